/*
 * The contract for sizing an axis: measure fills an AxisLayoutState from the axis and title
 * renderers, and prepare readies both renderers for drawing.
 */
package charting;

import o.AxisAttachable;
import o.RenderParams;

/**
 * Measures how much room an axis's parts take and prepares them for drawing.
 */
public interface AxisLayoutManager extends AxisAttachable {
    void invalidateLayout();

    void measure(AxisRenderer axisRenderer, AxisTitleRenderer titleRenderer, AxisLayoutState state);

    void prepare(RenderParams assets, AxisRenderer axisRenderer, AxisTitleRenderer titleRenderer);
}
