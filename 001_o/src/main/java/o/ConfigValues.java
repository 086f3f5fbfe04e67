/*
 * Stores per-key config entries in ConfigEntryStore, each pairing an int with a long. Every write
 * rebuilds the whole entry and copies in the other field's current value, so changing one field
 * keeps the other.
 */
package o;

import com.instabug.library.Feature;

public class ConfigValues {
    public static int getInt(String key) {
        ConfigEntry preference = ConfigEntryStore.get(key);
        // A missing key reads as 0, so an absent entry looks the same as a stored 0.
        return preference != null ? preference.getIntValue() : 0;
    }

    private static long getLong(String key) {
        ConfigEntry preference = ConfigEntryStore.get(key);
        return preference != null ? preference.getLongValue() : 0;
    }

    public static void putInt(String key, int value) {
        // Goes through insert, unlike updateInt and putLong, and keeps any stored long.
        ConfigEntryStore.insert(new ConfigEntry(key, value, getLong(key)));
    }

    public static void updateInt(String key, int value) {
        ConfigEntryStore.update(new ConfigEntry(key, value, getLong(key)));
    }

    // Stores the value only when no entry exists yet and the SDK is enabled.
    public static void putIntIfEnabled(String key, int value) {
        if (ConfigEntryStore.get(key) == null) {
            if (FeatureSettings.getInstance().getFeatureState("INSTABUG") == Feature.State.ENABLED) {
                putInt(key, value);
            }
        }
    }

    public static void putLong(String key, long value) {
        ConfigEntryStore.update(new ConfigEntry(key, getInt(key), value));
    }
}
