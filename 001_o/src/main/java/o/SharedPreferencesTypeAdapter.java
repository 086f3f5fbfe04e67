/*
 * Reads and writes SharedPreferences entries by checking the runtime type of the value against
 * String, Float, Integer, Long, Boolean and Set. getValue chooses the typed getter from the
 * default value's type, so the default decides how the stored key is read. putValue chooses the
 * typed put from the value itself.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.Set;

public final class SharedPreferencesTypeAdapter implements PreferenceProperty.TypeAdapter {
    @Override
    public Object getValue(SharedPreferences sharedPreferences, String str, Object defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "");
        Intrinsics.checkNotNullParameter((Object) str, "");

        // A null default matches no branch and ends in UnsupportedOperationException, so callers
        // must pass a non-null default.
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(str, (String) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(str, ((Number) defaultValue).floatValue());
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(str, ((Number) defaultValue).intValue());
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(str, ((Number) defaultValue).longValue());
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(str, (Boolean) defaultValue);
        } else if (defaultValue instanceof Set) {
            Intrinsics.checkNotNull(defaultValue, "");
            return sharedPreferences.getStringSet(str, (Set) defaultValue);
        } else {
            throw new UnsupportedOperationException("can't persist non-primitive type");
        }
    }

    @Override
    public SharedPreferences.Editor putValue(SharedPreferences.Editor editor, String key, Object obj) {
        Intrinsics.checkNotNullParameter(editor, "");
        Intrinsics.checkNotNullParameter((Object) key, "");

        // Unlike getValue, this method does not throw. A null value or an unsupported type falls
        // through every branch, and the editor comes back unchanged.
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, ((Number) obj).floatValue());
        } else if (obj instanceof Integer) {
            editor.putInt(key, ((Number) obj).intValue());
        } else if (obj instanceof Long) {
            editor.putLong(key, ((Number) obj).longValue());
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Set) {
            Intrinsics.checkNotNull(obj, "");
            editor.putStringSet(key, (Set) obj);
        }

        // The editor is not applied or committed here, so the caller must do that for the write to
        // persist.
        return editor;
    }
}
