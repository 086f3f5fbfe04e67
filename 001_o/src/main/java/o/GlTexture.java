/*
 * Owns a 2D GL texture that starts empty at a given size, is filled from a Bitmap, or is filled
 * from what BitmapUtils.crop returns for a Bitmap and a RectF, and deletes it in dispose. retain
 * and release keep a holder count that dispose checks. A texture shared by several holders is
 * therefore deleted only by a dispose made after the count is back to zero, which is the pairing
 * TextureBrush uses. GL calls need a current context on the calling thread.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class GlTexture extends GooglePlayServicesMissingManifestValueException implements TextureHandle {
    private volatile boolean disposed = false;
    /**
     * Number of retain calls not yet matched by release; dispose does nothing while it is above
     * zero.
     */
    private AtomicInteger refCount = new AtomicInteger(0);
    public final int textureId;
    public final int width;
    public final int height;

    public GlTexture(int width, int height) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        final int id = ids[0];
        // Zero is never a valid texture name, so it means no texture was generated.
        if (id == 0) {
            throw new RuntimeException("Error loading texture.");
        } else {
            this.textureId = id;
            this.width = width;
            this.height = height;
            GLES20.glBindTexture(3553, this.textureId);
            GLES20.glTexParameteri(3553, 10241, 9728);
            GLES20.glTexParameteri(3553, 10240, 9728);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            // Null data allocates width by height storage without uploading pixels, so its
            // contents are undefined until drawn into.
            GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
            return;
        }
    }

    /**
     * Pairs with an earlier retain; it never frees the texture itself, which still takes a
     * dispose.
     */
    public void release() {
        this.refCount.decrementAndGet();
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        // Still held, so deletion waits. Example: two holders retain, giving 2; each releases and
        // disposes; only the second dispose sees 0 and deletes.
        if (this.refCount.get() > 0) {
            return;
        }
        // disposed is set in finally, so the delete is attempted at most once, even if it throws.
        try {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        } finally {
            this.disposed = true;
        }
    }

    public void retain() {
        this.refCount.incrementAndGet();
    }

    public GlTexture(Bitmap bitmap) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        final int id = ids[0];
        if (id == 0) {
            throw new RuntimeException("Error loading texture.");
        }
        this.textureId = id;
        // Size comes from the bitmap, so the reported size matches the uploaded pixels.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        GLES20.glBindTexture(3553, this.textureId);
        GLES20.glTexParameteri(3553, 10241, 9728);
        GLES20.glTexParameteri(3553, 10240, 9728);
        GLES20.glTexParameterf(3553, 10242, 33071.0f);
        GLES20.glTexParameterf(3553, 10243, 33071.0f);
        GLUtils.texImage2D(3553, 0, 6408, bitmap, 0);
    }

    public GlTexture(Bitmap bitmap, RectF rectF) {
        // The texture takes its size from the bitmap that BitmapUtils.crop returns.
        this(BitmapUtils.crop(bitmap, rectF));
    }
}
