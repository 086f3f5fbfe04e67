package o;

import android.util.DisplayMetrics;

public abstract class GeometryUtils {
    // Ratio of the length of vector (d, d2) to the length of vector (d3, d4).
    public static final double distance(double d, double d2, double d3, double d4) {
        return Math.sqrt(squaredRatio(d, d2, d3, d4));
    }

    // Length of vector (d, d2) relative to the screen diagonal.
    public static final double getScreenDistance(double d, double d2, DisplayMetrics displayMetrics) {
        // Example: vector (300, 400) on a 600x800 screen gives 500 / 1000 = 0.5.
        return distance(d, d2, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static final double sumOfSquares(double d, double d2) {
        return Math.pow(d, 2.0d) + Math.pow(d2, 2.0d);
    }

    public static final double squaredRatio(double d, double d2, double d3, double d4) {
        // A zero second vector gives NaN or Infinity rather than an exception.
        return sumOfSquares(d, d2) / sumOfSquares(d3, d4);
    }
}
