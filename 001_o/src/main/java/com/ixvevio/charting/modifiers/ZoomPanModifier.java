package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IUpdateSuspender;

/**
 * This is {@link IChartModifier chart modifier} which provides all layouts elements and layouts capabilities for touch scroll and fling interactions
 * Description of activation rules is available in {@link IChartModifier chart modifier docs}
 * <p/>
 * <b>Code example:</b>
 * <pre>
 * <code>
 * // Create  an instance of ZoomPanModifier
 * ZoomPanModifier simpleZoomPanModifier = new ZoomPanModifier();
 *
 * // Set direction
 * simpleZoomPanModifier.setDirection(Direction2D.XyDirection);  // direction "scroll x and y axis"
 *
 * // Set clip mode for X axis
 * simpleZoomPanModifier.setClipModeX(ClipMode.None);
 *
 * // Set clip mode for Y axis
 * simpleZoomPanModifier.setClipModeY(ClipMode.None);
 *
 * // Set clip mode target for X axis
 * simpleZoomPanModifier.setClipModeTargetX(ClipModeTarget.MaximumRange);
 *
 * // Set clip mode target for Y axis
 * simpleZoomPanModifier.setClipModeTargetY(ClipModeTarget.MaximumRange);
 *
 * // Set zoom extents
 * simpleZoomPanModifier.setZoomExtentsY(true);
 *
 * // Set receive handled events property. If true then events and notification of events are send to other modifiers else modifiers block other modifiers which can receive handled event:
 * simpleZoomPanModifier.setReceiveHandledEvents(true);
 *
 * // Set isEnabled property
 * simpleZoomPanModifier.setIsEnabled(true);
 * </code>
 * </pre>
 *
 * @ingroup groupModifiers
 * @see ClipMode
 * @see ClipModeTarget
 * @see Direction2D
 * @see IChartModifier
 */

public class ZoomPanModifier extends GestureModifierBase {

    private Direction2D direction = Direction2D.XyDirection;

    private ClipMode clipModeX = ClipMode.None;
    private ClipMode clipModeY = ClipMode.None;

    private ClipModeTarget clipModeTargetX = ClipModeTarget.MaximumRange;
    private ClipModeTarget clipModeTargetY = ClipModeTarget.MaximumRange;

    private boolean zoomExtentsY = true;
    /**
     * Set in onDown and read by onScroll and onFling, so the bounds check made at touch down holds
     * for the whole gesture.
     */
    private boolean touchInBounds;

    /**
     * Created in attachTo and set to null in detach. onDown and onFling use it without a null
     * check, so they need the modifier to be attached.
     */
    private Scroller scroller;
    // Keep track of the end values, for decelerating scroll
    private int lastFlingX;
    private int lastFlingY;

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // DecelerateInterpolator makes the fling slow down towards its end.
        scroller = new Scroller(getParentSurface().getContext(), new DecelerateInterpolator());
    }

    @Override
    public void detach() {
        super.detach();
        scroller = null;
    }

    public final Direction2D getDirection() {
        return direction;
    }

    public final void setDirection(final Direction2D value) {
        direction = value;
    }

    public final ClipMode getClipModeX() {
        return clipModeX;
    }

    public final void setClipModeX(final ClipMode value) {
        clipModeX = value;
    }

    public final ClipModeTarget getClipModeTargetX() {
        return clipModeTargetX;
    }

    public final void setClipModeTargetX(final ClipModeTarget value) {
        clipModeTargetX = value;
    }

    public final ClipMode getClipModeY() {
        return clipModeY;
    }

    public final void setClipModeY(final ClipMode value) {
        clipModeY = value;
    }

    public final ClipModeTarget getClipModeTargetY() {
        return clipModeTargetY;
    }

    public final void setClipModeTargetY(final ClipModeTarget value) {
        clipModeTargetY = value;
    }

    public final boolean getZoomExtentsY() {
        return zoomExtentsY;
    }

    public final void setZoomExtentsY(final boolean value) {
        zoomExtentsY = value;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // If a fling is active, it should stop when a new touch happens
        scroller.forceFinished(true);
        // False when there is no parent surface or the gesture began outside the source bounds.
        // The scroll and fling that follow are then ignored.
        touchInBounds = getParentSurface() != null && getOriginalTouchEvent().isInSourceBounds;
        return touchInBounds;
    }

    @Override
    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        if (touchInBounds) {
            scroll(distanceX, distanceY);
            return true;
        }
        return false;
    }

    protected void scroll(float distanceX, float distanceY) {
        final IIxveVioSurface surface = getParentSurface();

        // block infinite invalidate() request generation with UpdateSuspender
        final IUpdateSuspender updateSuspender = surface.suspendUpdates();
        try {
            // X axes scroll for XDirection and XyDirection alike.
            if (direction != Direction2D.YDirection) {
                // Only axes with the same orientation as the primary X axis are scrolled. Other X
                // axes are skipped.
                final boolean primaryIsHorizontal = getXAxis().isHorizontalAxis();
                for (IAxis secondaryAxis: this.getXAxes()) {
                    boolean wrongAxis = secondaryAxis.isHorizontalAxis() != primaryIsHorizontal;
                    if (wrongAxis) {
                        continue;
                    }
                    // scroll by 'horizontal' distance to simulate swipe left/right. So if touch moves right - contents of the chart should also to move right too.
                    secondaryAxis.scroll(-(secondaryAxis.isHorizontalAxis() ? distanceX : distanceY), clipModeX, clipModeTargetX);
                }
            }
            // XDirection never scrolls Y. It can instead rescale Y to fit the data now in view.
            if (direction == Direction2D.XDirection) {
                if (zoomExtentsY) {
                    surface.zoomExtentsY();
                }
            } else {
                for (final IAxis yAxis : this.getYAxes()) {
                    // scroll by 'vertical' distance to simulate swipe up/down. So if touch moves up - contents of the chart should move up too.
                    yAxis.scroll(yAxis.isHorizontalAxis() ? -distanceX : distanceY, clipModeY, clipModeTargetY);
                }
            }

        } finally {
            // Runs even if an axis scroll throws, so updates are never left suspended.
            updateSuspender.dispose();
        }
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, float velocityX, float velocityY) {
        if (!touchInBounds) {
            return false;
        }

        // Initiate the fling. velocityX and velocityY should be in px/s
        scroller.fling(
                Math.round(e1.getX()), Math.round(e1.getY()),
                Math.round(velocityX), Math.round(velocityY),
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);

        // the decelerating scroll to happen over several animation frames, update animation should be performed.
        if (scroller.computeScrollOffset()) {

            // Starts from the fling's start position, so the first rendered frame scrolls only by
            // the distance moved since the fling began.
            lastFlingX = scroller.getStartX();
            lastFlingY = scroller.getStartY();
            return true;
        }

        // False when the scroller has nothing left to animate, for example after a zero velocity.
        return false;
    }

    @Override
    public void onRenderSurfaceRendered(RenderedMessage message) {
        super.onRenderSurfaceRendered(message);
        // Renders can still arrive after detach has set scroller to null. Each frame scrolls by
        // previous minus current position: last 100 and current 130 give scroll(-30), the same
        // sign convention as onScroll distances.
        if (scroller != null && scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            scroll(lastFlingX - currX, lastFlingY - currY);
            // Stores the current position so the next frame applies only the new movement.
            lastFlingX = currX;
            lastFlingY = currY;
        }
    }
}
