/*
 * Renderer that fills and then strokes an oval spanning the whole canvas.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

final class OvalRenderer implements ShapeBase.Renderer {
    private final RectF bounds = new RectF();

    @Override
    public void draw(Canvas canvas, Paint strokePaint, Paint fillPaint) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        float strokeSize = strokePaint.getStrokeWidth();

        // The bounds are inset by half the stroke, so the stroke, which is centred on the edge,
        // stays on the canvas. A 4-pixel stroke on a 100x50 canvas gives bounds 2,2 to 98,48.
        float halfStrokeSize = strokeSize / 2;
        bounds.set(halfStrokeSize, halfStrokeSize, w - halfStrokeSize, h - halfStrokeSize);

        canvas.drawOval(bounds, fillPaint);
        canvas.drawOval(bounds, strokePaint);
    }
}
