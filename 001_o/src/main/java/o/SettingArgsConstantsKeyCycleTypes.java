/*
 * A GridLayout that takes part in circular reveal by passing all reveal state (cache, reveal info,
 * scrim colour, overlay drawable) to a RevealDrawHelper built around this view. Drawing and
 * opacity queries go to the helper first. drawDirectly and isOpaqueDirectly reach the plain
 * GridLayout behaviour without passing through those overrides.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.GridLayout;

public class SettingArgsConstantsKeyCycleTypes
        extends GridLayout
        implements RevealWidget {

    /**
     * Built with a reference to this view; each reveal getter and setter below forwards to it
     * unchanged.
     */
    private final RevealDrawHelper helper = new RevealDrawHelper(this);

    public SettingArgsConstantsKeyCycleTypes(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingArgsConstantsKeyCycleTypes(Context context) {
        this(context, null);
    }

    @Override
    public void buildRevealCache() {
        helper.buildRevealCache();
    }

    @Override
    public void releaseRevealCache() {
        helper.releaseRevealCache();
    }

    @Override
    public RevealInfo getRevealInfo() {
        return helper.getRevealInfo();
    }

    @Override
    public void setRevealInfo(RevealInfo revealInfo) {
        helper.setRevealInfo(revealInfo);
    }

    @Override
    public int getCircularRevealScrimColor() {
        return helper.getScrimColor();
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        helper.setScrimColor(color);
    }

    @Override
    public Drawable getCircularRevealOverlayDrawable() {
        return helper.getOverlayDrawable();
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        helper.setOverlayDrawable(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        // The field is assigned only after the superclass constructor returns, so a draw during
        // GridLayout's own construction sees null and falls back to plain drawing.
        if (helper != null) {
            helper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void drawDirectly(Canvas canvas) {
        // Goes straight to GridLayout's drawing and skips the helper routing in draw, so a call
        // from the helper does not loop back into it.
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        if (helper != null) {
            return helper.isOpaque();
        }
        return super.isOpaque();
    }

    @Override
    public boolean isOpaqueDirectly() {
        return super.isOpaque();
    }

}
