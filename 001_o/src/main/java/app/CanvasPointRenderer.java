/*
 * Contract for point markers that can test overlap with a parent area and draw centred on a
 * canvas.
 */
package app;

import android.graphics.Canvas;

public interface CanvasPointRenderer {

    boolean intersects(float centerX, float centerY, float parentWidth, float parentHeight);

    void render(Canvas canvas, float centerX, float centerY);
}
