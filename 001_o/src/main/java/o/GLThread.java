/*
 * Dedicated render thread that owns an EGL context bound to a SurfaceTexture and runs a Looper.
 * Other threads reach it only through the GLHandler created in run, so exit and resize requests
 * are dropped while that handler is still null. A frame flushes pending messages, updates the
 * renderer size when it changes, draws, then swaps buffers.
 */
package o;

import android.graphics.SurfaceTexture;
import android.os.Looper;

final class GLThread extends Thread {
    private final GLThreadManager manager;
    private final SurfaceTexture surfaceTexture;
    private final EglHelper eglHelper;
    private GLHandler handler;
    private int width;
    private int height;

    GLThread(GLThreadManager manager, SurfaceTexture surfaceTexture) {
        super("GLThread");
        this.eglHelper = new EglHelper();
        this.width = 0;
        this.height = 0;
        this.manager = manager;
        this.surfaceTexture = surfaceTexture;
    }

    final void requestExit() {
        if(this.handler != null) {
            this.handler.sendExit();
        }
    }

    /**
     * The shared sizeChanged flag is cleared only after a message is actually sent, so a resize
     * requested before the handler exists stays pending.
     */
    final void onWindowResize(int width, int height) {
        if(this.manager.sizeChanged) {
            if(this.handler != null) {
                this.handler.sendResize(width, height);
                this.manager.sizeChanged = false;
            }
        }
    }

    @Override
    public void run() {
        // Setup order matters: the looper must exist before the handler, and EGL must be current
        // before the renderer initialises. Looper.loop() blocks, so the renderer is released
        // before EGL is torn down.
        Looper.prepare();
        this.handler = new GLHandler(Looper.myLooper(), this);
        this.eglHelper.start();
        this.eglHelper.start(this.surfaceTexture);
        this.manager.renderer.init();
        Looper.loop();
        this.manager.renderer.release();
        this.eglHelper.finish();
        this.eglHelper.destroy();
    }

    final void swapFrame(int width, int height) {
        this.handler.flushQueue();
        GLRenderer renderer = this.manager.renderer;
        // width and height start at 0, so the first frame of any non-zero size always calls
        // setSize.
        if(this.width != width || this.height != height) {
            renderer.setSize(width, height);
            this.width = width;
            this.height = height;
        }
        renderer.drawFrame();
        int error = this.eglHelper.swap();
        // 12288 is EGL_SUCCESS
        if(error != 12288) {
            Logging.get().warning("GLThread", "eglSwapBuffers" + error);
        }

    }
}
