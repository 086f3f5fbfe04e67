/*
 * Hit-tests a touch against a resize handle at a given point, and draws that handle on a canvas.
 */
package o;

import android.graphics.Canvas;

/**
 * The handles at the corners of a selected annotation that resize it.
 */
public interface Grip {
    boolean hitsPoint(float touchX, float touchY, float x, float y);

    void drawHandle(Canvas canvas, float x, float y);
}
