/*
 * Screens cached sessions other than the current one. Sessions with no matching processor entry
 * are only updated with true. Sessions whose entry status isn't "RUNNING" get a SessionResult that
 * the filter checker may reject; a rejection logs the ID, removes the session from the repository,
 * processors and cache, and gives the handler a rejected SessionData. The indenter is flushed once
 * every session has been handled.
 */
package o

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import org.json.JSONObject

internal class NorlaVoFilter(
    private val sessionCache: SessionCache,
    private val filterChecker: SessionFilterChecker,
    private val processors: SessionProcessors,
    private val repository: SessionRepository,
    private val level: SessionLogLevel,
    private val handler: SessionHandler,
    private val indent: SessionIndenter
) : SessionFilterTask {

    override fun execute() {
        // associateBy keeps the last entry when two processor sessions share a key.
        val r = processors.sessions().associateBy { it.key() }
        val s = sessionCache.sessions(false)

        val unmapped = s.filterNot { it.key() == SessionUpdateBuilder.current()?.key() } // not current session
        removeUnmapped(unmapped, r)
        // Keys missing from r give false here, so the unmapped sessions handled just above are
        // skipped.
        unmapped.asSequence()
            .filter { r[it.key()]?.let(::isNotRunning) ?: false }
            .onEach { rejectIfNeeded(it.key(), resolve(it)) }
            .forEach { sessionCache.update(it.key(), true) }

        indent.flush()
    }

    /**
     * A null entry has a null status, which also counts as not running.
     */
    private fun isNotRunning(value: SessionNullValue?): Boolean =
        value?.status() != "RUNNING"

    private fun rejectIfNeeded(
        id: String,
        base: SessionResult?
    ) {
        if (!filterChecker.isAllowed(base)) {
            rejectSession(id)
        }
    }

    private fun rejectSession(id: String) {
        SdkLogger.log(
            message = "the Session Replay with ID $id is rejected by the user callback",
            tag = "IBG-SR",
            logLevel = false
        )
        repository.remove(level(id))
        processors.remove(id)
        sessionCache.delete(id)
        handler.put(
            SessionData(
                key = id,
                rejected = true
            )
        )
    }

    private fun removeUnmapped(
        list: List<SessionRecord>,
        map: Map<String, SessionNullValue>
    ) {
        val unmapped =
            list.filter { map[it.key()] == null }
        unmapped.forEach {
            sessionCache.update(it.key(), true)
        }
    }

    // builds the session's result by running every registered processor on it
    private fun resolve(
        instance: SessionRecord
    ): SessionResult? {
        // A null JSON string means not expired; malformed JSON makes the JSONObject constructor
        // throw.
        val value = instance.json()
            ?.let(::JSONObject)
            ?.let(::isExpired) ?: false

        // The microsecond timestamp becomes whole seconds by truncation, e.g. 90_500_000 gives a
        // duration of 90.
        val base = SessionResult.Builder(
            name = instance.details().name() ?: "",
            type = instance.details().type(),
            path = instance.details().path(),
            duration = TimeUnit.MICROSECONDS.toSeconds(instance.timestamp()),
            expired = value
        )
        // Each get blocks until its load finishes, and an exception thrown inside a load is
        // rethrown there wrapped in ExecutionException.
        SessionProcessorRegistry.getProcessors()
            .mapNotNull { executeAsync(instance, it) }
            .map(Future<SessionResultPart?>::get)
            .forEach { it?.applyTo(base) }

        return base.build()
    }

    private fun isExpired(json: JSONObject): Boolean {
        // Both values are microseconds truncated to whole seconds, and missing keys give 0, which
        // makes the result false; e.g. kdmus 2_900_000 gives 2 seconds, still false.
        val sec5120 = TimeUnit.MICROSECONDS.toSeconds(json.optLong("dmus", 0))
        val sec20480 = TimeUnit.MICROSECONDS.toSeconds(json.optLong("kdmus", 0))
        return sec5120 > 0 && sec20480 > 2
    }

    private fun executeAsync(
        instance: SessionRecord,
        deserializer: SessionProcessor
    ) = ExecutorHelper.submit { loadFor(deserializer, instance) }

    private fun loadFor(
        deserializer: SessionProcessor,
        instance: SessionRecord
    ) = deserializer.load(instance.key())
}
