/*
 * Events configuration that reads the allow list from shared preferences, which may be absent, and
 * reads the SDK events switch from a property.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Event settings read from shared preferences and a feature property.
 */
public final class PreferencesConfig implements EventsConfig {
    private final ObjectIdValueProperty property;
    private final SharedPreferences preferences;

    public PreferencesConfig(final ObjectIdValueProperty property, final SharedPreferences preferences) {
        // The property must not be null; preferences may be null and is checked on each read.
        Intrinsics.checkNotNull(property, "");
        this.property = property;
        this.preferences = preferences;
    }

    @Override
    public final Set getAllowList() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            // The default passed here is null, so an unset key gives the same result as having no
            // preferences.
            return preferences.getStringSet("allow_list", (Set)null);
        }
        return null;
    }

    @Override
    public final boolean isSdkEventsEnabled() {
        // Passes false as the default for the SDK_EVENTS lookup.
        return this.property.getBoolean("SDK_EVENTS", false);
    }
}
