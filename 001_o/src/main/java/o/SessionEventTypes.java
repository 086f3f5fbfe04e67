/*
 * String keys for session-related events and state. Most values are snake_case, but
 * FEATURES_FETCHED is camelCase, so values cannot be derived from the constant names; changing a
 * value changes the key every user of the constant gets.
 */
package o;

public final class SessionEventTypes {

    public static final String SESSION = "session";
    public static final String V3_SESSION = "v3_session";
    public static final String USER = "user";
    public static final String OS_VERSION = "os_version";
    public static final String SDK_VERSION = "sdk_version";
    public static final String CACHE_DUMP = "cache_dump";
    public static final String APP_TOKEN = "app_token";
    public static final String CROSS_PLATFORM_CRASHED = "cross_platform_crashed";
    public static final String CROSS_PLATFORM_STATE_SCREEN_CHANGED = "cross_platform_state_screen_changed";
    public static final String NETWORK = "network";
    public static final String FOREGROUND_STATUS = "foreground_status";
    public static final String CODEPUSH_VERSION = "codepush_version";
    public static final String ENCRYPTION_STATE = "encryption_state";
    public static final String FEATURES_FETCHED = "featuresFetched";
    public static final String REPRO_STATE = "repro_state";
    public static final String FEATURES = "features";
}
