/*
 * Builds one anti-aliased stroke paint at construction and reuses it for every outline.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Strokes the selection outline in a colour at an opacity and width.
 */
public class ShapeStyle implements SelectionDrawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeStyle(int color, float opacity, float strokeWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        // Set after setColor, because setColor also sets the alpha. An opacity of 0.5 gives
        // round(127.5) = 128.
        paint.setAlpha(Math.round(255 * opacity));
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas, Path outline) {
        canvas.drawPath(outline, paint);
    }
}
