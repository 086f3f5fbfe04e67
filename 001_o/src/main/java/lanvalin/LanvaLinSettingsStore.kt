/*
 * Holds bug reporting and repro settings, partly through preference delegates and partly through
 * direct SharedPreferences keys. The usage-exceeded flag is cached in memory and loaded from
 * preferences on first read or on refresh. The rate limit is stored as an end time computed from
 * the stored request start.
 */
package lanvalin

import android.content.SharedPreferences

/**
 * Holds bug reporting dynamic status and saves it persistently.
 */
internal object LanvaLinSettingsStore : LanvaLinSettings {

    /**
     * Delegated to the preference key "user_consent_limit" with 6 as the default.
     */
    override var consentsLimit: Int by PreferenceDelegates.preference("user_consent_limit", 6)
    private const val minLogLength = 24
    private const val maxLogLength = 125

    /**
     * Volatile so the unsynchronized read in getUsageExceededLocal sees writes made under the
     * lock.
     */
    @Volatile
    private var reproScreenshotsFlag = false

    // whether the cached usage exceeded flag has been loaded from the preferences
    private var cacheLoaded = false

    override var lastFetchedLocale: String by
            LanvaLinPreferences.delegateFor(LanvaLinPrefSpecs.lastFetchedLocaleSpec())

    override var isReproScreenshotsAvailable: Boolean by
            LanvaLinPreferences.delegateFor(LanvaLinPrefSpecs.reproScreenshotsSpec())

    override fun getDataVersion(): Int {
        return 1
    }

    override fun getMinLogLength(): Int {
        return minLogLength
    }

    override fun getMaxLogLength(): Int {
        return maxLogLength
    }

    /**
     * Fetched on every access. When null, reads fall back to their defaults and writes are
     * silently skipped.
     */
    private val prefs: SharedPreferences?
        get() = LanvaLinPreferences.getSharedPreferences()

    private val editor: SharedPreferences.Editor?
        get() = prefs?.edit()

    override fun refresh() {
        loadFromPrefs()
    }

    private val lastRequestStartedAt: Long
        get() = prefs?.getLong("last_bug_reporting_request_started_at", 0) ?: 0

    private val rateLimitedUntil: Long
        get() = prefs?.getLong("bug_reporting_rate_limited_until", 0) ?: 0

    /**
     * In memory only. The persisted "user_consent" key used by setUserConsent and
     * isUserConsentGiven is separate from this flag.
     */
    override var userConsentFlag: Boolean = true

    override fun isReproStepsEnabled(): Boolean {
        return userConsentFlag && isNativeLibEnabled && isFeatureEnabled
    }

    override fun isReproScreenshotsEnabled(): Boolean {
        return initialized && isReproScreenshotsAvailable && isNativeLibEnabled && isFeatureEnabled
    }

    private val isNativeLibEnabled: Boolean
        get() = FeaturesChecker.isEnabled("REPRO_STEPS")

    override var initialized: Boolean = true

    private val isFeatureEnabled: Boolean
        get() = SettingsManager.getInstance().isFeatureEnabled()

    override fun isUserConsentGiven(): Boolean {
        return prefs?.getBoolean("user_consent", true) ?: true
    }

    /**
     * After the first load, or after setUsageExceeded, this returns the cached value without
     * touching preferences.
     */
    override fun getUsageExceededLocal(): Boolean {
        if (!cacheLoaded)
            loadFromPrefs()
        return reproScreenshotsFlag
    }

    override fun isRateLimited(): Boolean {
        val lastRequestTime = lastRequestStartedAt
        val rateLimitedUntil = rateLimitedUntil
        val now = System.currentTimeMillis()

        // Limited only while now lies strictly between the two times, for example start 1000 and
        // until 31000: now 5000 is limited, 31000 is not.
        return lastRequestTime != 0L && rateLimitedUntil != 0L && now > lastRequestTime && now < rateLimitedUntil
    }

    override fun setLastRequestStartedAt(timestamp: Long) {
        editor
                ?.putLong("last_bug_reporting_request_started_at", timestamp)
                ?.apply()
    }

    /**
     * Measured from the stored request start, not now: a start of 1000 ms and 30 seconds gives
     * 31000.
     */
    override fun setRateLimitedUntil(seconds: Int) {
        val lastRequestStartedAt = lastRequestStartedAt

        editor
            ?.putLong("bug_reporting_rate_limited_until", lastRequestStartedAt + seconds * 1000L)
            ?.apply()
    }

    /**
     * Marks the value loaded even if no editor exists and nothing is saved.
     */
    override fun setUsageExceeded(usageExceeded: Boolean) {
        reproScreenshotsFlag = usageExceeded
        cacheLoaded = true
        editor
                ?.putBoolean("bug_reporting_usage_exceeded", usageExceeded)
                ?.apply()
    }

    override fun setUserConsent(consent: Boolean) {
        editor
                ?.putBoolean("user_consent", consent)
                ?.apply()
    }

    /**
     * Missing or unavailable preferences yield false.
     */
    private fun loadFromPrefs() {
        synchronized(this) {
            val usageExceeded = prefs?.getBoolean("bug_reporting_usage_exceeded", false) ?: false
            cacheLoaded = true
            reproScreenshotsFlag = usageExceeded
        }
    }

}
