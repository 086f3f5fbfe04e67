/*
 * Declares a View-backed object with boolean methods that take a RectF, Rect, PointF or float pair
 * plus another RemoteResource, and a bounds test on a point.
 */
package o;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public interface RemoteResource {
    boolean translateRectF(RectF rectF, RemoteResource anchorViewLayerGraph);

    boolean translatePoint(float f, float f2, RemoteResource anchorViewLayerGraph);

    boolean translatePoint(PointF pointF, RemoteResource anchorViewLayerGraph);

    boolean isPointWithinBounds(float f, float f2);

    boolean translateRect(Rect rect, RemoteResource anchorViewLayerGraph);

    View getView();
}
