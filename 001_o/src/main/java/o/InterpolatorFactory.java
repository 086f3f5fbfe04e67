/*
 * Builds Android animation interpolators: each public static method forwards to the nested helper,
 * which returns a PathInterpolator made from a Path, one control point, or two cubic Bézier
 * control points; private constructors keep both classes from being instantiated.
 */
package o;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    public static Interpolator fromPath(Path interpolator) {
        return Impl.fromPath(interpolator);
    }

    public static Interpolator fromXY(float x, final float y) {
        return Impl.fromXY(x, y);
    }

    public static Interpolator fromCubic(final float x1, final float y1, final float x2, final float y2) {
        return Impl.fromCubic(x1, y1, x2, y2);
    }

    static class Impl {
        private Impl() {
        }

        static Interpolator fromPath(Path path) {
            return new PathInterpolator(path);
        }

        /**
         * A single control point gives a quadratic Bézier curve from (0,0) to (1,1).
         */
        static Interpolator fromXY(float x, float y) {
            return new PathInterpolator(x, y);
        }

        static Interpolator fromCubic(final float x1, final float y1, final float x2, final float y2) {
            return new PathInterpolator(x1, y1, x2, y2);
        }
    }
}
