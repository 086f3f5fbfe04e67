/*
 * Detects a two-finger double tap: two gestures, each lifting one of two fingers, all within the
 * timeout measured from the first gesture's down time.
 */
package o;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class DoubleTapDetector {
    /**
     * The system double-tap timeout plus 100 ms.
     */
    private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout() + 100;
    private long tapTime = 0;
    private boolean upReceived = false;
    /**
     * Counts pointer-ups that happen while exactly two pointers are down.
     */
    private byte tapCount = 0;

    private final OnDoubleTapListener listener;

    public DoubleTapDetector(OnDoubleTapListener listener) {
        this.listener = listener;
    }

    private void reset(long downTime) {
        tapTime = downTime;
        upReceived = false;
        tapCount = 0;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A new window starts only when none is open or the last one expired; a second tap
                // in time keeps the first down time.
                if (tapTime == 0 || event.getEventTime() - tapTime > DOUBLE_TAP_TIMEOUT) {
                    reset(event.getDownTime());
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // The first gesture's UP only marks the first tap done; the second UP fires if two
                // two-finger lifts were counted and the timeout has not passed.
                if (!upReceived) {
                    upReceived = true;
                } else if (tapCount == 2) {
                    if (event.getEventTime() - tapTime < DOUBLE_TAP_TIMEOUT) {
                        listener.onDoubleTap();
                        // Clearing tapTime makes the next ACTION_DOWN start fresh; true is
                        // returned only here.
                        tapTime = 0;
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (event.getPointerCount() == 2) {
                    ++tapCount;
                } else {
                    tapTime = 0;
                }
                break;
            }
        }

        return false;
    }

    public interface OnDoubleTapListener {
        void onDoubleTap();
    }

}
