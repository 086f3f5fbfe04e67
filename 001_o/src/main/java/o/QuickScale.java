/*
 * Static helpers that set or read the quick-scale flag on a ScaleGestureDetector; the deprecated
 * Object overloads cast their argument and delegate to the typed ones.
 */
package o;

import android.view.ScaleGestureDetector;

public final class QuickScale {
    private QuickScale() {
    }

    @Deprecated
    public static void setQuickScaleEnabled(Object detector, boolean quickScaleEnabled) {
        // Throws ClassCastException if detector is not a ScaleGestureDetector.
        setQuickScaleEnabled((ScaleGestureDetector) detector, quickScaleEnabled);
    }

    public static void setQuickScaleEnabled(ScaleGestureDetector detector, boolean quickScaleEnabled) {
        detector.setQuickScaleEnabled(quickScaleEnabled);
    }

    @Deprecated
    public static boolean isQuickScaleEnabled(Object detector) {
        return isQuickScaleEnabled((ScaleGestureDetector) detector);
    }

    public static boolean isQuickScaleEnabled(ScaleGestureDetector detector) {
        return detector.isQuickScaleEnabled();
    }
}
