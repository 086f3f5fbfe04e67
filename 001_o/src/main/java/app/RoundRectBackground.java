/*
 * Installs into RoundRectDrawable a round-rect helper whose drawing is a single
 * Canvas.drawRoundRect call with the same radius for the x and y corners.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class RoundRectBackground extends RoundRectBackgroundBase {
    @Override
    public void initRoundRectHelper() {
        RoundRectDrawable.roundRectHelper = new RoundRectDrawable.RoundRectHelper() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF rect, float radius, Paint paint) {
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        };
    }
}
