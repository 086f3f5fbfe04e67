/*
 * Wraps an Android SharedPreferences so that every read, edit and listener call is routed through
 * the executor from PreferencesExecutors instead of touching the wrapped store directly. Each
 * public method builds a lambda around a private static helper that works on the delegate, and the
 * helper's result is handed back through executeAndGet. String and string-set reads are decrypted
 * when EncryptionSettings reports the feature as ENABLED, while numeric and boolean reads pass
 * through unchanged. The only state is the wrapped delegate, which is shared by all instances of
 * ProtectedEditor made from it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Feature;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ProtectedSharedPreferences implements SharedPreferences {
    /**
     * Shared entry point; it passes null because the Factory constructor ignores its argument.
     */
    public static final Factory FACTORY = new Factory(null);
    private final SharedPreferences delegate;

    public static final class Factory {
        private Factory() {
        }

        /**
         * The UtilityHolder argument is unused and only forwards to the private constructor.
         */
        public Factory(UtilityHolder utilityHolder) {
            this();
        }

        /**
         * Opens the named preferences in mode 0 (private to the app) and wraps them; returns null
         * instead of a wrapper if the platform gives back no store. Both arguments must be
         * non-null or checkNotNull throws.
         */
        public final ProtectedSharedPreferences create(Context context, String str) {
            Intrinsics.checkNotNull(context, "");
            Intrinsics.checkNotNull((Object) str, "");
            SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
            return sharedPreferences != null ? new ProtectedSharedPreferences(sharedPreferences) : null;
        }
    }

    public ProtectedSharedPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNull(sharedPreferences, "");
        this.delegate = sharedPreferences;
    }

    private static final Map getAllFrom(ProtectedSharedPreferences protectedSharedPreferences) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        return protectedSharedPreferences.delegate.getAll();
    }

    /**
     * Reads the raw stored value, then tries to decrypt it only when encryption is ENABLED. If
     * decryption yields null, the raw value is returned, so plain or default strings still come
     * back as they are. This also applies to the default str2 when the key is absent.
     */
    private static final String getStringFrom(ProtectedSharedPreferences protectedSharedPreferences, String str, String str2) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        String string = protectedSharedPreferences.delegate.getString(str, str2);
        if (EncryptionSettings.getInstance().getEncryptionState() == Feature.State.ENABLED) {
            String decrypted = Decryptor.decrypt(string);
            if (decrypted != null) {
                return decrypted;
            }
        }
        return string;
    }

    @Override
    public boolean contains(String str) {
        // A null result from the executor is treated as "not present".
        Boolean bool = PreferencesExecutors.getPreferencesExecutor().executeAndGet(() -> containsFrom(this, str));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override
    public SharedPreferences.Editor edit() {
        // If the executor yields no editor, one is built directly on the delegate in this call, so
        // callers always receive a non-null ProtectedEditor.
        ProtectedEditor protectedEditor = PreferencesExecutors.getPreferencesExecutor().executeAndGet(() -> editFrom(this));
        if (protectedEditor != null) {
            return protectedEditor;
        }
        Editor edit = this.delegate.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        return new ProtectedEditor(edit);
    }

    @Override
    public Map getAll() {
        // The executor's result is returned as is, so this can be null when no value comes back.
        return PreferencesExecutors.getPreferencesExecutor().executeAndGet(() -> getAllFrom(this));
    }

    @Override
    public boolean getBoolean(String str, boolean z) {
        Boolean bool = PreferencesExecutors.getPreferencesExecutor().executeAndGet(() -> getBooleanFrom(this, str, z));
        // When the executor returns null, the caller's default is used. The int, long and float
        // readers follow the same pattern.
        return bool != null ? bool.booleanValue() : z;
    }

    @Override
    public float getFloat(String str, float f) {
        Float f2 = PreferencesExecutors.getPreferencesExecutor().executeAndGet(() -> getFloatFrom(this, str, f));
        return f2 != null ? f2.floatValue() : f;
    }

    @Override
    public int getInt(String str, int i) {
        Integer num = PreferencesExecutors.getPreferencesExecutor().executeAndGet(() -> getIntFrom(this, str, i));
        return num != null ? num.intValue() : i;
    }

    @Override
    public long getLong(String str, long j) {
        Long l = PreferencesExecutors.getPreferencesExecutor().executeAndGet(() -> getLongFrom(this, str, j));
        return l != null ? l.longValue() : j;
    }

    @Override
    public String getString(String str, String str2) {
        // Unlike the primitive readers there is no fallback, so a null from the executor reaches
        // the caller even if str2 was non-null.
        return PreferencesExecutors.getPreferencesExecutor().executeAndGet(() -> getStringFrom(this, str, str2));
    }

    @Override
    public Set getStringSet(String str, Set set) {
        return PreferencesExecutors.getPreferencesExecutor().executeAndGet(() -> getStringSetFrom(this, str, set));
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Registration goes through execute, not executeAndGet, so no result is returned to the
        // caller.
        PreferencesExecutors.getPreferencesExecutor().execute(() -> registerListener(this, onSharedPreferenceChangeListener));
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        PreferencesExecutors.getPreferencesExecutor().execute(() -> unregisterListener(this, onSharedPreferenceChangeListener));
    }

    private static final void unregisterListener(ProtectedSharedPreferences protectedSharedPreferences, OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        protectedSharedPreferences.delegate.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * With encryption ENABLED, the result is always a new LinkedHashSet, never the stored set
     * itself. For example, a missing key with a null default gives an empty set when enabled but
     * null when disabled. Each element is decrypted on its own, so a set mixing encrypted and
     * plain entries comes back partly decoded.
     */
    private static final Set getStringSetFrom(ProtectedSharedPreferences protectedSharedPreferences, String str, Set set) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        Set<String> stringSet = protectedSharedPreferences.delegate.getStringSet(str, set);
        // Insertion order keeps decrypted entries in the same order the stored set was iterated.
        // Two entries that decrypt to the same text collapse into one.
        Set linkedHashSet = new LinkedHashSet();
        if (EncryptionSettings.getInstance().getEncryptionState() == Feature.State.ENABLED) {
            if (stringSet != null) {
                for (String decrypt : stringSet) {
                    String decrypted = Decryptor.decrypt(decrypt);
                    if (decrypted != null) {
                        linkedHashSet.add(decrypted);
                    } else {
                        // Values that cannot be decrypted are kept as stored.
                        Intrinsics.checkNotNullExpressionValue(decrypt, "");
                        linkedHashSet.add(decrypt);
                    }
                }
            }
            return linkedHashSet;
        }
        // When encryption is not ENABLED, the delegate's set, or the default, is returned
        // directly.
        return stringSet;
    }

    private static final Integer getIntFrom(ProtectedSharedPreferences protectedSharedPreferences, String str, int i) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        // Values are boxed so the executor can return them as objects, which allows the null
        // checks in the public readers.
        return protectedSharedPreferences.delegate.getInt(str, i);
    }

    private static final Long getLongFrom(ProtectedSharedPreferences protectedSharedPreferences, String str, long j) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        return protectedSharedPreferences.delegate.getLong(str, j);
    }

    private static final Float getFloatFrom(ProtectedSharedPreferences protectedSharedPreferences, String str, float f) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        return protectedSharedPreferences.delegate.getFloat(str, f);
    }

    private static final Boolean getBooleanFrom(ProtectedSharedPreferences protectedSharedPreferences, String str, boolean z) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        return protectedSharedPreferences.delegate.getBoolean(str, z);
    }

    private static final Boolean containsFrom(ProtectedSharedPreferences protectedSharedPreferences, String str) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        return protectedSharedPreferences.delegate.contains(str);
    }

    /**
     * Each call asks the delegate for a new Editor and wraps it, so edits are committed through
     * the wrapped store.
     */
    private static final ProtectedEditor editFrom(ProtectedSharedPreferences protectedSharedPreferences) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        Editor edit = protectedSharedPreferences.delegate.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        return new ProtectedEditor(edit);
    }

    private static final void registerListener(ProtectedSharedPreferences protectedSharedPreferences, OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        Intrinsics.checkNotNull(protectedSharedPreferences, "");
        protectedSharedPreferences.delegate.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }
}
