package internal;

import core.RenderableElement;

import o.ChartModifier;

/**
 * A modifier of a 3D chart: a chart modifier that is also drawn in each render pass.
 */
public interface ChartModifier3D extends ChartModifier, RenderableElement {
}
