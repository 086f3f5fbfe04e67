/*
 * Strokes lines, rectangles and ovals on a Canvas with one Paint, which the constructor switches
 * to stroke style on the caller's own object, not a copy.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A pen for CanvasDrawer: the stroke paint lines are drawn with.
 */
class CanvasPen implements Pen {
    protected final Paint paint;

    CanvasPen(Paint paint) {
        this.paint = paint;
        this.paint.setStyle(Paint.Style.STROKE);
    }

    void drawLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    /**
     * Separate segments: each four floats from start on are one line; end counts the floats.
     */
    void drawLines(Canvas canvas, float[] points, int start, int end) {
        canvas.drawLines(points, start, end, paint);
    }

    /**
     * One connected line through the pairs (x, y) from start on; end counts the floats.
     */
    void drawLineStrip(Canvas canvas, float[] points, int start, int end) {
        // Each step joins the previous pair to the current one, starting from the second pair:
        // start 0, end 6 draws (0,1)-(2,3) and (2,3)-(4,5); fewer than four floats draw nothing,
        // and an odd last float is ignored.
        for (int i = start + 2; i + 1 < start + end; i += 2) {
            canvas.drawLine(points[i - 2], points[i - 1], points[i], points[i + 1], paint);
        }
    }

    void drawRect(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, paint);
    }

    void drawOval(Canvas canvas, RectF bounds) {
        canvas.drawOval(bounds, paint);
    }
}
