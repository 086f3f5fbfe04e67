/*
 * Combines Viewport, Renderable and ChartComponent, adding mode, count, reset and drawing into a
 * rectangle.
 */
package o;
import charting.ChartComponent;

import android.graphics.Rect;

public interface RenderableRange extends Viewport, Renderable, ChartComponent {
    int getMode();

    void drawRange(Painter painter, Rect rect);

    void reset();

    int getCount();
}
