package app;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Draws a round handle and tests touches against it: a filled circle of radius 12 in the set color
 * with a white 2-pixel outline, and a hit area of radius 42 around the same centre.
 */
public class CircleHandle {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PointF position = new PointF();
    private int color;

    public void setPosition(float x, float y) {
        position = new PointF(x, y);
    }

    public void setColor(int i) {
        this.color = i;
    }

    public void draw(Canvas canvas) {
        // One Paint is shared by both passes, so its color and style are reset at the start of
        // every draw.
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(position.x, position.y, 12f, paint);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        canvas.drawCircle(position.x, position.y, 12f, paint);
    }

    public boolean isWithin(PointF p) {
        float dx = position.x - p.x;
        float dy = position.y - p.y;
        float distance = dx * dx + dy * dy;
        // Compares the squared distance with 42 * 42 = 1764, which avoids a square root; the touch
        // area is larger than the drawn radius of 12.
        return distance <= (42 * 42);
    }

    public void setPosition(PointF pos) {
        // Keeps the given PointF object itself, unlike the float overload that makes a new one, so
        // later changes to that object move the handle.
        this.position = pos;
    }
}
