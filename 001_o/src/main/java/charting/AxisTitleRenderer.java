/*
 * The contract for measuring and drawing an axis title, with hooks for layout and style changes.
 */
package charting;

import o.AxisAttachable;
import o.RenderContext;
import o.RenderParams;

/**
 * Draws an axis's title.
 */
public interface AxisTitleRenderer extends AxisAttachable {
    int measure();

    void prepare(RenderParams assets);

    void draw(RenderContext renderContext, RenderParams assets);

    void invalidateLayout();

    void onStyleChanged();
}
