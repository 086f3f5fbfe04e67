/*
 * Hosts an OpenGL ES surface whose frames come from an external FrameCallback, backed by a native
 * library. setup picks an ES 2 or ES 3 context from the device's reported GL version and chooses
 * an EGL config that matches exactly. It then installs ViewRenderer and lets ViewConfigurer decide
 * whether drawing is allowed. ViewRenderer restarts the native library at each surface size change
 * and passes each frame to the callback together with the shared scheduler. Attaching to a window
 * resumes the GL thread, and detaching pauses it and shuts the native library down.
 */
package o;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

import com.android.twister.TwisterJNILIB;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public class TwisterGLView extends GLSurfaceView implements FrameHost {
    private static String TAG = "GL2JNIView";
    private FrameCallback callback;
    /**
     * Controls onDrawFrame. Only ViewConfigurer sets it, during setup, so it stays false unless
     * both checks pass.
     */
    private boolean rendering;
    private final ViewRenderer viewRenderer = new ViewRenderer(this);
    private final FrameSchedulerImpl scheduler = new FrameSchedulerImpl();

    static final class ViewConfigurer extends LicenseChecker implements ObjectConfigurer {
        private ViewConfigurer() {
        }

        @Override // o.ObjectConfigurer
        public void configure(Object view) {
            // Objects that are not a TwisterGLView are ignored. For a TwisterGLView, rendering is
            // true only when isEnabled and isFlagEnabled for LicenseChecker.FLAG both return true.
            if (view instanceof TwisterGLView) {
                ((TwisterGLView) view).rendering = isEnabled() && isFlagEnabled(LicenseChecker.FLAG);
            }
        }
    }

    static class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
        /**
         * Passed to both eglChooseConfig calls. It only narrows the candidates, and the exact size
         * checks happen in chooseMatchingConfig.
         */
        private static int[] CONFIG_SPEC = {12324, 4, 12323, 4, 12322, 4, 12352, 4, 12344};
        protected int alphaSize;
        protected int blueSize;
        protected int depthSize;
        protected int greenSize;
        protected int redSize;
        protected int stencilSize;
        private int[] attribValue = new int[1];

        public ConfigChooser(int r, int g, int b, int a, int d, int s) {
            this.redSize = r;
            this.greenSize = g;
            this.blueSize = b;
            this.alphaSize = a;
            this.depthSize = d;
            this.stencilSize = s;
        }

        /**
         * Returns the first config whose 12325 and 12326 values are at least depthSize and
         * stencilSize and whose four channel sizes equal the requested ones exactly. With
         * (5,6,5,0), an 8-8-8-8 config is skipped. Returns null when no config matches.
         */
        public EGLConfig chooseMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
            for (EGLConfig item : configs) {
                int d = findConfigAttrib(egl, display, item, 12325, 0);
                int s = findConfigAttrib(egl, display, item, 12326, 0);
                if (d >= this.depthSize && s >= this.stencilSize) {
                    int r = findConfigAttrib(egl, display, item, 12324, 0);
                    int g = findConfigAttrib(egl, display, item, 12323, 0);
                    int b = findConfigAttrib(egl, display, item, 12322, 0);
                    int a = findConfigAttrib(egl, display, item, 12321, 0);
                    if (r == this.redSize && g == this.greenSize && b == this.blueSize && a == this.alphaSize) {
                        return item;
                    }
                }
            }
            return null;
        }

        @Override // android.opengl.GLSurfaceView.EGLConfigChooser
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            int[] num_config = new int[1];
            // The first call passes a null array only to learn how many configs match, so the
            // array can be sized before the second call fills it.
            egl.eglChooseConfig(display, CONFIG_SPEC, null, 0, num_config);
            int numConfigs = num_config[0];
            if (numConfigs <= 0) {
                throw new IllegalArgumentException("No configs match configSpec");
            }
            EGLConfig[] configs = new EGLConfig[numConfigs];
            egl.eglChooseConfig(display, CONFIG_SPEC, configs, numConfigs, num_config);
            return chooseMatchingConfig(egl, display, configs);
        }

        private int findConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
            if (egl.eglGetConfigAttrib(display, config, attribute, this.attribValue)) {
                return this.attribValue[0];
            }
            // When the query fails the default is used, and every call site passes 0. A failed
            // depth or stencil read therefore passes only when the requested size is 0.
            return defaultValue;
        }
    }

    static class ContextFactory implements GLSurfaceView.EGLContextFactory {
        private static int EGL_CONTEXT_CLIENT_VERSION = 12440;
        private final int glVersion;

        private ContextFactory(int glVersion) {
            this.glVersion = glVersion;
        }

        private EGLContext createContextVersion(EGL10 egl, EGLDisplay display, EGLConfig eglConfig, int version) {
            int[] contextAttrs = {EGL_CONTEXT_CLIENT_VERSION, version, 12344};
            return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttrs);
        }

        @Override // android.opengl.GLSurfaceView.EGLContextFactory
        public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
            int clientVersion;
            // reqGlEsVersion is compared with 196608. At or above it a version 3 context is
            // requested; below it version 2 is requested, including for the 0 used when no
            // ActivityManager was found.
            if (this.glVersion >= 196608) {
                Log.w(TwisterGLView.TAG, "Creating OpenGL ES 3.0 context");
                clientVersion = 3;
            } else {
                Log.w(TwisterGLView.TAG, "Creating OpenGL ES 2.0 context");
                clientVersion = 2;
            }
            return createContextVersion(egl, display, eglConfig, clientVersion);
        }

        @Override // android.opengl.GLSurfaceView.EGLContextFactory
        public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
            egl.eglDestroyContext(display, context);
        }
    }

    static class ViewRenderer implements GLSurfaceView.Renderer {
        private final TwisterGLView view;
        /**
         * It is static, so all views in the process share it, and only the first onSurfaceChanged
         * ever calls shutdown before init.
         */
        static boolean firstSurface = true;

        private ViewRenderer(TwisterGLView view) {
            this.view = view;
        }

        @Override // android.opengl.GLSurfaceView.Renderer
        public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        }

        @Override // android.opengl.GLSurfaceView.Renderer
        public void onSurfaceChanged(GL10 unused, int width, int height) {
            if (firstSurface) {
                firstSurface = false;
                TwisterJNILIB.shutdown();
            }
            // init runs at every surface change with the new size, and the scheduler gets the same
            // size so frame work sees the current dimensions.
            TwisterJNILIB.init(width, height, "SCRTCallbacks");
            this.view.scheduler.setSize(width, height);
        }

        @Override // android.opengl.GLSurfaceView.Renderer
        public void onDrawFrame(GL10 unused) {
            FrameCallback callback = this.view.callback;
            // The callback runs only when one is set and ViewConfigurer enabled rendering;
            // otherwise this renderer draws nothing.
            if (callback != null && this.view.rendering) {
                callback.onFrame(this.view.scheduler);
            }
        }
    }

    public TwisterGLView(Context context) {
        super(context);
        setup(context, false, 24, 8);
    }

    public TwisterGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, false, 24, 8);
    }

    @Override // o.FrameHost
    public final FrameScheduler getScheduler() {
        return this.scheduler;
    }

    @Override // o.FrameHost
    public final void requestFrame() {
        requestRender();
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onResume();
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        // shutdown runs after onPause has stopped the GL thread, and before the base class
        // detaches.
        onPause();
        TwisterJNILIB.shutdown();
        super.onDetachedFromWindow();
    }

    @Override // o.FrameHost
    public void setRenderer(FrameCallback callback) {
        // Setting the same callback again does nothing. Passing null stops frame callbacks.
        if (this.callback == callback) {
            return;
        }
        this.callback = callback;
    }

    private void setup(Context context, boolean translucent, int depth, int stencil) {
        // The native library reads the application from this static field, so it is set before the
        // renderer can run.
        TwisterJNILIB.s_Application = (Application) context.getApplicationContext();
        if (translucent) {
            getHolder().setFormat(-3);
        }
        ActivityManager manager = (ActivityManager) context.getSystemService("activity");
        int eglContextClientVersion = 0;
        if (manager != null) {
            eglContextClientVersion = manager.getDeviceConfigurationInfo().reqGlEsVersion;
        }
        setEGLContextFactory(new ContextFactory(eglContextClientVersion));
        // Both constructors pass translucent as false, so the 5-6-5 chooser with no alpha is used,
        // with depth 24 and stencil 8.
        setEGLConfigChooser(translucent ? new ConfigChooser(8, 8, 8, 8, depth, stencil) : new ConfigChooser(5, 6, 5, 0, depth, stencil));
        setRenderer(this.viewRenderer);
        setRenderMode(0);
        // Runs last, so rendering stays false until this check sets it.
        new ViewConfigurer().configure(this);
    }
}
