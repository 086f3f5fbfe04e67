/*
 * Turns GestureDetector events into taps and four-direction swipes reported to a SwipeListener.
 * Flings are classified by their dominant axis, and vertical swipes must also beat threshold(),
 * which is 3000 px/s on tablets and 6000 otherwise or when no context is available.
 */
package o;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final SwipeListener listener;
    public interface SwipeListener {

        void onSwipeRight();

        void onSwipeDown();

        void onTap();

        void onSwipeLeft();

        void onSwipeUp();

    }

    @Override
    public boolean onDown(final MotionEvent e) {
        // Returning true from onDown keeps the detector tracking the gesture, so it can later
        // report flings and confirmed taps.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent e) {
        this.listener.onTap();
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        try {
            final float deltaY = e2.getY() - e1.getY();
            final float deltaX = e2.getX() - e1.getX();
            // A fling counts as a swipe past 300 px of travel at more than 800 px/s
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                if (Math.abs(deltaX) > 300.0f && Math.abs(velocityX) > 800.0f) {
                    if (deltaX > 0) {
                        this.listener.onSwipeRight();
                    } else {
                        this.listener.onSwipeLeft();
                    }
                    return true;
                }
            } else if (Math.abs(deltaY) > 300.0f && Math.abs(velocityY) > 800.0f) {
                if (deltaY > 0) {
                    if (Math.abs(velocityY) > threshold()) {
                        this.listener.onSwipeDown();
                    }
                } else if (Math.abs(velocityY) > threshold()) {
                    this.listener.onSwipeUp();
                }
                // A vertical fling that passes the first checks is consumed even when it misses
                // the threshold, so no callback fires; for example, 500 px up at 4000 px/s on a
                // phone returns true silently.
                return true;
            }
            return false;
        } catch (java.lang.Exception e) {
            return false;
        }
    }

    // Minimum vertical velocity for up/down swipes, lower on tablets
    private float threshold() {
        return AppContext.getContext() == null ? 6000.0f : ContextUtils.isTablet(AppContext.getContext()) ? 3000.0f : 6000.0f;
    }

    public SwipeGestureListener(final SwipeListener listener) {
        this.listener = listener;
    }
}
