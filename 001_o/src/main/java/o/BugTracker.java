/*
 * Static facade over the bug-report SDK. Builder.build records the context and the token, applies
 * tracking and the remembered on/off state, and then marks the SDK initialized. The static methods
 * change settings afterwards. The only shared state is the three volatile fields, which build and
 * setReportConfig write.
 */
package o;

import android.content.Context;

import com.instabug.library.Feature;
import com.instabug.library.invocation.InstabugInvocationEvent;

import core.SdkStatePreferences;

/**
 * The app's entry to the bug-report SDK: Builder starts it with the app's token; the static
 * setters configure it in the SDK's settings (BugReportSettings) and feature states
 * (FeatureStateManager).
 */
public final class BugTracker {
    private static volatile Context appContext;
    private static volatile String appToken;
    private static volatile ReportConfig reportConfig;

    private BugTracker() {
    }

    /**
     * Null until Builder.build has run.
     */
    public static String getAppToken() {
        return appToken;
    }

    public static ReportConfig getReportConfig() {
        return reportConfig;
    }

    public static void setReportConfig(ReportConfig config) {
        reportConfig = config;
    }

    /**
     * Each number is an InstabugInvocationEvent's position (0 = NONE, 1 = SHAKE ...).
     */
    public static void setInvocationEvents(int[] events) {
        InstabugInvocationEvent[] all = InstabugInvocationEvent.values();
        InstabugInvocationEvent[] chosen = new InstabugInvocationEvent[events.length];
        for (int i = 0; i < events.length; i++) {
            // A number outside the enum's positions throws ArrayIndexOutOfBoundsException before
            // any setting changes.
            chosen[i] = all[events[i]];
        }
        BugReportSettings.getInstance().setInvocationEvents(chosen);
    }

    public static void setUserData(String data) {
        UserInfoStore.setUserData(data);
    }

    public static void setUserStepsState(Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState("TRACK_USER_STEPS", state);
    }

    public static void setReproStepsState(Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState("REPRO_STEPS", state);
    }

    /**
     * Turns the SDK on and keeps it on for the next launches.
     */
    public static void enable() {
        FeatureStateManager.getInstance().setFeatureState("INSTABUG", Feature.State.ENABLED);
        BugReportSettings.getInstance().setReportingEnabled(true);
        // Before build there is no context, so the state takes effect now but is not remembered
        // for the next launch.
        if (appContext != null) {
            new SdkStatePreferences(appContext).setLastStateEnabled(true);
        }
    }

    public static final class Builder {
        private final Context context;
        private final String token;
        /**
         * Tracking stays on unless setTrackingState picks another state.
         */
        private Feature.State trackingState = Feature.State.ENABLED;

        public Builder(Context context, String token) {
            this.context = context;
            this.token = token;
        }

        public Builder setTrackingState(Feature.State state) {
            trackingState = state;
            return this;
        }

        /**
         * Starts the SDK with the token, in the state it had at the last launch.
         */
        public void build() {
            // The application context is kept rather than the given one, since it outlives the
            // screen that built the tracker.
            appContext = context.getApplicationContext();
            appToken = token;
            BugReportSettings settings = BugReportSettings.getInstance();
            settings.setTrackingEnabled(trackingState == Feature.State.ENABLED);
            // Reads the state that enable saved at an earlier launch.
            boolean enabled = new SdkStatePreferences(appContext).isLastStateEnabled();
            FeatureStateManager.getInstance().setFeatureState("INSTABUG",
                    enabled ? Feature.State.ENABLED : Feature.State.DISABLED);
            // The SDK is marked initialized only after the token, tracking and state are in place.
            settings.setSdkInitialized(true);
        }
    }
}
