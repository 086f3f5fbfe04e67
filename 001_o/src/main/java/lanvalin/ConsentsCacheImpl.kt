/*
 * Keeps user consents in a map keyed by each consent's identifier, built lazily with a size limit
 * taken from the settings' consent limit.
 */
package lanvalin

import com.instabug.library.util.collections.LimitedLinkedHashmap
import java.util.LinkedHashMap

class ConsentsCacheImpl(private val source: LanvaLinSettings) : ConsentsCache {
    private val cacheHolder: Lazy<LinkedHashMap<String, UserConsent>>

    /**
     * Constructs the [ConsentsCacheImpl] with a [LanvaLinSettings] instance
     * to operate on.
     */
    init {
        // The limit is read once, on first cache access, so later changes to consentsLimit do not
        // affect an existing map.
        cacheHolder = lazy {
            LimitedLinkedHashmap<String, UserConsent>(source.consentsLimit)
        }
    }

    private val cache: LinkedHashMap<String, UserConsent>
        get() = cacheHolder.value

    override fun addConsent(id: UserConsent) {
        val consentIdentifier = id.getIdentifier()
        // Consents without an identifier are dropped, and a consent with an identifier already
        // present replaces the earlier entry.
        if (consentIdentifier != null)
            cache[consentIdentifier] = id
    }

    override fun getConsents(): LinkedHashMap<*, *> {
        // Returns the live map rather than a copy, so callers see later changes.
        return cache
    }

    override fun removeConsent(id: String) {
        cache.remove(id)
    }
}
