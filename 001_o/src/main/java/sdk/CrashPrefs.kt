/*
 * Lazily opens the crash preferences store, which is null when there is no application context,
 * and wraps key-value pairs as CrashPref objects.
 */
package sdk

import android.content.SharedPreferences

val crashPrefs: SharedPreferences? by LazyHelper.lazyValue {
    ApplicationContextHolder.getContext()?.let { context ->
        PreferencesFactory.getSharedPreferences(context, "instabug_crash")
    }
}

fun Pair<String, *>.fromPair(): CrashPref = CrashPref(first, second)
