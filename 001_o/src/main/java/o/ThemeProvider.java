/*
 * Supplies an axis with the two fonts, line pen and two sizes of the chart's theme, and the grip
 * used to resize a selected annotation.
 */
package o;

import com.ixvevio.drawing.common.PenStyle;

/**
 * The styles an axis takes from the chart's theme.
 */
public interface ThemeProvider {
    FontStyle getPrimaryFontStyle();

    FontStyle getSecondaryFontStyle();

    PenStyle getLineStyle();

    float getPrimarySize();

    float getSecondarySize();

    /**
     * The handles a selected annotation is resized by.
     */
    Grip getResizingGrip();
}
