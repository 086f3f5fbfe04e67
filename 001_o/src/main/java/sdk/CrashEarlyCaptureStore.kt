/*
 * Persists a single boolean flag in a private SharedPreferences file that is opened lazily on
 * first use. When the context is null, the preferences and editor are both null, so setting does
 * nothing and reading returns false.
 */
package sdk

import android.content.Context
import android.content.SharedPreferences

internal class CrashEarlyCaptureStore(private val context: Context?) {

    private val preferencesLazy = lazy {
        context?.getSharedPreferences("instabug_crash_minimal", Context.MODE_PRIVATE)
    }

    /**
     * One editor is created on first write and reused by every later call to
     * setCrashEarlyCaptureEnabled.
     */
    private val editorLazy = lazy {
        preferences()?.edit()
    }

    private fun preferences(): SharedPreferences? = preferencesLazy.value

    private fun editor(): SharedPreferences.Editor? = editorLazy.value

    companion object {
        private const val CRASH_EARLY_CAPTURE_KEY = "an_crash_early_capture"
    }

    fun setCrashEarlyCaptureEnabled(enabled: Boolean) {
        editor()?.putBoolean(CRASH_EARLY_CAPTURE_KEY, enabled)?.apply()
    }

    fun isCrashEarlyCaptureEnabled(): Boolean {
        return preferences()?.getBoolean(CRASH_EARLY_CAPTURE_KEY, false) ?: false
    }
}
