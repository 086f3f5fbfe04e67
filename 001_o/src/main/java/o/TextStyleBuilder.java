/*
 * Collects a typeface, a size in pixels, a color and an anti-alias flag, starting from defaults,
 * and build creates a TextStyle from the current values. applyStyle loads all four from an
 * existing style, so later setters change only what they touch.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class TextStyleBuilder {
    private boolean antiAlias;
    private final DisplayMetrics metrics;
    private int textColor;
    private float textSize;
    private Typeface typeface;

    /**
     * Uses the display metrics from the context's resources for unit conversion.
     */
    public TextStyleBuilder(Context context) {
        this(context.getResources().getDisplayMetrics());
    }

    public TextStyleBuilder(DisplayMetrics metrics) {
        this.typeface = Typeface.DEFAULT;
        this.textSize = 16.0f;
        // opaque black
        this.textColor = -16777216;
        this.antiAlias = true;
        this.metrics = metrics;
    }

    public TextStyleBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TextStyleBuilder setTextSize(float size, int unit) {
        // Stores the size already converted to pixels, e.g. 12 at a factor of 2 for the given unit
        // gives 24.
        this.textSize = TypedValue.applyDimension(unit, size, this.metrics);
        return this;
    }

    public TextStyleBuilder setTextSize(float sizeSP) {
        // Unit 2 is scaled pixels, which follow the user's font scale setting.
        return setTextSize(sizeSP, 2);
    }

    public TextStyleBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TextStyleBuilder setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
        return this;
    }

    public TextStyle build() {
        return new TextStyle(this.typeface, this.textSize, this.textColor, this.antiAlias);
    }

    public TextStyleBuilder applyStyle(TextStyle style) {
        this.typeface = style.typeface;
        this.textSize = style.textSize;
        this.textColor = style.textColor;
        this.antiAlias = style.antiAlias;
        return this;
    }
}
