/*
 * Preference entry with a key and default value, stored in the SharedPreferences returned by
 * PreferencesProvider.getPreferences().
 */
package o;

import android.content.SharedPreferences;

public final class SharedPrefsEntry extends BasePreferenceEntry {
    public SharedPrefsEntry(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return PreferencesProvider.getPreferences();
    }
}
