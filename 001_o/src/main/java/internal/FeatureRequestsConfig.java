/*
 * Static entry points that initialise feature-request storage with a Context and read the stored
 * timestamp from the settings singleton.
 */
package internal;

import android.content.Context;

public abstract class FeatureRequestsConfig {
    public static void init(Context context) {
        FeatureRequestsStorage.init(context);
    }

    public static long getTimestamp() {
        return FeatureRequestsSettings.getInstance().getTimestamp();
    }
}
