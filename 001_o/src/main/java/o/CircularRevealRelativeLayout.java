/*
 * A RelativeLayout that hands all circular-reveal behavior to one CircularRevealHelper built
 * around it. The reveal info, scrim color, overlay drawable and reveal cache calls pass straight
 * to the helper. Drawing and opacity go through the helper too, and it calls back into actualDraw
 * and actualIsOpaque to reach the plain RelativeLayout behavior. Those two methods go to the
 * superclass directly, so the callback does not loop back into the helper.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.support.design.circularreveal.CircularRevealHelper;
import android.support.design.circularreveal.CircularRevealWidget;

public class CircularRevealRelativeLayout extends RelativeLayout implements CircularRevealWidget {
    private final CircularRevealHelper helper;

    /**
     * Chains to the two-argument constructor with no attributes, so the helper is built the same
     * way in both cases.
     */
    public CircularRevealRelativeLayout(Context context) {
        this(context, null);
    }

    public CircularRevealRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CircularRevealHelper circularRevealHelper = new CircularRevealHelper(this);
        this.helper = circularRevealHelper;
    }

    @Override
    public void destroyCircularRevealCache() {
        this.helper.destroyCircularRevealCache();
    }

    @Override
    public void buildCircularRevealCache() {
        this.helper.buildCircularRevealCache();
    }

    @Override
    public RevealInfo getRevealInfo() {
        return this.helper.getRevealInfo();
    }

    @Override
    public void setRevealInfo(RevealInfo revealInfo) {
        this.helper.setRevealInfo(revealInfo);
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.helper.getCircularRevealScrimColor();
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        this.helper.setCircularRevealScrimColor(color);
    }

    @Override
    public Drawable getCircularRevealOverlayDrawable() {
        return this.helper.getCircularRevealOverlayDrawable();
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        this.helper.setCircularRevealOverlayDrawable(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        // The helper is not yet assigned while the superclass constructor runs
        CircularRevealHelper circularRevealHelper = this.helper;
        if (circularRevealHelper != null) {
            circularRevealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void actualDraw(Canvas canvas) {
        // Calls the RelativeLayout draw directly, because calling this class's draw here would
        // re-enter the helper.
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        // Guarded like draw, so a call made before the helper is assigned gets the superclass
        // answer.
        CircularRevealHelper circularRevealHelper = this.helper;
        if (circularRevealHelper != null) {
            return circularRevealHelper.isOpaque();
        }
        return super.isOpaque();
    }

    @Override
    public boolean actualIsOpaque() {
        return super.isOpaque();
    }
}
