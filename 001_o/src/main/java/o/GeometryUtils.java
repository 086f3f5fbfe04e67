/*
 * Static geometry helpers for vector length ratios, point distances, interpolation and tolerance
 * checks. maxCornerDistance combines the float distance with a four-way max to find the farthest
 * rectangle corner from a point.
 */
package o;

import android.util.DisplayMetrics;

public abstract class GeometryUtils {
    // Ratio of the length of vector (d, d2) to the length of vector (d3, d4).
    public static final double distance(double d, double d2, double d3, double d4) {
        return Math.sqrt(squaredRatio(d, d2, d3, d4));
    }

    // Length of vector (d, d2) relative to the screen diagonal.
    public static final double getScreenDistance(double d, double d2, DisplayMetrics displayMetrics) {
        return distance(d, d2, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static final double sumOfSquares(double d, double d2) {
        return Math.pow(d, 2.0d) + Math.pow(d2, 2.0d);
    }

    /**
     * Compares squared lengths, so (3,4) against (6,8) gives 25/100 = 0.25 and distance returns
     * 0.5; a zero second vector divides by 0.0, giving Infinity or NaN.
     */
    public static final double squaredRatio(double d, double d2, double d3, double d4) {
        return sumOfSquares(d, d2) / sumOfSquares(d3, d4);
    }

    public static final float EPSILON = 0.0001F;

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float lerp(float start, float end, float fraction) {
        // A fraction of 0 gives start and 1 gives end; lerp(10, 20, 0.25) = 12.5.
        return (1.0F - fraction) * start + fraction * end;
    }

    private static float max(float a, float b, float c, float d) {
        float f = a;
        // a wins only when strictly greater than all three; on a tie the later checks pick b, c or
        // d, which hold the same maximum.
        if (!(a > b) || !(a > c) || !(a > d)) {
            if ((b > c) && (b > d))
                f = b;
            else if (c > d)
                f = c;
            else
                f = d;
        }
        return f;
    }

    public static float maxCornerDistance(float x, float y, float left, float top, float right, float bottom) {
        return max(distance(x, y, left, top),
                distance(x, y, right, top),
                distance(x, y, right, bottom),
                distance(x, y, left, bottom));
    }

    public static boolean reachesLimit(float value, float limit, float tolerance) {
        // The tolerance lets a value just short of the limit count as reaching it: 0.99995 +
        // EPSILON is at least 1.0.
        return value + tolerance >= limit;
    }
}
