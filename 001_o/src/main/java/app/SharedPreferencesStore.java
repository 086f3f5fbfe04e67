/*
 * Stores PersistedRecord values in SharedPreferences as strings. The untyped adapter methods cast
 * and forward to typed versions. Those check arguments, serialize on write and build a fresh
 * record on read.
 */
package app;

import android.content.SharedPreferences;
import o.Preconditions;

public final class SharedPreferencesStore implements TypedPreferences.Adapter {
    @Override
    public Object get(SharedPreferences preferences, String key, Object defaultValue) {
        // The cast throws ClassCastException for a non-null default that is not a PersistedRecord.
        return this.get(preferences, key, (PersistedRecord)defaultValue);
    }

    @Override
    public SharedPreferences.Editor put(SharedPreferences.Editor editor, String key, Object value) {
        return this.put(editor, key, (PersistedRecord)value);
    }

    public PersistedRecord get(SharedPreferences sharedPreferences, String key, PersistedRecord defaultValue) {
        Preconditions.checkNotNull(sharedPreferences, "");
        Preconditions.checkNotNull((Object)key, "");
        String string = sharedPreferences.getString(key, null);
        // The default is returned only when the key is absent; otherwise a new record is
        // deserialized from the stored string.
        if (string != null) {
            defaultValue = new PersistedRecord();
            defaultValue.deserialize(string);
        }
        return defaultValue;
    }

    public SharedPreferences.Editor put(SharedPreferences.Editor editor, String key, PersistedRecord value) {
        Preconditions.checkNotNull(editor, "");
        Preconditions.checkNotNull((Object)key, "");
        // A null value passes null to putString, which removes the key, so a later get returns the
        // caller's default.
        editor.putString(key, value != null ? value.serialize() : null);
        return editor;
    }
}
