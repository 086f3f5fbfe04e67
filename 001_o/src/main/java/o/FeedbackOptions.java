/*
 * Stores the feedback switch as the FEEDBACK entry in the shared FeatureStateManager; false stores
 * DISABLED, which reads the same as never set.
 */
package o;

import com.instabug.library.Feature;

/**
 * Whether the SDK offers feedback reports.
 */
public final class FeedbackOptions {

    private FeedbackOptions() {
    }

    public static void setEnabled(boolean enabled) {
        FeatureStateManager.getInstance().setFeatureState("FEEDBACK", enabled ? Feature.State.ENABLED : Feature.State.DISABLED);
    }
}
