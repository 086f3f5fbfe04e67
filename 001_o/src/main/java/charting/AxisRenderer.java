/*
 * The contract for drawing an axis's line, ticks and labels, with hooks that the layout and style
 * code call.
 */
package charting;

import o.AxisAttachable;
import o.RenderContext;
import o.RenderParams;

/**
 * Draws an axis: its line, ticks and labels.
 */
public interface AxisRenderer extends AxisAttachable {
    /**
     * Thickness the axis needs across its direction, in pixels.
     */
    int measure();

    void prepare(RenderParams assets);

    void draw(RenderContext renderContext, RenderParams assets);

    void invalidateLayout();

    void onStyleChanged();
}
