/*
 * Draws a downward-pointing triangle that fills the canvas. Each point is inset by half the stroke
 * width, so a 4-pixel stroke on a 20 by 20 canvas gives (2,2), (18,2) and (10,18).
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

final class TriangleDrawer implements ShapeMarkers.ShapeDrawer {
    private final Path path = new Path();

    @Override // o.ShapeMarkers.ShapeDrawer
    public void draw(Canvas canvas, Paint paint, Paint paint2) {
        this.path.reset();
        paint.setStrokeJoin(Paint.Join.ROUND);
        float f = paint.getStrokeWidth() / 2.0f;
        float width = canvas.getWidth();
        float height = canvas.getHeight();
        this.path.moveTo(f, f);
        this.path.lineTo(width - f, f);
        this.path.lineTo(width / 2.0f, height - f);
        this.path.close();
        // The fill from paint2 is drawn first, so the outline from paint, with its round joins,
        // stays on top.
        canvas.drawPath(this.path, paint2);
        canvas.drawPath(this.path, paint);
    }
}
