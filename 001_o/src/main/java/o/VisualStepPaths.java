/*
 * Reads the trace path from a holder's visual user step and returns null when the holder or its
 * step is null.
 */
package o;

public abstract class VisualStepPaths {
    public static final String tracePath(VisualStepHolder annot) {
        if (annot != null) {
            com.instabug.library.visualusersteps.VisualUserStep visualUserStep = annot.getVisualUserStep();
            if (visualUserStep != null) {
                return visualUserStep.JNIDtsCfgAndr_getPduApiTracePath();
            }
        }

        return null;
    }
}
