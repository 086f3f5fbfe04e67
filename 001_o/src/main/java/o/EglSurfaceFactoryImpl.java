/*
 * Creates and destroys EGL window surfaces through EGL14 on the display passed in.
 */
package o;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

class EglSurfaceFactoryImpl implements EglSurfaceFactory {
    @Override
    public EGLSurface createWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow) {
        // The attribute list is a one-element array read from offset 0.
        EGLSurface surface = EGL14.eglCreateWindowSurface(display, config, nativeWindow, new int[]{12344}, 0);
        EglUtils.checkError("eglCreateWindowSurface");
        // A null surface becomes a RuntimeException after the error check, so callers never get
        // null back.
        if (surface != null) {
            return surface;
        }
        throw new RuntimeException("surface was null");
    }

    @Override
    public void destroySurface(EGLDisplay display, EGLSurface surface) {
        EGL14.eglDestroySurface(display, surface);
    }
}
