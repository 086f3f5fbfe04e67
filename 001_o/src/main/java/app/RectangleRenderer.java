/*
 * Renderer that fills and then strokes a rectangle covering the canvas, inset by half the stroke
 * width.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;

final class RectangleRenderer implements ShapeBase.Renderer {

    @Override
    public void draw(Canvas canvas, Paint strokePaint, Paint fillPaint) {
        float strokeSize = strokePaint.getStrokeWidth();
        float halfStrokeSize = strokeSize / 2;
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        float right = w - halfStrokeSize;
        float bottom = h - halfStrokeSize;

        // The fill is drawn first so the stroke sits over its edge. A 2-pixel stroke on a 50x30
        // canvas spans 1,1 to 49,29.
        canvas.drawRect(halfStrokeSize, halfStrokeSize, right, bottom, fillPaint);
        canvas.drawRect(halfStrokeSize, halfStrokeSize, right, bottom, strokePaint);
    }

}
