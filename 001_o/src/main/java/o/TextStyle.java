/*
 * Bundles four text drawing settings fixed at construction. The fields are public and final, and
 * the getters return the same values.
 */
package o;

import android.graphics.Typeface;

/**
 * How a chart's text is drawn: typeface, size in pixels, colour and anti-aliasing.
 */
public class TextStyle {
    public final Typeface typeface;
    public final float textSize;
    public final int textColor;
    public final boolean antiAlias;

    public TextStyle(Typeface typeface, float textSize, int textColor, boolean antiAlias) {
        this.typeface = typeface;
        this.textSize = textSize;
        this.textColor = textColor;
        this.antiAlias = antiAlias;
    }

    /**
     * The default typeface, anti-aliased.
     */
    public TextStyle(float textSize, int textColor) {
        // Delegates to the full constructor, so both constructors fill every field.
        this(Typeface.DEFAULT, textSize, textColor, true);
    }

    public final float getTextSize() {
        return textSize;
    }

    public final int getTextColor() {
        return textColor;
    }
}
