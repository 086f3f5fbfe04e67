/*
 * Turns report features on or off: each public setter maps its boolean to ENABLED or DISABLED and
 * stores it in the shared FeatureStateManager under a fixed string key. Every setter goes through
 * set, so the key string alone decides which feature changes.
 */
package o;

import com.instabug.library.Feature;

/**
 * Which parts of a report the SDK offers and collects; each is a feature state.
 */
public final class ReportOptions {

    /**
     * Private constructor, because the class holds only static setters.
     */
    private ReportOptions() {
    }

    private static void set(String key, boolean enabled) {
        FeatureStateManager.getInstance().setFeatureState(key, enabled ? Feature.State.ENABLED : Feature.State.DISABLED);
    }

    public static void setCrashReportingEnabled(boolean enabled) {
        set("CRASH_REPORTING", enabled);
    }

    public static void setShakeToReportEnabled(boolean enabled) {
        set("SHAKE_TO_REPORT", enabled);
    }

    public static void setVideoStepsEnabled(boolean enabled) {
        set("VIDEO_STEPS", enabled);
    }

    public static void setStepsRecordingEnabled(boolean enabled) {
        set("STEPS_RECORDING", enabled);
    }

    public static void setScreenRecordingEnabled(boolean enabled) {
        set("SCREEN_RECORDING", enabled);
        // Screen recording also updates the automatic recording flag in BugReportSettings, so both
        // settings carry the same value after this call.
        BugReportSettings.getInstance().setAutoScreenRecording(enabled);
    }

    public static void setAttachmentsEnabled(boolean enabled) {
        set("MULTIPLE_ATTACHMENTS", enabled);
    }

    public static void setUserStepsEnabled(boolean enabled) {
        set("USER_EVENTS", enabled);
    }

    public static void setDeviceIdEnabled(boolean enabled) {
        set("DEVICE_ID", enabled);
    }

    public static void setAdditionalDataEnabled(boolean enabled) {
        set("USER_DATA", enabled);
    }

    public static void setLiveChatEnabled(boolean enabled) {
        set("IN_APP_MESSAGING", enabled);
    }
}
