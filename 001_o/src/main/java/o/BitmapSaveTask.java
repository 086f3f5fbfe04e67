/*
 * Saves a bitmap to a given Uri for a view held by reference, and shows a loading indicator while
 * the save is running.
 */
package o;

import app.BitmapUtils;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;

class BitmapSaveTask extends BasePresenter implements BitmapHandler {
    BitmapSaveTask(SaveBitmapView view) {
        super(view);
    }

    @Override
    public void handleBitmap(Bitmap bitmap, Uri uri) {
        if (this.viewReference != null) {
            final SaveBitmapView view = (SaveBitmapView) this.viewReference.get();
            // The save starts only when the view is still reachable, its fragment and that
            // fragment's Z_() value are non-null, and the bitmap exists. Otherwise the call does
            // nothing and no loading indicator appears.
            if (!(view == null || view.getViewFragment() == null || ((Fragment) view.getViewFragment()).Z_() == null || bitmap == null)) {
                view.showLoading();
                BitmapUtils.saveBitmap(bitmap, uri, ((Fragment) view.getViewFragment()).Z_(), new BitmapUtils.OnSaveListener() {
                    // Both outcomes hide the loading indicator, so it never stays on screen after
                    // a save finishes or fails. Only failures are logged.
                    @Override
                    public void onSaved(Uri uri) {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable th) {
                        view.hideLoading();
                        SdkLogger.logException("IBG-BR", "Error occurred while saving bitmap", th);
                    }
                });
            }
        }
    }
}
