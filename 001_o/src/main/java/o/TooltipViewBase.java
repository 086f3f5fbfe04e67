/*
 * Base for chart tooltip text views whose background is one GradientDrawable, with its fill and
 * stroke set through the TooltipStyleable setters. The stroke width is worked out once from
 * display density. A sub-controller attaching or detaching flips the flag that isHovered reports,
 * and clear hands off to the model. Subclasses call updateColors with a base color to set fill,
 * stroke and text color in one step.
 */
package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class TooltipViewBase<T extends TooltipModel> extends StyledTextView implements TooltipStyleable, TooltipController {
    /**
     * One drawable per view; the setters below change this instance rather than replacing it.
     */
    private final GradientDrawable background = new GradientDrawable();
    /**
     * True only while a sub-controller is attached.
     */
    private boolean hovered;
    protected final T model;
    /**
     * In pixels; every setTooltipStroke call reuses this value.
     */
    private final int strokeWidth;

    @Override
    public void onTooltipEvent(TooltipEvent event) {
    }

    protected TooltipViewBase(Context context, T t) {
        super(context);
        this.model = t;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP: 3dp padding on every side, for example 6px at
        // density 2.0.
        int round = Math.round(TypedValue.applyDimension(1, 3.0f, displayMetrics));
        setPadding(round, round, round, round);
        // A 2dp stroke rounded to whole pixels, for example 3px at density 1.5.
        this.strokeWidth = Math.round(TypedValue.applyDimension(1, 2.0f, displayMetrics));
        // Installed once, so the color setters change what is shown without setting the background
        // again.
        setBackground(this.background);
    }

    @Override
    public void onSubControllerDetached() {
        this.hovered = false;
    }

    @Override
    public void onSubControllerAttached(Controller subController) {
        this.hovered = true;
    }

    /**
     * Background takes i at 70% alpha and the stroke takes i unchanged. Text contrast is computed
     * from model.color, not from i.
     */
    protected final void updateColors(int i) {
        setTooltipBackgroundColor(ColorHelper.withAlpha(i, 0.7f));
        setTooltipStroke(i);
        setTooltipTextColor(ColorHelper.getContrastColor(this.model.color));
    }

    @Override
    public final boolean isHovered() {
        return this.hovered;
    }

    @Override
    public void clear() {
        // Only the model is emptied; the drawable keeps its last fill and stroke.
        this.model.clear();
    }

    @Override
    public final void setTooltipBackgroundColor(int i) {
        this.background.setColor(i);
    }

    @Override
    public final void setTooltipStroke(int i) {
        this.background.setStroke(this.strokeWidth, i);
    }

    @Override
    public final void setTooltipTextColor(int i) {
        setTextColor(i);
    }
}
