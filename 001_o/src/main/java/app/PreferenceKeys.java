/*
 * Defines preference entries as pairs of a key and an initial value. They are exposed through one
 * shared instance whose getters return the same static pairs on every call.
 */
package app;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class PreferenceKeys {
    /**
     * Each pair holds the key string first and a value second, and the type of that value matches
     * what is stored under the key.
     */
    private static final Pair BUGS_RSA_AVAILABILITY;
    private static final Pair DROP_STATE_LOGS;
    public static final PreferenceKeys INSTANCE;
    private static final Pair LAST_MODAL_TIME_MILLIS;
    private static final Pair MODAL_DELAY_AFTER_DETECTION_SECONDS;
    private static final Pair PROACTIVE_REPORTING_ENABLED;
    private static final Pair GAP_BETWEEN_MODALS_SECONDS;
    private static final Pair BUGS_LAST_FETCHED_LOCALE;

    static {
        INSTANCE = new PreferenceKeys();
        BUGS_RSA_AVAILABILITY = new Pair("bugs_rsa_availability", true);
        BUGS_LAST_FETCHED_LOCALE = new Pair("bugs_last_fetched_locale", "");
        PROACTIVE_REPORTING_ENABLED = new Pair("proactive_reporting_enabled", true);
        DROP_STATE_LOGS = new Pair("drop_state_logs", true);
        // The value is 24 hours expressed in seconds, which is 86400.
        GAP_BETWEEN_MODALS_SECONDS = new Pair("gap_between_modals_seconds", TimeUnit.HOURS.toSeconds(24));
        // The value here is 2 seconds, while the last modal time below starts at 0 milliseconds.
        MODAL_DELAY_AFTER_DETECTION_SECONDS = new Pair("modal_delay_after_detection_seconds", 2L);
        LAST_MODAL_TIME_MILLIS = new Pair("last_modal_time_millis", 0L);
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private PreferenceKeys() {
        super();
    }

    public final Pair getDropStateLogs() {
        return PreferenceKeys.DROP_STATE_LOGS;
    }

    public final Pair getBugsRsaAvailability() {
        return PreferenceKeys.BUGS_RSA_AVAILABILITY;
    }

    public final Pair getProactiveReportingEnabled() {
        return PreferenceKeys.PROACTIVE_REPORTING_ENABLED;
    }

    public final Pair getGapBetweenModalsSeconds() {
        return PreferenceKeys.GAP_BETWEEN_MODALS_SECONDS;
    }

    public final Pair getLastModalTimeMillis() {
        return PreferenceKeys.LAST_MODAL_TIME_MILLIS;
    }

    public final Pair getBugsLastFetchedLocale() {
        return PreferenceKeys.BUGS_LAST_FETCHED_LOCALE;
    }

    public final Pair getModalDelayAfterDetectionSeconds() {
        return PreferenceKeys.MODAL_DELAY_AFTER_DETECTION_SECONDS;
    }
}
