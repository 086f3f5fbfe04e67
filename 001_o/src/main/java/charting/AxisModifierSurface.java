/*
 * A plain View over an axis that answers hit tests. Bounds and points are converted between views
 * from each view's position on screen, so the two views need not share a parent.
 */
package charting;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * The view an axis takes touches through: the chart surface lays it out over the axis area.
 */
public class AxisModifierSurface extends View implements HitTestable {
    /**
     * A scratch array reused by every getBoundsRelativeTo call.
     */
    private final int[] location = new int[2];
    private AxisBase<?> axis;

    public AxisModifierSurface(Context context) {
        super(context);
    }

    public void setAxis(AxisBase<?> axis) {
        this.axis = axis;
    }

    public AxisBase<?> getAxis() {
        return axis;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isPointWithinBounds(float x, float y) {
        // Edges count as inside; the coordinates are local, with the origin at this view's top
        // left.
        return x >= 0 && y >= 0 && x <= getWidth() && y <= getHeight();
    }

    @Override
    public boolean isPointWithinBounds(float x, float y, HitTestable hitTestable) {
        // The point is copied, so translation never changes the caller's coordinates.
        PointF point = new PointF(x, y);
        return translatePoint(point, hitTestable) && isPointWithinBounds(point.x, point.y);
    }

    @Override
    public boolean getBoundsRelativeTo(Rect bounds, HitTestable hitTestable) {
        RectF relative = new RectF();
        boolean result = getBoundsRelativeTo(relative, hitTestable);
        relative.round(bounds);
        return result;
    }

    /**
     * This view's bounds in the coordinates of the other part's view, both read from their places
     * on screen.
     */
    @Override
    public boolean getBoundsRelativeTo(RectF bounds, HitTestable hitTestable) {
        // Order matters here: this view's own location is read and kept in left and top before the
        // shared array is overwritten with the other view's location.
        View other = hitTestable.getView();
        getLocationOnScreen(location);
        float left = location[0];
        float top = location[1];
        other.getLocationOnScreen(location);
        left -= location[0];
        top -= location[1];
        // Example: this view at screen (100, 50) and the other at (20, 10) give left 80 and top
        // 40.
        bounds.set(left, top, left + getWidth(), top + getHeight());
        return true;
    }

    /**
     * Moves a point given in the other part's coordinates into this view's.
     */
    @Override
    public boolean translatePoint(PointF point, HitTestable hitTestable) {
        RectF bounds = new RectF();
        if (!getBoundsRelativeTo(bounds, hitTestable)) {
            return false;
        }
        // With those bounds, a point (90, 45) in the other view's coordinates becomes (10, 5)
        // here.
        point.offset(-bounds.left, -bounds.top);
        return true;
    }
}
