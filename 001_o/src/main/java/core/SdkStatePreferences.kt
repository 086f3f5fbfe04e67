/*
 * Persists whether the SDK was last enabled as one boolean in a private shared-preferences file,
 * opening the file and a single reused editor lazily on first use.
 */
package core

import android.content.Context
import android.content.SharedPreferences

class SdkStatePreferences(private val context: Context) {
    private val preferencesLazy = lazy { context.getSharedPreferences("instabug_minimal", Context.MODE_PRIVATE) }
    private val editorLazy = lazy { preferences().edit() }
    private fun editor(): SharedPreferences.Editor = editorLazy.value

    private fun preferences(): SharedPreferences = preferencesLazy.value
    /**
     * Returns true when nothing is stored yet, so a fresh install counts as enabled.
     */
    fun isLastStateEnabled(): Boolean {
        return preferences().getBoolean("sdk_last_state_enabled", true)
    }

    fun setLastStateEnabled(value: Boolean) {
        editor().putBoolean("sdk_last_state_enabled", value).apply()
    }

    companion object

}
