/*
 * Binds a key and default value to a preference property whose storage is the shared preferences
 * from PreferencesProvider.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class SharedPreferenceProperty extends PreferenceProperty {
    @Override
    public SharedPreferences getSharedPreferences() {
        return PreferencesProvider.getPreferences();
    }

    public SharedPreferenceProperty(String key, Object defaultValue) {
        super(key, defaultValue);
        // Rejects a null key, but only after the superclass constructor has already received it.
        Intrinsics.checkNotNullParameter((Object) key, "");
    }
}
