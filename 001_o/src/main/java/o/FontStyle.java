/*
 * Bundles the four text-drawing settings in public final fields, so a FontStyle never changes
 * after construction.
 */
package o;

import android.graphics.Typeface;

/**
 * How text is drawn: typeface, size, colour and style (a Typeface style constant).
 */
public class FontStyle {
    public final Typeface typeface;
    public final float textSize;
    public final int textColor;
    public final int textStyle;

    /**
     * The default typeface, in its normal style.
     */
    public FontStyle(float textSize, int textColor) {
        this(Typeface.DEFAULT, textSize, textColor, Typeface.NORMAL);
    }

    /**
     * The values are stored as given; nothing checks that textStyle matches the typeface.
     */
    public FontStyle(Typeface typeface, float textSize, int textColor, int textStyle) {
        this.typeface = typeface;
        this.textSize = textSize;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }
}
