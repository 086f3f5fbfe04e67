/*
 * Static helpers that pass their arguments unchanged to Canvas.saveLayerAlpha and return the save
 * count the canvas gives back; the private constructor prevents instances.
 */
package o;

import android.graphics.Canvas;
import android.graphics.RectF;

public class CanvasLayers {
    private CanvasLayers() {
    }

    public static int saveLayerAlpha(Canvas canvas, RectF rectF, int saveFlags) {
        return canvas.saveLayerAlpha(rectF, saveFlags);
    }

    public static int saveLayerAlpha(Canvas canvas, float new_layer_left, float new_layer_top, float new_layer_right, float new_layer_bottom, int alpha) {
        return canvas.saveLayerAlpha(new_layer_left, new_layer_top, new_layer_right, new_layer_bottom, alpha);
    }
}
