/*
 * Draws a tooltip as a text view whose background is a GradientDrawable, with padding and stroke
 * width computed in the constructor. Subclasses get style changes through applyStyle after
 * updateStyle has changed the style object in place. Touch state is one flag: onPress sets it,
 * onRelease clears it, and isTouchActive reads it.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Base class for tooltip views.
 */
public abstract class BaseTooltipView<T extends TooltipStyle> extends BaseTextView implements TooltipContract {

    private final T style;
    private final ColorScheme colorScheme;

    private boolean pressed;

    private final int strokeWidth;
    /**
     * This view owns the drawable, and the colour setters below change it in place, so colours
     * change without calling setBackground again.
     */
    private final GradientDrawable background = new GradientDrawable();

    protected BaseTooltipView(Context context, T style) {
        super(context);
        this.style = style;
        // Read once here, so getColorScheme keeps returning this value even after updateStyle
        // changes the style.
        colorScheme = style.colorScheme;
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 3dp padding
        final int paddingWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics));
        setPadding(paddingWidth, paddingWidth, paddingWidth, paddingWidth);
        // stroke width 2dp
        strokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, metrics));
        // set the background
        setBackground(background);
    }

    @Override
    public final TooltipStyle getStyle() {
        return style;
    }

    protected final void applyColor(int color) {
        // The fill gets the colour with a 0.7f alpha factor, while the stroke gets the colour
        // unchanged.
        setTooltipBackgroundColor(ColorHelper.withAlphaF(color, 0.7f));
        setTooltipStroke(color);
        setTooltipTextColor(ColorHelper.getContrastColor(style.textColor));
    }

    @Override
    public void onRelease() {
        pressed = false;
    }

    @Override
    public void getOffset(PropertySetter<View, PointF> invalidator, PointF offset) {
        // The invalidator gets the style position first, and then that same position is copied
        // into the caller's offset.
        invalidator.apply(this, style.position);
        offset.set(style.position);
    }

    @Override
    public void onPress(PressEvent event) {
        pressed = true;
    }

    @Override
    public void updateStyle(StyleUpdate update) {
        // The style must change before applyStyle runs, so that the subclass sees the new values.
        style.apply(update);
        applyStyle(style);
    }

    /**
     * Apply the specific view type style.
     *
     * @param style the underlying style.
     */
    protected abstract void applyStyle(T style);

    @Override
    public final ColorScheme getColorScheme() {
        return colorScheme;
    }

    @Override
    public final boolean isTouchActive() {
        return pressed;
    }

    @Override
    public void clear() {
        style.clear();
    }

    @Override
    public final void setTooltipBackgroundColor(int color) {
        background.setColor(color);
    }

    @Override
    public final void setTooltipStroke(int color) {
        background.setStroke(strokeWidth, color);
    }

    @Override
    public final void setTooltipTextColor(int color) {
        setTextColor(color);
    }
}
