/*
 * Immutable holder that pairs a capture id with an Activity and a listener. The constructor passes
 * the activity and listener to ParameterChecks.checkNotNull before any field is set.
 */
package o;

import android.app.Activity;

public final class CaptureContext {
    private final Activity activity;
    private final CaptureCallbacks.Listener listener;
    private final int captureId;

    public CaptureContext(int captureId, Activity activity, CaptureCallbacks.Listener listener) {
        ParameterChecks.checkNotNull(activity, "");
        ParameterChecks.checkNotNull(listener, "");
        this.captureId = captureId;
        this.activity = activity;
        this.listener = listener;
    }

    public final int getCaptureId() {
        return this.captureId;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final CaptureCallbacks.Listener getListener() {
        return this.listener;
    }


}
