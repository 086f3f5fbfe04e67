/*
 * Exposes a bitmap together with whether it should be drawn.
 */
package o;

import android.graphics.Bitmap;

/**
 * An image a surface shows over its content.
 */
public interface Icon {
    boolean isVisible();

    Bitmap getBitmap();
}
