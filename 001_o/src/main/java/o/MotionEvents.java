/*
 * Static touch helpers that cannot be instantiated.
 */
package o;

import android.view.MotionEvent;

/**
 * Touch event helpers of the chart modifiers.
 */
public final class MotionEvents {
    private MotionEvents() {
    }

    /**
     * Whether the event carries the pointer; pointer id -1 stands for any pointer.
     */
    public static boolean hasPointer(MotionEvent event, int pointerId) {
        // findPointerIndex returns -1 when the event lacks the id, so id 3 on a one-finger event
        // gives false, while -1 matches any event.
        return pointerId == -1 || event.findPointerIndex(pointerId) != -1;
    }
}
