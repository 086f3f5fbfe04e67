/*
 * Draws a circular marker as a filled disc with an anti-aliased outline on top, and tests whether
 * a point falls inside it; the constructor takes stroke color, stroke width, fill color and radius
 * in that order.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleDrawer implements MarkerShape {
    private final float radius;
    private final Paint strokePaint = new Paint();
    private final Paint fillPaint = new Paint();

    @Override
    public void draw(Canvas canvas, float f, float f2) {
        // The fill goes first so the stroke is painted over the disc edge and stays visible.
        canvas.drawCircle(f, f2, this.radius, this.fillPaint);
        canvas.drawCircle(f, f2, this.radius, this.strokePaint);
    }

    // True when the two points lie closer together than the radius.
    @Override
    public boolean contains(float f, float f2, float f3, float f4) {
        return GeometryUtils.distance(f3, f4, f, f2) < this.radius;
    }

    public CircleDrawer(int i, float f, int i2, float f2) {
        this.strokePaint.setColor(i);
        this.strokePaint.setStrokeWidth(f);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setColor(i2);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.radius = f2;
    }
}
