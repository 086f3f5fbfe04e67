/*
 * A concrete pen that passes colour, smoothing, thickness and dash pattern straight to the base
 * fields.
 */
package com.ixvevio.drawing.common;

/**
 * A line of one colour.
 */
public class SolidPenStyle extends PenStyle {
    public SolidPenStyle(int color, boolean antiAliasing, float thickness, float[] strokeDashArray) {
        super(color, antiAliasing, thickness, strokeDashArray);
    }
}
