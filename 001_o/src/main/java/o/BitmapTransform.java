/*
 * Contract for turning one bitmap into another, returning the result.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapTransform {
    Bitmap transform(Bitmap bitmap);
}
