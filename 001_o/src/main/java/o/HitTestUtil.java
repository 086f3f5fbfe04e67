/*
 * Geometry helpers for hit testing and for placing views relative to each other. Every cross-view
 * method converts positions through getLocationInWindow, so both views must share a window and be
 * laid out. The ViewProvider overloads resolve the provider's view and delegate to the View
 * overloads. Rect, RectF and point results are written into the caller's objects.
 */
package o;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class HitTestUtil
{
    public static boolean contains(final View view, final float x, final float y) {
        // Half-open in local coordinates: with width 100, x = 99.9 hits and x = 100 does not.
        return x >= 0.0f && x < view.getWidth() && y >= 0.0f && y < view.getHeight();
    }
    
    public static boolean getRelativeRect(final View view, final ViewProvider viewProvider, final Rect rect) {
        return getRelativeRect(view, viewProvider.getView(), rect);
    }
    
    public static boolean mapPoint(final View view, final PointF pointF, final ViewProvider viewProvider) {
        return mapPoint(view, pointF, viewProvider.getView());
    }
    
    public static boolean getRelativeRect(final View view, final View relativeTo, final Rect rect) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        final int[] relativeLocation = new int[2];
        relativeTo.getLocationInWindow(relativeLocation);
        // Difference of window offsets: a view at (120, 300) with relativeTo at (20, 100) gives
        // left 100 and top 200, so a 50x40 view yields (100, 200, 150, 240).
        final int left = location[0] - relativeLocation[0];
        final int top = location[1] - relativeLocation[1];
        rect.set(left, top, view.getWidth() + left, view.getHeight() + top);
        return true;
    }
    
    // Maps a point from view's coordinates into target's coordinates.
    public static boolean mapPoint(final View view, final PointF pointF, final View target) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        // Adds view's window origin, then subtracts target's. For example, (10, 10) in a view at
        // (100, 50) becomes (110, 60) in window space, then (60, 40) in a target at (50, 20). The
        // point is changed in place.
        pointF.x += location[0];
        pointF.y += location[1];
        target.getLocationInWindow(location);
        pointF.x -= location[0];
        pointF.y -= location[1];
        return true;
    }
    
    public static boolean hitsView(final View view, final float x, final float y, final ViewProvider viewProvider) {
        return hitsView(view, x, y, viewProvider.getView());
    }
    
    // Tests whether a point given in source's coordinates lies within view.
    public static boolean hitsView(final View view, final float x, final float y, final View source) {
        final int[] location = new int[2];
        source.getLocationInWindow(location);
        // Brings the point into window space so it can be compared with view's window bounds; the
        // right and bottom edges are excluded, as in contains.
        final float windowX = x + location[0];
        final float windowY = y + location[1];
        view.getLocationInWindow(location);
        final int left = location[0];
        final int top = location[1];
        final int width = view.getWidth();
        final int height = view.getHeight();
        return windowX >= left && windowX < width + left && windowY >= top && windowY < height + top;
    }
    
    public static boolean getRelativeRect(final View view, final ViewProvider viewProvider, final RectF rectF) {
        return getRelativeRect(view, viewProvider.getView(), rectF);
    }
    
    public static boolean getRelativeRect(final View view, final View relativeTo, final RectF rectF) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        final int[] relativeLocation = new int[2];
        relativeTo.getLocationInWindow(relativeLocation);
        final int left = location[0] - relativeLocation[0];
        final int top = location[1] - relativeLocation[1];
        rectF.set(left, top, left + view.getWidth(), top + view.getHeight());
        return true;
    }
}
