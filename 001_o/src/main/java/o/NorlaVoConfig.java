/*
 * Holds a fixed table of session-replay settings, each a Kotlin Pair of a string key and a typed
 * value, created once in the static initializer. The values are exposed through one getter per
 * entry on the INSTANCE singleton. Nothing here changes them after initialization. Callers take
 * the key from the first element and cast the second themselves.
 */
package o;

import kotlin.TuplesKt;

import kotlin.Pair;

public final class NorlaVoConfig {
    /**
     * The constructor is private, so this is the only instance and getters are reached through it.
     */
    public static final NorlaVoConfig INSTANCE;
    
    /**
     * These are raw Pair fields whose second element is Boolean, Integer, Float or String
     * depending on the entry. For example, SAMPLING_RATE holds Integer 30 while
     * SCREENSHOTS_COMPRESSION holds Float 0.25F, so casting the latter to Integer throws
     * ClassCastException.
     */
    private static final Pair CALLBACK_ENABLED;
    private static final Pair INSTABUG_LOG_ENABLED;
    private static final Pair INSTABUG_LOG_LIMIT;
    private static final Pair MAX_LOGS;
    private static final Pair MAX_SDK_MB;
    private static final Pair MAX_SESSION_MB;
    private static final Pair MAX_SESSION_SCREENSHOTS_MB;
    private static final Pair MONITORING_AVAILABLE;
    private static final Pair NETWORK_ENABLED;
    private static final Pair NETWORK_LIMIT;
    private static final Pair SAMPLING_RATE;
    private static final Pair SCREENSHOTS_COMPRESSION;
    private static final Pair SCREENSHOTS_ENABLED;
    private static final Pair SESSION_LINK;
    private static final Pair SESSION_REPLAY_ENABLED;
    private static final Pair USER_STEPS_ENABLED;

    static {
        // Class initialization completes before any getter can run, so every getter sees its field
        // already assigned.
        INSTANCE = new NorlaVoConfig();
        SESSION_REPLAY_ENABLED = TuplesKt.to("session_replay_enabled", Boolean.FALSE);
        NETWORK_ENABLED = TuplesKt.to("session_replay_network", Boolean.TRUE);
        NETWORK_LIMIT = TuplesKt.to("session_replay_network_limit", Integer.valueOf(10240));
        INSTABUG_LOG_ENABLED = TuplesKt.to("session_replay_instabug_log", Boolean.TRUE);
        INSTABUG_LOG_LIMIT = TuplesKt.to("session_replay_instabug_log_limit", Integer.valueOf(500));
        USER_STEPS_ENABLED = TuplesKt.to("session_replay_user_steps", Boolean.TRUE);
        SCREENSHOTS_ENABLED = TuplesKt.to("session_replay_screenshots", Boolean.TRUE);
        SCREENSHOTS_COMPRESSION = TuplesKt.to("session_replay_screenshots_compression", Float.valueOf(0.25F));
        MAX_SDK_MB = TuplesKt.to("session_replay_max_sdk_mb", Float.valueOf(50.0F));
        MAX_LOGS = TuplesKt.to("session_replay_max_logs", Integer.valueOf(500));
        SAMPLING_RATE = TuplesKt.to("session_replay_sampling_rate", Integer.valueOf(30));
        MAX_SESSION_MB = TuplesKt.to("session_replay_max_session_mb", Float.valueOf(15.0F));
        MAX_SESSION_SCREENSHOTS_MB = TuplesKt.to("session_replay_max_session_screenshots_mb", Float.valueOf(2.0F));
        MONITORING_AVAILABLE = TuplesKt.to("session_replay_monitoring_available", Boolean.TRUE);
        // This is the only String-valued entry; all the others hold a Boolean, Integer or Float.
        SESSION_LINK = TuplesKt.to("sr_session_link", "broken_link");
        CALLBACK_ENABLED = TuplesKt.to("session_replay_callback_enabled", Boolean.TRUE);
    }

    private NorlaVoConfig() {}

    public final Pair getCallbackEnabled() {
        return CALLBACK_ENABLED;
    }

    public final Pair getInstabugLogEnabled() {
        return INSTABUG_LOG_ENABLED;
    }

    public final Pair getInstabugLogLimit() {
        return INSTABUG_LOG_LIMIT;
    }

    public final Pair getMaxLogs() {
        return MAX_LOGS;
    }

    public final Pair getMaxSdkMb() {
        return MAX_SDK_MB;
    }

    public final Pair getMaxSessionMb() {
        return MAX_SESSION_MB;
    }

    public final Pair getMaxSessionScreenshotsMb() {
        return MAX_SESSION_SCREENSHOTS_MB;
    }

    public final Pair getMonitoringAvailable() {
        return MONITORING_AVAILABLE;
    }

    public final Pair getNetworkEnabled() {
        return NETWORK_ENABLED;
    }

    public final Pair getNetworkLimit() {
        return NETWORK_LIMIT;
    }

    public final Pair getSamplingRate() {
        return SAMPLING_RATE;
    }

    public final Pair getScreenshotsCompression() {
        return SCREENSHOTS_COMPRESSION;
    }

    public final Pair getScreenshotsEnabled() {
        return SCREENSHOTS_ENABLED;
    }

    public final Pair getSessionLink() {
        return SESSION_LINK;
    }

    /**
     * Returns the session_replay_enabled pair, whose value is Boolean.FALSE, while every other
     * Boolean entry here is TRUE.
     */
    public final Pair getNorlaVoEnabled() {
        return SESSION_REPLAY_ENABLED;
    }

    public final Pair getUserStepsEnabled() {
        return USER_STEPS_ENABLED;
    }
}
