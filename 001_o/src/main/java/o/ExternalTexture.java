/*
 * Creates a GL texture, wraps it in a SurfaceTexture and a Surface with width by height buffers,
 * and frees all three together in dispose. It is bound to a different target than GlTexture, and
 * its size is reported through SizedTexture. Every GL call here needs a current GL context on the
 * calling thread.
 */
package o;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ExternalTexture extends GooglePlayServicesMissingManifestValueException implements SizedTexture {
    /**
     * Volatile, so a dispose on one thread is seen by a later dispose on another thread.
     */
    private volatile boolean disposed = false;
    /**
     * Count of holders; dispose returns early while it is above zero.
     */
    private AtomicInteger refCount = new AtomicInteger(0);
    public final int textureId;
    public final int width;
    public final int height;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public ExternalTexture(int width, int height) {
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
            // Binding comes first because the glTexParameter calls that follow act on the bound
            // texture.
            GLES20.glBindTexture(36197, this.textureId);
            GLES20.glTexParameteri(36197, 10241, 9728);
            GLES20.glTexParameteri(36197, 10240, 9728);
            GLES20.glTexParameterf(36197, 10242, 33071.0f);
            GLES20.glTexParameterf(36197, 10243, 33071.0f);
            this.surfaceTexture = new SurfaceTexture(this.textureId);
            // Makes the SurfaceTexture's buffers width by height unless a producer sets another
            // size.
            this.surfaceTexture.setDefaultBufferSize(width, height);
            this.surface = new Surface(this.surfaceTexture);
            return;
        }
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
        if (this.refCount.get() > 0) {
            return;
        }
        // Releases the Surface, then the SurfaceTexture, then the texture. disposed is set in
        // finally, so a failure partway still stops a second attempt.
        try {
            this.surface.release();
            this.surfaceTexture.release();
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        } finally {
            this.disposed = true;
        }
    }
}
