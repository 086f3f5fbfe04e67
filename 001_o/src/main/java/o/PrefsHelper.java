/*
 * Reads and writes single boolean, long and float values in a caller-supplied SharedPreferences,
 * and treats a null preferences object as missing storage, so writes are skipped and reads return
 * the given default.
 */
package o;

import android.content.SharedPreferences;

/**
 * Helper class to store and read [key] value pairs in SharedPreferences
 */
public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    private PrefsHelper() {
    }

    public final void putBoolean(String key, boolean value, SharedPreferences pref) {

        if (pref != null) {
            SharedPreferences.Editor prefs = pref.edit();
            if(prefs != null) {
                prefs.putBoolean(key, value);
                // apply updates the in-memory values at once and writes them to disk in the
                // background, so later reads see the new value.
                prefs.apply();
            }
        }
    }

    public final boolean getBoolean(String key, boolean defaultValue, SharedPreferences pref) {
        return pref != null?pref.getBoolean(key, defaultValue):defaultValue;
    }


    public final long getLong(String key, long defaultValue, SharedPreferences pref) {

        // With a null pref and a default of 0, this returns 0 without touching storage.
        return pref != null ? pref.getLong(key, defaultValue) : defaultValue;
    }

    public final float getFloat(String key, float defaultValue, SharedPreferences pref) {

        return pref != null ? pref.getFloat(key, defaultValue) : defaultValue;
    }
}
