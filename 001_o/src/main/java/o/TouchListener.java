/*
 * Declares callbacks for touch-down and touch-up motion events, each returning a boolean result.
 */
package o;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onDown(MotionEvent event);

    boolean onUp(MotionEvent event);
}
