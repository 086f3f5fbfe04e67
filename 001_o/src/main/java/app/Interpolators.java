/*
 * Holds shared time interpolators, built once, and two helpers that blend between two values by a
 * fraction.
 */
package app;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {
    public static final TimeInterpolator DECELERATE_INTERPOLATOR;
    public static final TimeInterpolator EASE_IN_INTERPOLATOR;
    public static final TimeInterpolator EASE_OUT_INTERPOLATOR;
    public static final TimeInterpolator EASE_IN_OUT_INTERPOLATOR;
    public static final TimeInterpolator LINEAR_INTERPOLATOR;

    static {
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        EASE_IN_OUT_INTERPOLATOR = new EaseInOutInterpolator();
        EASE_IN_INTERPOLATOR = new EaseInInterpolator();
        EASE_OUT_INTERPOLATOR = new EaseOutInterpolator();
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    }

    public static int interpolateInt(int n, int n2, float f2) {
        // Rounds the scaled difference, so 10 to 20 at 0.25 gives 10 + round(2.5) = 13, and
        // fractions outside 0..1 overshoot the range.
        return n + Math.round((float)(f2 * (float)(n2 - n)));
    }

    /**
     * Returns f2 at 0 and f3 at 1, so 2 to 6 at 0.5 gives 4.
     */
    public static float lerp(float f2, float f3, float f4) {
        return f2 + f4 * (f3 - f2);
    }
}
