package internal;

import core.RenderableElement;

import o.Attachable;

/**
 * A series of a 3D chart: attached to the surface's services while it is in the surface's
 * series, and drawn in each render pass.
 */
public interface RenderableSeries3D extends Attachable, RenderableElement {
}
