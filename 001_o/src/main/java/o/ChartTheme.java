/*
 * Declares the fill brush and border pen that a theme gives the renderable series area.
 */
package o;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

/**
 * The look a surface takes from its theme.
 */
public interface ChartTheme {
    BrushStyle getRenderableSeriesAreaFill();

    PenStyle getRenderableSeriesAreaBorder();
}
