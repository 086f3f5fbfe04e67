/*
 * Fills rectangles, ovals and paths on a Canvas with one Paint, whose color and alpha also answer
 * getColor and isVisible.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A brush for CanvasDrawer: the fill paint areas are filled with.
 */
class CanvasBrush implements Brush {
    protected final Paint paint;

    CanvasBrush(Paint paint) {
        this.paint = paint;
        // Sets fill style on the caller's own Paint object, which is kept, not copied.
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public boolean isVisible() {
        // Any alpha above 0, even 1, counts as visible.
        return paint.getAlpha() > 0;
    }

    @Override
    public void dispose() {
    }

    void fillRect(Canvas canvas, RectF bounds) {
        canvas.drawRect(bounds, paint);
    }

    void fillOval(Canvas canvas, RectF bounds) {
        canvas.drawOval(bounds, paint);
    }

    void fillPath(Canvas canvas, Path path) {
        canvas.drawPath(path, paint);
    }
}
