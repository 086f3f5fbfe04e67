/*
 * A chart element that draws to a canvas, tests touch hits, exposes its flags and transforms
 * points.
 */
package o;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

public interface ViewCanvasTarget extends TooltipHost, ChartBehavior, ChartFeature {
    boolean matches(TouchPoint touchPoint);

    void draw(Canvas canvas);

    ElementModel getFlags();

    void transformPoint(PointTransform<View, PointF> transform, PointF pointF);
}
