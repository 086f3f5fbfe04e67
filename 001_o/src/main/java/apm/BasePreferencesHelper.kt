package apm

import android.content.SharedPreferences

/**
 * A base class for preferences helpers
 */
internal sealed class BasePreferencesHelper {
    companion object {

        /**
         * Shared preferences created on first use,
         * null while no application context is available
         */
        private val sharedPreferences: SharedPreferences? by lazyLocked(AppContextProvider::class.java) {
            AppContextProvider.getApplicationContext()?.openSharedPreferences(
                "instabug_apm"
            )
        }

        @JvmStatic
        fun prefs(): SharedPreferences? = sharedPreferences
    }
}
