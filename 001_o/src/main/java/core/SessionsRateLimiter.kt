/*
 * Stores the last sessions request start and a rate-limit deadline, both in milliseconds, in a
 * lazily created key-value store, and reports whether the current time falls inside that window.
 */
package core

import android.content.Context

internal object SessionsRateLimiter : ConfigListener {

    /**
     * Resolved once: if no context exists on first use, the store stays null for good, every read
     * then returns 0 and every write is dropped.
     */
    private val holder = lazy {
        val context: Context? = ApplicationContextProvider.getContext()
        if (context != null) PreferencesFactory.create(context) else null
    }

    private fun inclusion(): KeyValueStore? = holder.value

    override fun setRateLimitedUntilSeconds(rateLimitInSeconds: Int) {
        // The deadline is relative to the stored start, so the start must be set first; e.g. start
        // 1,000,000 ms and 30 s gives 1,030,000 ms.
        setRateLimitedUntil(rateLimitedUntil = lastSessionsRequestStartedAt + rateLimitInSeconds * 1000L)
    }

    override fun setLastSessionsRequestStartedAt(lastSessionsRequestStartedAt: Long) {
        setLastSessionsRequestStartedAtInternal(lastSessionsRequestStartedAt)
    }

    // Rate limited only while the current time lies between the last request start and the stored limit.
    override fun isRateLimited(): Boolean {
        val lastRequest = lastSessionsRequestStartedAt
        val rateLimitedFor = sessionsRateLimitedUntil
        val now = System.currentTimeMillis()

        return lastRequest != 0L && rateLimitedFor != 0L && now > lastRequest && now < rateLimitedFor
    }

    private fun setRateLimitedUntil(rateLimitedUntil: Long) {
        inclusion()?.putLong("sessions_rate_limited_until", rateLimitedUntil)
    }

    private fun setLastSessionsRequestStartedAtInternal(time: Long) {
        inclusion()?.putLong("last_sessions_request_started_at", time)
    }

    private val sessionsRateLimitedUntil: Long
        get() = inclusion()?.getLong("sessions_rate_limited_until", 0L) ?: 0L

    private val lastSessionsRequestStartedAt: Long
        get() = inclusion()?.getLong("last_sessions_request_started_at", 0L) ?: 0L
}
