/*
 * Pans the chart's axes from drag and fling gestures. onDown stops any running fling and becomes
 * active only when a parent surface exists. onScroll applies gesture distances directly, while
 * onFling starts a Scroller whose positions onRender turns into per-frame deltas for applyScroll.
 * applyScroll makes all axis changes inside one suspended-update block. The scroller exists only
 * between attachTo and detach.
 */
package o;

import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.modifiers.GestureModifierBase;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.UpdateSuspender;

public class PanModifier extends GestureModifierBase {
    private Direction2D direction = Direction2D.XyDirection;
    private ClipMode positiveClipMode = ClipMode.None, negativeClipMode = ClipMode.None;
    private ClipModeTarget positiveTarget = ClipModeTarget.MaximumRange, negativeTarget = ClipModeTarget.MaximumRange;

    /**
     * Created in attachTo and nulled in detach.
     */
    private Scroller scroller;
    /**
     * Set by onDown; scroll and fling events are ignored while it is false.
     */
    private boolean active;
    /**
     * Last scroller position seen, so each frame applies only the change since the previous one.
     */
    private int lastX;
    private int lastY;
    /**
     * Consulted only in XDirection, where it decides whether the Y extents are zoomed to fit after
     * a pan.
     */
    private boolean enabled = true;

    public final void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public final Direction2D getDirection() {
        return direction;
    }

    @Override
    public void detach() {
        super.detach();
        scroller = null;
    }

    // Scrolls the X axes matching the primary axis orientation, then either the Y axes or the surface
    protected void applyScroll(float x, float y) {
        final ChartSurface parent = getParentSurface();
        // Suspending updates groups the axis scrolls into one update, and the finally block
        // resumes updates even if a scroll throws.
        final UpdateSuspender accessor = parent.suspendUpdates();
        try {
            // For any direction except YDirection, getStates axes matching the primary axis
            // orientation scroll with the negative clip settings: horizontal ones by -x, others by
            // -y.
            if (direction != Direction2D.YDirection) {
                final boolean xAxisIsPrimary = getPrimaryAxis().isHorizontalAxis();
                for (ChartAxis axisState : getStates()) {
                    final boolean isXAxis = axisState.isHorizontalAxis();
                    if (isXAxis != xAxisIsPrimary) {
                        continue;
                    }
                    axisState.scroll(isXAxis ? -x : -y, negativeClipMode, negativeTarget);
                }
            }

            // XDirection replaces the second pass with an optional Y zoom-to-extents. Other
            // directions scroll every getAllStates axis with the positive clip settings:
            // horizontal by -x, vertical by +y.
            if (direction == Direction2D.XDirection) {
                if (enabled) {
                    parent.zoomExtentsY();
                }
            } else {
                for (ChartAxis axisState : getAllStates()) {
                    axisState.scroll(axisState.isHorizontalAxis() ? -x : y, positiveClipMode, positiveTarget);
                }
            }
        } finally {
            accessor.close();
        }
    }

    /**
     * Overridable hooks that choose which axes each pass of applyScroll scrolls.
     */
    protected Iterable<ChartAxis> getStates() {
        return getXAxes();
    }

    protected Iterable<ChartAxis> getAllStates() {
        return getYAxes();
    }

    @Override
    public void onRender(RenderRequest parent) {
        super.onRender(parent);
        // computeScrollOffset advances the fling and returns false once it ends, which stops the
        // per-frame scrolling.
        if (scroller != null && scroller.computeScrollOffset()) {
            final int x = scroller.getCurrX();
            final int y = scroller.getCurrY();
            // Example: with lastX 100 and currX 80, applyScroll receives 20 for x, the same sign
            // convention as onScroll distances.
            applyScroll(lastX - x, lastY - y);
            lastX = x;
            lastY = y;
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Stops any running fling, so a new touch halts inertial panning.
        scroller.forceFinished(true);

        final ChartSurface parent = getParentSurface();
        active = parent != null;
        return active;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (active) {
            applyScroll(distanceX, distanceY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!active) {
            return false;
        }

        // The fling starts from the first touch position and has unbounded limits, so clipping is
        // left to each axis scroll.
        scroller.fling(Math.round(e1.getX()), Math.round(e1.getY()), Math.round(velocityX), Math.round(velocityY),
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Seeding lastX and lastY with the start position makes the first onRender delta relative
        // to where the fling began.
        if (scroller.computeScrollOffset()) {
            lastX = scroller.getStartX();
            lastY = scroller.getStartY();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void attachTo(IServiceContainer context) {
        super.attachTo(context);

        // The scroller needs the parent surface's context, so it is created only after the base
        // attach.
        scroller = new Scroller(getParentSurface().getContext(), new DecelerateInterpolator());
    }

    public final void setPositiveClipMode(ClipMode mode) {
        positiveClipMode = mode;
    }

    public final void setNegativeClipMode(ClipMode mode) {
        negativeClipMode = mode;
    }

    public final void setPositiveTarget(ClipModeTarget target) {
        positiveTarget = target;
    }

    public final void setNegativeTarget(ClipModeTarget target) {
        negativeTarget = target;
    }

    public final void setDirection(Direction2D direction) {
        this.direction = direction;
    }

    public final ClipModeTarget getNegativeTarget() {
        return negativeTarget;
    }

    public final ClipModeTarget getPositiveTarget() {
        return positiveTarget;
    }

    public final ClipMode getPositiveClipMode() {
        return positiveClipMode;
    }

    public final ClipMode getNegativeClipMode() {
        return negativeClipMode;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
