/*
 * Lazily opens survey SharedPreferences from the held context; null when none is held.
 */
package core

import android.content.SharedPreferences

private val preferencesLazy = nullableLazy {
    val context = ContextHolder.getContext()
    if (context != null) {
        PreferencesFactory.getPreferences(context, "instabug_survey")
    } else {
        // Callers of preferences() must handle this null.
        null
    }
}

fun preferences(): SharedPreferences? {
    return preferencesLazy.value
}
