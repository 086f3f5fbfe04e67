/*
 * Wraps one EGL window surface around a shared EglCore, which makes the actual EGL calls;
 * subclasses create the surface from a native window object, then make it current or query it
 * through the core.
 */
package o;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

abstract class EglSurfaceBase {

    protected EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    private final EglCore eglCore;

    public EglSurfaceBase(EglCore eglCore) {
        this.eglCore = eglCore;
    }


    public final void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }


    /**
     * Refuses a second surface while one is still held, so callers must destroy or recreate first;
     * a failed creation also throws.
     */
    protected final void createSurface(Object surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createWindowSurface(surface);
        if (eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreateWindowSurface");
        }
    }


    /**
     * Releases the whole EglCore, not only this surface.
     */
    public final void release() {
        eglCore.release();
    }


    public final int querySurface() {
        return eglCore.querySurface(eglSurface);
    }


    protected final void recreateSurface(Object surface) {
        destroySurface();
        createSurface(surface);
    }


    protected final void destroySurface() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
    }
}
