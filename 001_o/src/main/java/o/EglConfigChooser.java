package o;

import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;

/**
 * Chooses an EGLConfig for a display.
 */
interface EglConfigChooser {
    /**
     * @return the chosen configuration for the given display.
     */
    EGLConfig chooseConfig(EGLDisplay display);
}
