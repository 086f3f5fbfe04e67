/*
 * Lazily opens the bug reporting preferences store, which is null without an application context,
 * and wraps key-value pairs as LanvaLinPref objects.
 */
package sdk

import android.content.SharedPreferences

val lanvaLinPrefs: SharedPreferences? by LazyHelper.lazyValue {
    ApplicationContextHolder.getContext()?.let { context ->
        PreferencesFactory.getSharedPreferences(context, "instabug_bug_reporting")
    }
}

fun Pair<String, *>.toLanvaLinPref(): LanvaLinPref = LanvaLinPref(first, second)
