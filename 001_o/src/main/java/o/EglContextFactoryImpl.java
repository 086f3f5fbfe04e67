/*
 * Creates and destroys EGL contexts directly through EGL14 on the display passed in.
 */
package o;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

import com.ixvevio.drawing.opengl.s;

class EglContextFactoryImpl implements EglContextFactory {
    @Override
    public EGLContext createContext(EGLDisplay display, EGLConfig config, s contextConfig) {
        // The attribute list comes from contextConfig, read from offset 0, and EGL_NO_CONTEXT
        // means the new context shares no objects with another one.
        EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextConfig.JNIDtsCfgAndr_getDtsInstallPath(), 0);
        // Errors are checked right after creation, before the context is returned.
        EglUtils.checkError("eglCreateContext");
        return context;
    }

    @Override
    public void destroyContext(EGLDisplay display, EGLContext context) {
        EGL14.eglDestroyContext(display, context);
    }
}
