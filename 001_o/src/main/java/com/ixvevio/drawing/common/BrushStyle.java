package com.ixvevio.drawing.common;

import android.graphics.Paint;

/**
 * How an area is filled.
 */
public abstract class BrushStyle {
    /**
     * Sets up the paint to fill the given bounds.
     */
    public abstract void applyToPaint(Paint paint, float left, float top, float right, float bottom);

    /**
     * Whether filling with the style shows anything.
     */
    public abstract boolean isVisible();
}
