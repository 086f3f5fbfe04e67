/*
 * Wraps a SharedPreferences.Editor so that each edit is first offered to the ExecutorProvider
 * executor through callAndGet. Only when that call returns null is the same edit made on the
 * calling thread. String and string-set values pass through StringCipher.encrypt while
 * FeatureRegistry reports ENABLED, and each value falls back to its raw form when encryption
 * returns null. The other put methods, remove and clear forward unchanged. Nothing is buffered
 * here: every call goes straight to the delegate, which holds the pending edits until apply or
 * commit.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import com.instabug.library.Feature;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Editor that runs its edits through the shared executor and, while the feature is enabled,
 * stores string values in encrypted form. When the executor yields no result, the edits are
 * applied to the delegate directly.
 */
public final class EditorWrapper implements SharedPreferences.Editor {

    /**
     * Receives every edit and commit; the wrapper keeps no pending state of its own, so all reads
     * of edit state live in this editor.
     */
    private final SharedPreferences.Editor delegate;

    public EditorWrapper(SharedPreferences.Editor delegate) {

        // Rejects a null delegate at construction, so no later method has to check it.
        Intrinsics.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public SharedPreferences.Editor putString(final String key, final String value) {

        // The lambda returns this wrapper, so a non-null result means the edit already ran on the
        // executor and must not be repeated below.
        EditorWrapper result = ExecutorProvider.getExecutor()
                .callAndGet(() -> {

                    // The feature state is read on every call, so switching the feature changes
                    // only later writes; values already stored are left in whatever form they were
                    // written.
                    if (FeatureRegistry.getInstance().getState() == Feature.State.ENABLED) {
                        String encrypt = StringCipher.encrypt(value);
                        // A null from encrypt stores the plain value instead, so if encrypting
                        // "abc" gives null, "abc" is written as is.
                        if (encrypt != null) {
                            delegate.putString(key, encrypt);
                        } else {
                            delegate.putString(key, value);
                        }
                    } else {
                        delegate.putString(key, value);
                    }

                    return this;
                });

        // With no executor result the edit is applied directly; the wrapper is returned either
        // way.
        if (result == null) {
            // The fallback makes the same encrypt-or-plain choice as the lambda, but on the
            // caller's thread.
            if (FeatureRegistry.getInstance().getState() == Feature.State.ENABLED) {
                String encrypt = StringCipher.encrypt(value);
                delegate.putString(key, encrypt != null ? encrypt : value);
            } else {
                delegate.putString(key, value);
            }
        }
        // A null result means the direct write above already happened, so the wrapper itself is
        // returned for chaining.
        return result != null ? result : this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(final String key, final Set<String> values) {

        SharedPreferences.Editor result = ExecutorProvider.getExecutor()
                .callAndGet(() -> {

                    if (FeatureRegistry.getInstance().getState() == Feature.State.ENABLED) {
                        // A new LinkedHashSet keeps the caller's iteration order and leaves the
                        // caller's set untouched. When enabled, a null set is stored as an empty
                        // set; when disabled, null is passed through as is.
                        Set<String> newSetWithEncryptedValues = new LinkedHashSet<>();
                        if (values != null) {
                            for (String rawSetValue : values) {
                                String encryptedValue = StringCipher.encrypt(rawSetValue);
                                if (encryptedValue != null) {
                                    newSetWithEncryptedValues.add(encryptedValue);
                                } else {
                                    newSetWithEncryptedValues.add(rawSetValue);
                                }
                            }
                        }
                        delegate.putStringSet(key, newSetWithEncryptedValues);
                    } else {
                        delegate.putStringSet(key, values);
                    }

                    return this;
                });

        if (result == null) {
            if (FeatureRegistry.getInstance().getState() == Feature.State.ENABLED) {
                Set<String> newSetWithEncryptedValues = new LinkedHashSet<>();
                if (values != null) {
                    for (String rawSetValue : values) {
                        String encryptedValue = StringCipher.encrypt(rawSetValue);
                        if (encryptedValue != null) {
                            newSetWithEncryptedValues.add(encryptedValue);
                        } else {
                            newSetWithEncryptedValues.add(rawSetValue);
                        }
                    }
                }
                // Unlike the executor path, this path returns the delegate's own editor, so later
                // chained calls on it skip this wrapper.
                result = delegate.putStringSet(key, newSetWithEncryptedValues);
            } else {
                result = delegate.putStringSet(key, values);
            }
            // Fails at once if the delegate returned null, instead of handing null to the caller.
            Intrinsics.checkNotNullExpressionValue(result, "");
        }

        return result;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {

        SharedPreferences.Editor result = ExecutorProvider.getExecutor()
                .callAndGet(() -> {

                    // Removal needs no encryption, so the key goes straight to the delegate.
                    delegate.remove(key);
                    return this;
                });

        // The executor gave no result, so the removal runs here and the delegate's editor is
        // returned.
        if (result == null) {
            result = delegate.remove(key);
            Intrinsics.checkNotNullExpressionValue(result, "");
        }

        return result;
    }

    @Override
    public SharedPreferences.Editor clear() {

        SharedPreferences.Editor result = ExecutorProvider.getExecutor()
                .callAndGet(() -> {

                    delegate.clear();
                    return this;
                });

        if (result == null) {
            // Clears through the delegate on the calling thread when the executor produced no
            // result.
            result = delegate.clear();
            Intrinsics.checkNotNullExpressionValue(result, "");
        }

        return result;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {

        SharedPreferences.Editor result = ExecutorProvider.getExecutor()
                .callAndGet(() -> {

                    delegate.putInt(key, value);
                    return this;
                });

        if (result == null) {
            result = delegate.putInt(key, value);
            Intrinsics.checkNotNullExpressionValue(result, "");
        }
        return result;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {

        SharedPreferences.Editor result = ExecutorProvider.getExecutor()
                .callAndGet(() -> {

                    delegate.putLong(key, value);
                    return this;
                });

        if (result == null) {
            result = delegate.putLong(key, value);
            Intrinsics.checkNotNullExpressionValue(result, "");
        }

        return result;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {

        SharedPreferences.Editor result = ExecutorProvider.getExecutor()
                .callAndGet(() -> {

                    delegate.putFloat(key, value);
                    return this;
                });

        if (result == null) {
            result = delegate.putFloat(key, value);
            Intrinsics.checkNotNullExpressionValue(result, "");
        }

        return result;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {

        SharedPreferences.Editor result = ExecutorProvider.getExecutor()
                .callAndGet(() -> {

                    delegate.putBoolean(key, value);
                    return this;
                });

        if (result == null) {
            result = delegate.putBoolean(key, value);
            Intrinsics.checkNotNullExpressionValue(result, "");
        }
        return result;
    }

    @Override
    public void apply() {

        // Runs a synchronous commit on the executor and returns at once; the commit's boolean is
        // discarded, and this method has no direct fallback.
        ExecutorProvider.getExecutor()
                .execute(() -> {

                    delegate.commit();
                });
    }

    @Override
    public boolean commit() {

        Boolean result = ExecutorProvider.getExecutor()
                .callAndGet(() -> {

                    return delegate.commit();
                });

        // With no Boolean from the executor, the commit runs on the calling thread; a false that
        // did come back from the executor is returned as is, without a second try.
        return result != null ? result : delegate.commit();
    }
}
