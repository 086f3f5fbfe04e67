/*
 * Builds network-interception objects from one lazily created configuration provider: a value
 * holder pairing it with sanitizer defaults, and a masking sanitizer whose header and query key
 * sets merge KeyHolder keys with the provider's keys.
 */
package core

import com.instabug.library.model.NetworkLog
import java.util.LinkedHashSet
import java.util.Locale
import o.CrashesCacheDirg

internal object NetworkInterceptionServiceLocator {

    @JvmStatic
    val configurationProvider: IBGNetworkInterceptionConfigurationProvider by lazy {
        DefaultNetworkInterceptionConfigurationProvider(ProviderDependencies.get())
    }

    @JvmStatic
    fun configurationHandler(): ValueHolder {
        return SimpleValueHolder(configurationProvider, SanitizerDefaults.instance)
    }

    @JvmStatic
    fun getAutoMaskingSanitizer(): Sanitizer<NetworkLog> {
        return KeysMaskingSanitizer(
            autoMaskingHeaderKeysLowerCase,
            autoMaskingQueryKeysLowerCase
        )
    }

    /**
     * Rebuilt on every read, so each getAutoMaskingSanitizer call sees the provider's current
     * keys; the LinkedHashSet drops duplicates after lowercasing, e.g. Authorization and
     * authorization become one entry.
     */
    private val autoMaskingHeaderKeysLowerCase: Set<String>
        get() = LinkedHashSet<String>().apply {
            KeyHolder.keys().mapTo(this) { key -> key.lowercase(Locale.ROOT) }
            configurationProvider.headerKeys().mapTo(this) { key -> key.lowercase(Locale.ROOT) }
        }.let { keys -> CrashesCacheDirg._init_lambda5(keys) }

    private val autoMaskingQueryKeysLowerCase: Set<String>
        get() = LinkedHashSet<String>().apply {
            KeyHolder.keys().mapTo(this) { key -> key.lowercase(Locale.ROOT) }
            configurationProvider.queryKeys().mapTo(this) { key -> key.lowercase(Locale.ROOT) }
        }
}
