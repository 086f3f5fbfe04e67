/*
 * A fill of one ARGB colour; the bounds passed to applyToPaint are ignored.
 */
package com.ixvevio.drawing.common;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Fills with one colour.
 */
public class SolidBrushStyle extends BrushStyle {
    public final int color;

    public SolidBrushStyle(int color) {
        this.color = color;
    }

    @Override
    public void applyToPaint(Paint paint, float left, float top, float right, float bottom) {
        // Clears any shader left by an earlier brush, since a shader on the paint would take over
        // from the plain colour.
        paint.setShader(null);
        paint.setColor(color);
    }

    @Override
    public boolean isVisible() {
        // A fully transparent colour counts as invisible.
        return Color.alpha(color) > 0;
    }
}
