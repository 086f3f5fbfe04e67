/*
 * Stroke variant of ShapePaintStyle: it sets up the paint from the shape's stroke value, then
 * switches the paint to outline stroking.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

final class ChipIconSizeStroke extends ShapePaintStyle<ChipIconSizeShape> {
    ChipIconSizeStroke(ChipIconSizeShape shape, float strokeWidth) {
        super(shape, strokeWidth);
    }

    @Override
    protected void applyPaint(Canvas canvas) {
        configurePaint(this.paint, canvas, this.shape.stroke);
        this.paint.setStyle(Paint.Style.STROKE);
    }
}
