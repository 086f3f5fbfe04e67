/*
 * Listener whose implementer is told of a start, handed a Bitmap, and given a boolean result.
 */
package internal;

import android.graphics.Bitmap;

public interface BitmapListener extends Callbacks.Listener {

    public abstract void onStart();

    public abstract void onBitmap(Bitmap bitmap);

    public abstract void onResult(boolean flag);
}
