/*
 * Accepts tooltip colors, stroke, layout and redraw requests on top of rendering callbacks.
 */
package o;

public interface TooltipHost extends RenderListener, ChartHost, ChartStyleHost {
    void invalidate();

    void requestLayout();

    void setTooltipBackgroundColor(int i);

    void setTooltipStroke(int i);

    void setTooltipTextColor(int i);
}
