/*
 * Holds static entry points for survey configuration. Options, callbacks and custom data go to the
 * SurveySettings singleton, while fetch and shown times, locale, the fetch decision and clearing
 * go to SurveyPreferences. Every SurveyPreferences access first checks that the instance exists.
 * Until it does, getters return -1, null or false and setters do nothing, so these methods are
 * safe to call before initialization. The class is abstract and has only static members, so it is
 * never instantiated.
 */
package app;

import core.SurveyPreferences;

import java.util.concurrent.TimeUnit;

public abstract class SdkFacade {

    /**
     * Equals 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    public static final long ONE_WEEK_MILLIS = TimeUnit.DAYS.toMillis(7);

    public static void resetSettings() {
        SurveySettings.getInstance().reset();
    }

    public static long getLastFetchTime() {
        // Returns -1 while preferences are uninitialized, so callers must treat a negative time as
        // unknown.
        if (SurveyPreferences.getInstance() == null) return -1;
        return SurveyPreferences.getInstance().getLastFetchTime();
    }

    public static int getSchemaVersion() {
        // A constant 4, independent of any stored state.
        return 4;
    }

    public static void setLastFetchTime(long timeMillis) {
        if (SurveyPreferences.getInstance() == null) return;
        SurveyPreferences.getInstance().setLastFetchTime(timeMillis);
    }

    public static void setLastShownTime(long timeMillis) {
        // Silently dropped before preferences exist; a later getLastShownTime then still reports
        // -1.
        if (SurveyPreferences.getInstance() == null) return;
        SurveyPreferences.getInstance().setLastShownTime(timeMillis);
    }

    public static long getReferenceTimeMillis() {
        // Comes from CoreSettings rather than survey state.
        return CoreSettings.getReferenceTimeMillis();
    }

    public static long getLastShownTime() {
        if (SurveyPreferences.getInstance() == null) return -1;
        return SurveyPreferences.getInstance().getLastShownTime();
    }

    public static void setOnFinishCallback(OnFinishCallback listener) {
        // Stored in SurveySettings; clearCallbacks removes this and the other two callbacks.
        SurveySettings.getInstance().setOnFinishCallback(listener);
    }

    public static void setOnShowCallback(OnShowCallback listener) {
        SurveySettings.getInstance().setOnShowCallback(listener);
    }

    public static void setOnDismissCallback(OnDismissCallback listener) {
        SurveySettings.getInstance().setOnDismissCallback(listener);
    }

    public static OnFinishCallback getOnFinishCallback() {
        return SurveySettings.getInstance().getOnFinishCallback();
    }

    public static OnShowCallback getOnShowCallback() {
        return SurveySettings.getInstance().getOnShowCallback();
    }

    public static OnDismissCallback getOnDismissCallback() {
        return SurveySettings.getInstance().getOnDismissCallback();
    }

    public static void setRatingPromptEnabled(boolean enabled) {
        SurveySettings.getInstance().setRatingPromptEnabled(enabled);
    }

    public static void setWelcomeScreenEnabled(boolean enabled) {
        SurveySettings.getInstance().setWelcomeScreenEnabled(enabled);
    }

    public static void setThankYouScreenEnabled(boolean enabled) {
        SurveySettings.getInstance().setThankYouScreenEnabled(enabled);
    }

    public static void setAutoShowingEnabled(boolean enabled) {
        SurveySettings.getInstance().setAutoShowingEnabled(enabled);
    }

    /**
     * Returns a boxed Boolean, so unboxing a null result would throw.
     */
    public static Boolean getAppRatingEnabled() {
        return SurveySettings.getInstance().getAppRatingEnabled();
    }

    public static void setLocale(String locale) {
        if (SurveyPreferences.getInstance() == null) return;
        SurveyPreferences.getInstance().setLocale(locale);
    }

    // Ignored until the preferences have been initialized.
    public static void setCustomData(String data) {
        if (SurveyPreferences.getInstance() == null) return;
        // Guarded by SurveyPreferences but written to SurveySettings, so custom data is kept only
        // once preferences exist.
        SurveySettings.getInstance().setCustomData(data);
    }

    public static void clearPreferences() {
        if (SurveyPreferences.getInstance() == null) return;
        // Clears persisted survey preferences only; callbacks and in-memory settings remain until
        // clearCallbacks or resetSettings.
        SurveyPreferences.getInstance().clear();
    }

    public static void clearCallbacks() {
        SurveySettings.getInstance().clearCallbacks();
    }

    public static String getLocale() {
        if (SurveyPreferences.getInstance() == null) return null;
        return SurveyPreferences.getInstance().getLocale();
    }

    public static boolean isAutoShowingEnabled() {
        return SurveySettings.getInstance().isAutoShowingEnabled();
    }

    // Needs both the local setting and the matching feature flag.
    public static boolean isCustomAppRatingUiEnabled() {
        // Both must be true: a local true with the flag off gives false.
        return SurveySettings.getInstance().isCustomAppRatingUiEnabled() &&
                CoreSettings.isFeatureEnabled("VZ_MESSAGES_CUSTOM_APPRATING_UI");
    }

    public static Boolean getStoreRatingEnabled() {
        return SurveySettings.getInstance().getStoreRatingEnabled();
    }

    public static boolean isSurveysEnabled() {
        // Both checks must pass: available but disabled, or enabled but unavailable, gives false.
        return SurveySettings.getInstance().isSurveysAvailable()
                && SurveySettings.getInstance().isSurveysEnabled();
    }

    public static boolean shouldFetch() {
        // Returns false before initialization, so no fetch is attempted until preferences exist.
        if (SurveyPreferences.getInstance() == null) return false;
        return SurveyPreferences.getInstance().shouldFetch();
    }

    // Ignored until the preferences have been initialized.
    public static String getCustomData() {
        if (SurveyPreferences.getInstance() == null) return null;
        return SurveySettings.getInstance().getCustomData();
    }
}
