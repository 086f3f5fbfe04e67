/*
 * Static helpers that switch feature-request settings on or off, record the feature state, and
 * open the feature-requests screen. The screen is opened only after a chain of availability,
 * enablement, running and blocking checks passes and a current activity exists.
 */
package internal;

import o.ActivityTracker;
import o.FeatureRequestsActivity;

import android.app.Activity;
import android.content.Intent;

import com.instabug.library.Feature;

public abstract class FeatureRequestsHelper {
    /**
     * With no targets, or a null array, both the primary and secondary settings are set; otherwise
     * each listed target is applied in turn.
     */
    public static void setEnabled(boolean flag, int... target_none) {
        if (target_none == null || target_none.length == 0) {
            FeatureRequestsSettings.getInstance().setPrimaryEnabled(flag);
            FeatureRequestsSettings.getInstance().setSecondaryEnabled(flag);
        } else {
            int i = 0;
            while (i < target_none.length) {
                int k = target_none[i];
                // Value 4 sets secondary and value 2 sets primary; other values are skipped, and a
                // repeated value just sets the same flag again.
                switch (k) {
                    case Targets.SECONDARY:
                        FeatureRequestsSettings.getInstance().setSecondaryEnabled(flag);
                        break;
                    case Targets.PRIMARY:
                        FeatureRequestsSettings.getInstance().setPrimaryEnabled(flag);
                        break;
                }
                i++;
            }
        }
    }

    public static void setFeatureState(Feature.State state) {
        FeatureStateRegistry.setState("FEATURE_REQUESTS", state);
    }

    public static void openIfAllowed() {
        // If any check fails the method returns without doing anything; there is no error or log.
        if (FeatureAvailability.isAvailable()) {
            if (!FeatureAvailability.isEnabled())
                return;
            if (!SdkState.isRunning())
                return;
            if (!FeatureStateRegistry.isBlocked()) {
                Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                // A null current activity also leaves the screen unopened.
                if (activity != null)
                    activity.startActivity(new Intent(activity, FeatureRequestsActivity.class));
                return;
            }
        }
    }

    public static void updateState(Feature.State state) {
        // Only ENABLED maps to true; any other state turns the setting off.
        FeatureRequestsSettings.getInstance().setEnabled(state == Feature.State.ENABLED);
    }
}
