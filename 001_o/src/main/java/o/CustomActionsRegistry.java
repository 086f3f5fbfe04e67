/*
 * Lazily created, process-wide event channel typed to custom screen-recording actions; the first
 * getInstance call builds it and later calls reuse it.
 */
package o;

import com.instabug.library.internal.video.ScreenRecordingServiceAction;

public class CustomActionsRegistry extends EventChannel<ScreenRecordingServiceAction.CustomeActions> {
    private static CustomActionsRegistry instance;

    public static CustomActionsRegistry getInstance() {
        if (instance == null) {
            instance = new CustomActionsRegistry();
        }
        return instance;
    }
}
