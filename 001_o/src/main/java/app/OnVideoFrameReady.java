/*
 * Callback that receives a Bitmap for each ready video frame.
 */
package app;

import android.graphics.Bitmap;

public interface OnVideoFrameReady {
    void onReady(Bitmap frame);
}
