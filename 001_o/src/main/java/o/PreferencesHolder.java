/*
 * PreferenceValue backed by a SharedPreferences instance supplied by the caller and returned from
 * getSharedPreferences. The key and default value go to the superclass.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public class PreferencesHolder extends PreferenceValue {
    private final SharedPreferences preferences;

    @Override
    public SharedPreferences getSharedPreferences() {
        return this.preferences;
    }

    public PreferencesHolder(SharedPreferences sharedPreferences, String key, Object defaultValue) {
        super(key, defaultValue);
        // Kotlin's checkNotNull throws NullPointerException when the preferences or the key is
        // null.
        Intrinsics.checkNotNull(sharedPreferences, "");
        Intrinsics.checkNotNull(key, "");
        this.preferences = sharedPreferences;
    }
}
