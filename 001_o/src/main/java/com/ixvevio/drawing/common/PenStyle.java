/*
 * An immutable description of a stroke, shared by the concrete pens. The dash array is kept by
 * reference, so later changes to it by the caller show through.
 */
package com.ixvevio.drawing.common;

/**
 * How a line is drawn: its colour, smoothing, thickness and dash pattern (null for a solid line).
 */
public abstract class PenStyle {
    public final int color;
    public final boolean antiAliasing;
    public final float thickness;
    public final float[] strokeDashArray;

    protected PenStyle(int color, boolean antiAliasing, float thickness, float[] strokeDashArray) {
        this.color = color;
        this.antiAliasing = antiAliasing;
        this.thickness = thickness;
        this.strokeDashArray = strokeDashArray;
    }
}
