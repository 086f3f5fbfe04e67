/*
 * Callback that receives a loaded Bitmap together with the Uri it came from.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;

interface ImageListener extends ImageLoader.Callback {
    void onImageLoaded(Bitmap bitmap, Uri uri);
}
