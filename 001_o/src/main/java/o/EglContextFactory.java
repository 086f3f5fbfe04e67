/*
 * Contract for creating an EGL context from a display, a config and an s, and for destroying it.
 */
package o;

import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

import com.ixvevio.drawing.opengl.s;

interface EglContextFactory {
    EGLContext createContext(EGLDisplay display, EGLConfig config, s contextConfig);

    void destroyContext(EGLDisplay display, EGLContext context);
}
