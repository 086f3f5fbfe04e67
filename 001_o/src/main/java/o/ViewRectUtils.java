/*
 * Maps a rectangle from a descendant view's coordinates into an ancestor's coordinates. It builds
 * one transform by walking up the parents to the ancestor, combining each view's position, its
 * parent's scroll and the view's own matrix. The Matrix and RectF scratch objects are kept per
 * thread and reused on each call.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRectUtils {
/**
 * With ThreadLocal, each thread gets its own scratch instances, so calls on different threads
 * never share them.
 */
private static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal<>();
private static final ThreadLocal<RectF> RECT_F_CACHE = new ThreadLocal<>();

public static void transformRect(ViewGroup viewGroup, View view, Rect rect) {
ThreadLocal<Matrix> matrixCache = MATRIX_CACHE;
Matrix matrix = matrixCache.get();
if (matrix == null) {
matrix = new Matrix();
matrixCache.set(matrix);
} else {
// The reset clears the previous call's transform, because accumulateMatrix only concatenates onto
// the matrix.
matrix.reset();
}
ViewRectUtils.accumulateMatrix(viewGroup, view, matrix);
ThreadLocal<RectF> rectCache = RECT_F_CACHE;
RectF rectF = rectCache.get();
if (rectF == null) {
rectF = new RectF();
rectCache.set(rectF);
}
rectF.set(rect);
matrix.mapRect(rectF);
// Adding 0.5 before truncating rounds non-negative coordinates to the nearest pixel; for example,
// 10.6 becomes 11.
rect.set((int)(rectF.left + 0.5f), (int)(rectF.top + 0.5f), (int)(rectF.right + 0.5f), (int)(rectF.bottom + 0.5f));
}

public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
rect.set(0, 0, view.getWidth(), view.getHeight());
ViewRectUtils.transformRect(viewGroup, view, rect);
}

// Builds the transform from the view's coordinates to those of the given ancestor
private static void accumulateMatrix(ViewParent viewParent, View view, Matrix matrix) {
ViewParent viewParent2 = view.getParent();
// Recursion stops at the given ancestor or at a parent that is not a View, so the ancestor's own
// offset is never added.
if (viewParent2 instanceof View && viewParent2 != viewParent) {
View parentView = (View)viewParent2;
ViewRectUtils.accumulateMatrix(viewParent, parentView, matrix);
// Pre-operations run before what was accumulated, so a point passes through the view's matrix,
// then its position, then the parent's scroll, then the parent chain.
matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
}
matrix.preTranslate(view.getLeft(), view.getTop());
if (!view.getMatrix().isIdentity()) {
matrix.preConcat(view.getMatrix());
}
}
}
