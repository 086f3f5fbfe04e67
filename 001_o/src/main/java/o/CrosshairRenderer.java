/*
 * Draws a crosshair through the current point when shouldDraw allows: one vertical and one
 * horizontal line spanning the whole canvas, stroked with the parent modifier's line paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class CrosshairRenderer<T extends LinePaintProvider> extends PointOverlay<T> {

    private final Path linePath = new Path();

    public CrosshairRenderer(Class<T> valueType) {
        super(valueType);
    }

    @Override
    protected void drawOverlay(Canvas canvas) {
        if (!shouldDraw()) {
            return;
        }

        final float x = currentPoint.x;
        final float y = currentPoint.y;

        // The parent modifier must be a LinePaintProvider, or this cast throws.
        final Paint paint = ((LinePaintProvider) parentModifier).getLinePaint();

        linePath.moveTo(x, 0);
        linePath.lineTo(x, canvas.getHeight());
        linePath.moveTo(0, y);
        linePath.lineTo(canvas.getWidth(), y);

        canvas.drawPath(linePath, paint);
        // Rewinding resets the path so the next frame does not redraw old lines.
        linePath.rewind();
    }
}
