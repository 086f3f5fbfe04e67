/*
 * Draws an X-shaped marker centered on the current point when shouldDraw allows. Each diagonal
 * spans halfSize on either side of the point, and attachTo sets halfSize by converting 5 units to
 * pixels.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class CrossMarkerRenderer<T extends MarkerModifier> extends PointOverlay<T> {

    private final Path crossPath = new Path();
    private float halfSize;
    public final Paint paint = new Paint();

    public CrossMarkerRenderer(Class<T> valueType) {
        super(valueType);
    }

    @Override
    protected void drawOverlay(Canvas canvas) {
        if (!shouldDraw()) {
            return;
        }
        float x = currentPoint.x;
        float y = currentPoint.y;

        crossPath.moveTo(x - halfSize, y - halfSize);
        crossPath.lineTo(x + halfSize, y + halfSize);

        crossPath.moveTo(x - halfSize, y + halfSize);
        crossPath.lineTo(x + halfSize, y - halfSize);

        canvas.drawPath(crossPath, paint);
        // Rewinding empties the path for the next frame; without it, earlier crosses would be
        // redrawn and build up.
        crossPath.rewind();
    }

    @Override
    public void attachTo(ServiceContainer context) {
        super.attachTo(context);

        // halfSize stays 0 until attach, so any draw before then produces a zero-size cross.
        halfSize = context.getService(UnitConverter.class).toPixels(5);
    }
}
