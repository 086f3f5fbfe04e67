/*
 * Passes a captured bitmap to the ScreenshotView host, or tells the host the capture failed when
 * the bitmap is null; it does nothing if the host is gone.
 */
package o;

import android.graphics.Bitmap;

class ScreenshotHolder
        extends BasePresenter {
    void onScreenshotReady(Bitmap bitmap) {
        if (this.hostRef != null) {
            ScreenshotView view = (ScreenshotView) this.hostRef.get();

            if (view == null) {
                return;
            }

            if (bitmap != null) {
                view.showScreenshot(bitmap);
            } else {
                view.onScreenshotFailed();
            }
        }
    }

    ScreenshotHolder(ScreenshotView view) {
        super(view);
    }
}
