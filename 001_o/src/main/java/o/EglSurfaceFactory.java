/*
 * Contract for creating an EGL window surface from a native window object, and for destroying it.
 */
package o;

import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

interface EglSurfaceFactory {
    EGLSurface createWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow);

    void destroySurface(EGLDisplay display, EGLSurface surface);
}
