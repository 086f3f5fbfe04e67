package internal;

import com.ixvevio.core.framework.IInvalidatableElement;

import core.RenderableElement;

import o.Attachable;

/**
 * A series of a 3D chart: attached to the surface's services while it is in the surface's
 * series, drawn in each render pass, and redrawn when it changes.
 */
public interface RenderableSeries3D extends Attachable, RenderableElement, IInvalidatableElement {
}
