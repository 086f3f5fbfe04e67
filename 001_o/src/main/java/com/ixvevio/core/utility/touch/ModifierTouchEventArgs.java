/*
 * Wraps one MotionEvent with a mutable handled flag; the flag starts false and the event reference
 * never changes.
 */
package com.ixvevio.core.utility.touch;

import android.view.MotionEvent;

/**
 * A touch passed to a chart's modifiers in turn; a modifier that used it marks it handled.
 */
public final class ModifierTouchEventArgs {
    public final MotionEvent e;
    public boolean isHandled;

    public ModifierTouchEventArgs(MotionEvent e) {
        this.e = e;
    }
}
