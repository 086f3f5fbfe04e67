/*
 * Builds a BitmapTexture from the bitmap file on the first getFrame call, caches it, and releases
 * it on recycle, after which the next getFrame builds it again.
 */
package o;
import app.BitmapTexture;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicReference;

public final class TextureResource extends ReleasableResource {
    private final String bitmapPath;
    private final AtomicReference<BitmapTexture> cachedFrame = new AtomicReference<>(null);

    public TextureResource(String bitmapPath) {
        this.bitmapPath = bitmapPath;
    }

    public final BitmapTexture getFrame() {
        BitmapTexture result = cachedFrame.get();
        if (result == null) {
            final Bitmap bitmap = BitmapLoader.load(bitmapPath);
            result = new BitmapTexture(bitmap);
            cachedFrame.set(result);
            // The source bitmap is recycled as soon as the texture is built, so only the cached
            // texture stays.
            bitmap.recycle();
        }
        return result;
    }

    @Override
    public final void recycle() {
        // getAndSet clears the cache as it reads it, so a second recycle call finds null and
        // releases nothing.
        BitmapTexture releasedFrame = cachedFrame.getAndSet(null);
        if (releasedFrame != null) {
            releasedFrame.release();
        }
    }
}
