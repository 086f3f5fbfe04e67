/*
 * Contract for the view that holds overlay items. It adds and removes items, checks whether it
 * contains a point, and hit-tests coordinates, PointF points, Rect bounds and RectF bounds with a
 * ViewProvider.
 */
package o;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * The view overlay items are shown in (see OverlayView).
 */
public interface OverlayHost {
    /**
     * Gives callers the underlying Android View for layout and drawing.
     */
    View asView();

    void addItem(OverlayItem item);

    void removeItem(OverlayItem item);

    boolean containsPoint(float x, float y);

    boolean hitTest(float x, float y, ViewProvider provider);

    boolean hitTest(PointF point, ViewProvider provider);

    boolean hitTestRect(Rect bounds, ViewProvider provider);

    boolean hitTestRectF(RectF bounds, ViewProvider provider);
}
