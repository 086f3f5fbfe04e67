/*
 * Detects a three-finger leftward fling on the current activity and asks the invocation listener
 * to open the SDK. start posts initSdk to the main looper, which builds a GestureListener and a
 * GestureProcessor for the current activity and marks the detector initialized. Touch events come
 * in through dispatch to onTouchEvent, which notes whether a move used three or more pointers and
 * then passes the event to the processor. The listener's onFling checks direction and that note,
 * then clears it. reset drops the processor, so later events are ignored until start runs again.
 */
package o;

import core.InvocationManager;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ThreeFingerSwipeDetector implements InvocationEvent {
    public static final Companion INSTANCE = new Companion();
    /**
     * Volatile so that a read of isInitialized on another thread sees the write made on the main
     * thread in initSdk.
     */
    private volatile boolean initialized;
    private final Context context;
    private GestureListener listener;
    private GestureProcessor gestureProcessor;
    private final InvocationListener sdkController;
    /**
     * Set by a move with three or more pointers and cleared after each fling, so every gesture
     * must set it again.
     */
    private boolean threeFingerTouch;

    public ThreeFingerSwipeDetector(Context context, InvocationListener invocationListener) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(invocationListener, "");
        this.context = context;
        this.sdkController = invocationListener;
    }

    /**
     * With no current activity nothing is built and initialized stays false; a failure is logged
     * with its message, or with a default text when the message is null.
     */
    private final void initSdk() {
        final Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            try {
                this.listener = new GestureListener();
                this.gestureProcessor = new GestureProcessor(activity, this.listener);
                this.initialized = true;
            } catch (final java.lang.Exception ex) {
                String message = "Couldn't initialize GestureDetector";
                if (ex.getMessage() != null) {
                    message = ex.getMessage();
                }
                Intrinsics.checkNotNull(message);
                SdkLogger.error("IBG-Core", message, ex);
            }
        }
    }

    public void onTouchEvent(final MotionEvent motionEvent) {
        synchronized (this) {
            if (gestureProcessor == null) return;

            if (motionEvent != null) {
                // only count moves made with at least three fingers
                if (((motionEvent.getAction() & 255) == 2)) {
                    // Moves with fewer pointers are dropped here and never reach the processor,
                    // while down, up and other actions always pass through.
                    if (motionEvent.getPointerCount() < 3) return;
                    threeFingerTouch = true;
                }
                final GestureProcessor processor = gestureProcessor;
                if (processor != null) {
                    processor.onTouchEvent(motionEvent);
                }
            }
        }
    }

    /**
     * Example: x goes from 300 to 100 while y shifts by 50, and 200 >= 50 gives true; with a y
     * shift of 250 the drag counts as vertical and gives false.
     */
    private final boolean isLeftSwipe(MotionEvent motionEvent, MotionEvent motionEvent1) {
        if (motionEvent != null) {
            if (motionEvent1 != null) {
                final float n = motionEvent.getX();
                final float n2 = motionEvent1.getX();
                if (motionEvent.getX() > motionEvent1.getX()) {
                    if (n - n2 >= Math.abs(motionEvent.getY() - motionEvent1.getY())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void dispatch(Object event) {
        // Any event that is not a MotionEvent makes this cast throw.
        onTouchEvent((MotionEvent) event);
    }

    @Override
    public void start() {
        synchronized (this) {
            // initSdk runs later on the main thread, so isInitialized can still be false just
            // after start returns.
            new Handler(Looper.getMainLooper()).post(() -> this.initSdk());
        }
    }

    public final boolean isThreeFingerTouch() {
        return threeFingerTouch;
    }

    public final void setThreeFingerTouch(boolean b) {
        threeFingerTouch = b;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void reset() {
        synchronized (this) {
            // After this, onTouchEvent returns early at its null check.
            listener = null;
            gestureProcessor = null;
            initialized = false;
        }
    }


    /**
     * Custom class to process three finger swipe event
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(final MotionEvent motionEvent, MotionEvent motionEvent1, final float n, final float n2) {
            Intrinsics.checkNotNullParameter(motionEvent1, "");
            if (isLeftSwipe(motionEvent, motionEvent1)) {
                if (isThreeFingerTouch()) {
                    SdkLogger.debug("IBG-Core", "Three fingers swiped left, invoking SDK");
                    InvocationManager.getInstance().setLastInvocationEvent(ThreeFingerSwipeDetector.this);
                    sdkController.onInvocationRequested();
                }
            }
            // Cleared on every fling, even one that did not invoke; returning false leaves the
            // fling unconsumed.
            setThreeFingerTouch(false);
            return false;
        }
    }

    public final static class Companion {
        private Companion() {
        }
    }
}
