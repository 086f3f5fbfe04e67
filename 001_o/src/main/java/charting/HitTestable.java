/*
 * Describes a part that takes touches through its View. It answers whether a point falls inside
 * it, and it converts bounds and points into another HitTestable's coordinates by writing into
 * objects the caller supplies.
 */
package charting;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * A chart part that takes touches: its bounds and points can be translated to another part's
 * coordinates through the views both are shown in.
 */
public interface HitTestable {
    View getView();

    boolean isPointWithinBounds(float x, float y);

    boolean isPointWithinBounds(float x, float y, HitTestable hitTestable);

    /**
     * Writes the bounds into the caller's rect and returns a boolean; RectF is the float twin of
     * the Rect form.
     */
    boolean getBoundsRelativeTo(Rect bounds, HitTestable hitTestable);

    boolean getBoundsRelativeTo(RectF bounds, HitTestable hitTestable);

    boolean translatePoint(PointF point, HitTestable hitTestable);
}
