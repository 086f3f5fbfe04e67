/*
 * Static checks for a feature flag and for request URLs, all done by plain substring matching.
 */
package o;

import com.instabug.library.Feature;

public abstract class UrlFilters {
    /**
     * Returns true only if the flag exists and its state is anything other than DISABLED; an
     * absent flag gives false.
     */
    public static boolean isSigningEnabled() {
        return FeatureSettings.getInstance().hasFeature("BE_DISABLE_SIGNING")
                && FeatureSettings.getInstance().getFeatureState("BE_DISABLE_SIGNING") != Feature.State.DISABLED;
    }

    public static boolean isFeaturesUrl(String str) {
        return str.contains("/features");
    }

    public static boolean isMonitoringUrl(String str) {
        return str.contains(ApiEndpoints.PRIMARY_HOST) || str.contains(ApiEndpoints.SECONDARY_HOST) || str.contains("monitoring.instabug.com");
    }

    /**
     * A URL is tracked when it matches a monitoring host but does not contain "/features". Both
     * checks throw on a null string.
     */
    public static boolean isTrackedUrl(String str) {
        return isMonitoringUrl(str) && !isFeaturesUrl(str);
    }
}
