/*
 * Contract for timed animations that take a duration, an interpolator and an optional start delay.
 */
package app;

import android.animation.TimeInterpolator;

public interface AnimationController extends BaseAnimationController {

    void animate(long durationMs, TimeInterpolator interpolator);

    void setDelay(long delayMs);

    boolean isRunning();

    void reset();
}
