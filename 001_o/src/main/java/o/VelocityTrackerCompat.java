/*
 * Wraps VelocityTracker so callers can query velocity along any axis on every API level. From API
 * 34 it delegates to the platform's axis methods; below that, X and Y come from the tracker
 * itself, and rotary encoder movement is fed into a FallbackVelocityTracker kept per tracker in a
 * static map. addMovement creates the fallback, computeCurrentVelocity updates it, and clear or
 * recycle remove it, so these calls must go through this class for the fallback to stay in step.
 */
package o;

import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {

    /**
     * Weak keys let a tracker that is no longer referenced drop its fallback; the synchronized
     * wrapper guards each single map call.
     */
    private static Map<VelocityTracker, FallbackVelocityTracker> sFallbackTrackers =
            Collections.synchronizedMap(new WeakHashMap<VelocityTracker, FallbackVelocityTracker>());

    private VelocityTrackerCompat() {
        // This class is not publicly instantiable.
    }

    @Deprecated
    public static float getXVelocity(VelocityTracker tracker,
                                     int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    @Deprecated
    public static float getYVelocity(VelocityTracker tracker,
                                     int pointerId) {
        return tracker.getYVelocity(pointerId);
    }

    public static boolean isAxisSupported(VelocityTracker tracker,
                                          @VelocityAxis int axis) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Api34Impl.isAxisSupported(tracker, axis);
        }
        // Below API 34 scroll is reported as supported because rotary events are tracked by the
        // fallback.
        return axis == MotionEvent.AXIS_X || axis == MotionEvent.AXIS_Y
                || axis == MotionEvent.AXIS_SCROLL;
    }

    public static float getAxisVelocity(VelocityTracker tracker,
                                        @VelocityAxis int axis) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Api34Impl.getAxisVelocity(tracker, axis);
        }
        if (axis == MotionEvent.AXIS_X) {
            return tracker.getXVelocity();
        }
        if (axis == MotionEvent.AXIS_Y) {
            return tracker.getYVelocity();
        }
        // Any other axis is answered by the fallback, which exists only after a rotary encoder
        // event was added.
        FallbackVelocityTracker fallback = getFallback(tracker);
        if (fallback != null) {
            return fallback.getAxisVelocity(axis);
        }
        // With no rotary movement recorded, the velocity is 0.
        return 0f;
    }

    public static float getAxisVelocity(VelocityTracker tracker,
                                        @VelocityAxis int axis, int pointerId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Api34Impl.getAxisVelocity(tracker, axis, pointerId);
        }
        if (axis == MotionEvent.AXIS_X) {
            return tracker.getXVelocity(pointerId);
        }
        if (axis == MotionEvent.AXIS_Y) {
            return tracker.getYVelocity(pointerId);
        }
        // Below API 34 the per-pointer variant has no fallback, so scroll and all other axes give
        // 0.
        return 0f;
    }

    public static void clear(VelocityTracker tracker) {
        tracker.clear();
        // Dropping the fallback keeps it from outliving the tracker's cleared or recycled state.
        removeFallback(tracker);
    }

    public static void recycle(VelocityTracker tracker) {
        tracker.recycle();
        removeFallback(tracker);
    }

    public static void computeCurrentVelocity(VelocityTracker tracker,
                                              int units) {
        // Float.MAX_VALUE leaves the computed velocity effectively unclamped.
        computeCurrentVelocity(tracker, units, Float.MAX_VALUE);
    }

    public static void computeCurrentVelocity(VelocityTracker tracker,
                                              int units, float maxVelocity) {
        tracker.computeCurrentVelocity(units, maxVelocity);
        FallbackVelocityTracker fallback = getFallback(tracker);
        if (fallback != null) {
            // The fallback gets the same units and cap so both trackers report in the same scale.
            fallback.computeCurrentVelocity(units, maxVelocity);
        }
    }

    public static void addMovement(VelocityTracker tracker,
                                   MotionEvent event) {
        tracker.addMovement(event);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34 and later track rotary motion in the platform tracker, so no fallback is
            // created.
            return;
        }
        // Below API 34, rotary encoder movement is tracked by a separate fallback tracker.
        if (event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER) {
            // The fallback is created lazily on the first rotary event for this tracker.
            if (!sFallbackTrackers.containsKey(tracker)) {
                sFallbackTrackers.put(tracker, new FallbackVelocityTracker());
            }
            sFallbackTrackers.get(tracker).addMovement(event);
        }
    }

    private static void removeFallback(VelocityTracker tracker) {
        sFallbackTrackers.remove(tracker);
    }

    private static FallbackVelocityTracker getFallback(VelocityTracker tracker) {
        return sFallbackTrackers.get(tracker);
    }

    /**
     * Source retention only, so the annotation marks allowed axis values for tooling and is not
     * kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VelocityAxis {
    }

    /**
     * Kept in its own class so the API 34 methods are referenced only after the version check.
     */
    static class Api34Impl {
        private Api34Impl() {
        }

        static boolean isAxisSupported(VelocityTracker tracker, int axis) {
            return tracker.isAxisSupported(axis);
        }

        static float getAxisVelocity(VelocityTracker tracker, int axis, int pointerId) {
            return tracker.getAxisVelocity(axis, pointerId);
        }

        static float getAxisVelocity(VelocityTracker tracker, int axis) {
            return tracker.getAxisVelocity(axis);
        }
    }
}
