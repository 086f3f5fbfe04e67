/*
 * Turns touch down, move and up events into separate inside and outside hooks for subclasses, plus
 * an out-of-bounds hook. Each event goes through applyCallback. hitTest translates the event into
 * the single shared point, isWithinBounds checks that point, and a callback dispatches to the
 * inside or outside hook according to the hit test. When the modifier has no surface, is disabled
 * or the point is out of bounds, onOutOfBounds runs instead and the event handler returns false.
 */
package o;
import com.ixvevio.charting.modifiers.TouchModifierBase;
import common.BiCallback;

import android.graphics.PointF;

public abstract class PointHandlerBase extends TouchModifierBase {
    /**
     * A single instance, NaN until the first event, is overwritten by every translated event and
     * passed to the hooks. Hooks that keep it will see it change.
     */
    private final PointF point;
    private final BiCallback<PointF, Boolean> firstCallback;
    private final BiCallback<PointF, Boolean> secondCallback;
    private final BiCallback<PointF, Boolean> thirdCallback;

    public PointHandlerBase() {
        this.point = new PointF(Float.NaN, Float.NaN);
        // Each of the three callbacks maps the hit-test flag to the inside or outside hook for one
        // touch phase: down, move and up in that order.
        this.firstCallback = new BiCallback<PointF, Boolean>() {
            @Override

            public void dispatch(final PointF pointF, final Boolean inside) {
                if (inside) {
                    PointHandlerBase.this.onTouchDownInside(pointF);
                }
                else {
                    PointHandlerBase.this.onTouchDownOutside(pointF);
                }
            }
        };
        this.secondCallback = new BiCallback<PointF, Boolean>() {
            @Override

            public void dispatch(final PointF pointF, final Boolean inside) {
                if (inside) {
                    PointHandlerBase.this.onTouchMoveInside(pointF);
                }
                else {
                    PointHandlerBase.this.onTouchMoveOutside(pointF);
                }
            }
        };
        this.thirdCallback = new BiCallback<PointF, Boolean>() {
            @Override

            public void dispatch(final PointF pointF, final Boolean inside) {
                if (inside) {
                    PointHandlerBase.this.onTouchUpInside(pointF);
                }
                else {
                    PointHandlerBase.this.onTouchUpOutside(pointF);
                }
            }
        };
    }

    private boolean applyCallback(final ModifierTouchEvent event, final BiCallback<PointF, Boolean> callback) {
        // Without a surface or while disabled, withinBounds stays false, so onOutOfBounds runs and
        // nothing is dispatched.
        final boolean ready = this.getModifierSurface() != null && this.isEnabled();
        boolean withinBounds = ready;
        if (ready) {
            // hitTest fills the point, so it must run before isWithinBounds reads it.
            final boolean hitTest = this.hitTest(this.point, event);
            withinBounds = this.isWithinBounds(this.point, hitTest);
            if (withinBounds) {
                callback.dispatch(this.point, hitTest);
            }
        }
        // This covers both the not-ready case and a point found out of bounds.
        if (!withinBounds) {
            this.onOutOfBounds();
        }
        return withinBounds;
    }

    @Override
    protected boolean onTouchUp(final ModifierTouchEvent event) {
        return this.applyCallback(event, this.thirdCallback);
    }

    @Override
    protected boolean onTouchMove(final ModifierTouchEvent event) {
        return this.applyCallback(event, this.secondCallback);
    }

    // Translates the event into surface coordinates and reports whether the surface contains it
    protected boolean hitTest(final PointF pointF, final ModifierTouchEvent event) {
        final ModifierSurface surface = this.getModifierSurface();
        if (surface == null) {
            // applyCallback checks the surface first, so this only throws for a direct call
            // without a surface.
            throw new UnsupportedOperationException("ModifierSurface should be not null");
        }
        event.translatePoint(pointF, surface);
        return surface.containsPoint(pointF.x, pointF.y);
    }

    @Override
    protected boolean onTouchDown(final ModifierTouchEvent event) {
        return this.applyCallback(event, this.firstCallback);
    }

    // The vertical bound is only checked when the point hit the surface
    protected boolean isWithinBounds(final PointF pointF, final boolean checkVertical) {
        final SizedElement surface = this.getModifierSurface();
        boolean withinX;
        // NaN or infinite coordinates fail. The X bounds are inclusive, so on a surface 300 wide,
        // x=300 passes and x=-1 fails.
        if (ComparableUtils.isFinite(pointF.x) && ComparableUtils.isFinite(pointF.y) && pointF.x >= 0.0f && pointF.x <= surface.getWidth()) {
            withinX = true;
        }
        else {
            withinX = false;
        }
        boolean result = withinX;
        // When the hit test failed, only X is checked. A point below the surface but within its
        // width still counts as in bounds and dispatches to the outside hook.
        if (checkVertical) {
            result = (withinX & (pointF.y >= 0.0f && pointF.y <= surface.getHeight()));
        }
        return result;
    }

    protected abstract void onTouchMoveOutside(final PointF p0);

    protected abstract void onTouchUpInside(final PointF p0);

    protected abstract void onTouchDownOutside(final PointF p0);

    protected abstract void onTouchDownInside(final PointF p0);

    protected abstract void onTouchMoveInside(final PointF p0);

    protected abstract void onTouchUpOutside(final PointF p0);

    /**
     * Called whenever applyCallback is about to return false.
     */
    protected abstract void onOutOfBounds();
}
