/*
 * Draws a stroke border on a StrokedCardView by setting a GradientDrawable as its foreground, and
 * grows the view's content padding by the stroke width so content sits inside the border. Color
 * and width come from a TypedArray through setAttributes or from the setters. Each change rebuilds
 * the drawable, and width changes also adjust padding. appliedPaddingWidth records the width
 * already added, so repeated calls shift padding only by the difference.
 */
package o;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

class StrokeBackgroundHelper {
    private final StrokedCardView view;

    /**
     * Sentinel meaning no stroke is drawn.
     */
    private static final int NO_COLOR = -1;

    private int strokeColor;
    private int strokeWidth;
    private int appliedPaddingWidth;

    public StrokeBackgroundHelper(StrokedCardView view) {
        this.view = view;
    }

    public void setAttributes(TypedArray a) {
        strokeColor = a.getColor(StyleResources.Styleable.cardStrokeColor, NO_COLOR);
        // A missing width attribute gives 0, so padding is left unchanged.
        strokeWidth = a.getDimensionPixelSize(StyleResources.Styleable.cardStrokeWidth, 0);

        applyBackground();
        applyPadding();
    }

    /**
     * Padding is not touched because only the width affects it.
     */
    void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
    }

    int getStrokeColor() {
        return strokeColor;
    }

    void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyBackground();
        applyPadding();
    }

    int getStrokeWidth() {
        return strokeWidth;
    }

    void applyBackground() {
        view.setForeground(createBackground());
    }

    private Drawable createBackground() {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is read at build time, so a later radius change needs applyBackground to take
        // effect.
        drawable.setCornerRadius(view.getCornerRadius());
        // Without a color the drawable has only its rounded shape and no stroke.
        if (strokeColor != NO_COLOR)
            drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    private void applyPadding() {
        // Replaces the previously applied width with the current one, e.g. padding 8 with width 2
        // becomes 10.
        int delta = strokeWidth - appliedPaddingWidth;
        // Recorded so the next call subtracts it, e.g. width 2 then 5 adds 3, then 0 removes 5.
        appliedPaddingWidth = strokeWidth;
        view.setContentPadding(view.getContentPaddingLeft() + delta, view.getContentPaddingTop() + delta,
                view.getContentPaddingRight() + delta, view.getContentPaddingBottom() + delta);
    }
}
