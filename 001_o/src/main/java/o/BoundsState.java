/*
 * Reusable holder of an annotation's pixel placement, reset between uses by clear.
 */
package o;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 * Where an annotation lies in pixels: the area of its layer, its two corner points, and the axis
 * ranges they were computed with.
 */
public final class BoundsState {
    public final Rect sizeRect = new Rect();
    public final PointF startPoint = new PointF();
    public final PointF endPoint = new PointF();
    public final RangeSet rangeSet = new RangeSet();

    public void clear() {
        sizeRect.setEmpty();
        // NaN coordinates mark the points as not computed, where a plain 0 would be a real pixel
        // position.
        startPoint.set(Float.NaN, Float.NaN);
        endPoint.set(Float.NaN, Float.NaN);
        // Null ranges mean that no axis ranges are recorded for the points.
        rangeSet.set(null, null);
    }

    public static final class RangeSet {
        public ValueRange xRange;
        public ValueRange yRange;

        public void set(ValueRange xRange, ValueRange yRange) {
            this.xRange = xRange;
            this.yRange = yRange;
        }
    }
}
