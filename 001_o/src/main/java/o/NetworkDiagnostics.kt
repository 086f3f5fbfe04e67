/*
 * Counts succeeded and failed network requests per day, saves the counts to storage and reports a
 * previous day with a high failure share through a callback. Loading and counter updates run as
 * tasks posted to the task runner. Each update cancels any pending timed save. It then saves at
 * once if five requests have been counted since the last save, or schedules a save for ten seconds
 * later. Ending a session also cancels the timer and saves. The snapshot, request count and timer
 * are shared between posted tasks, the scheduler's job and onRequestFinished, which runs on the
 * caller's thread.
 */
package o

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class NetworkDiagnostics(
    private val taskRunner: TaskRunner,
    private val features: FeatureFlags,
    private val storage: DiagnosticsStorage,
    private val scheduler: ScheduledExecutorService,
    private val executor: Executor
) : DiagnosticsListener {
    /**
     * Stays null until onAppStart loads it. While it is null, counter updates and the callback
     * check do nothing.
     */
    private var snapshot: DiagnosticsSnapshot? = null
    /**
     * Number of requests counted since the last save. persistSnapshot saves only when this is
     * above zero, then sets it back to zero.
     */
    private var requestCount = 0
    /**
     * Holds only the latest scheduled save, so scheduleDump must be preceded by
     * cancelScheduledDump, as onCounterChanged does, or an earlier timer would go on running.
     */
    private var timeoutTask: ScheduledFuture<*>? = null
    private var subscription: EventSubscription? = null

    companion object {
        private const val LOG_TAG = "IBG-Core"
        private const val TIMEOUT_MS = 10000L
        private const val NUM_OF_REQ_TO_DUMP = 5
        private const val FAILURE_TH = 0.7f
    }

    fun subscribeToEvents() {
        subscription = EventBus.subscribe(::handleSDKCoreEvents)
    }

    private fun handleSDKCoreEvents(event: SDKCoreEvent) {
        when (event) {
            // The synchronous-end flag decides whether the save runs on the calling thread or is
            // posted.
            SDKCoreEvent.Session.SessionFinishInternal -> endSession(SessionState.getInstance().isSynchronousEnd())
            else -> { /* do nothing */ }
        }
    }

    override fun onAppStart() {
        postTask {
            // When the feature is off, the snapshot is never loaded, so the later success and
            // failure handlers skip as well.
            if (!features.isEnabled()) return@postTask

            IBGLogger.i(LOG_TAG, "Loading cached network diagnostics")
            snapshot = storage.load()

            subscribeToEvents()
            rollSnapshotIfNewDay()
        }
    }

    override fun onRequestFailed() {
        postTask {
            if (!features.isEnabled()) return@postTask

            snapshot?.let {
                requestCount++
                val date = it.current
                val failed = date.failed + 1
                // The counter is replaced through copy, not changed in place.
                snapshot = it.copy(current = date.copy(failed = failed))
                IBGLogger.d(LOG_TAG, "ND: Number of failed requests increased: ${snapshot?.current}")
                onCounterChanged()
            }
        }
    }

    override fun onRequestSucceeded() {
        postTask {
            if (!features.isEnabled()) return@postTask

            snapshot?.let {
                requestCount++
                val date = it.current
                val succeeded = date.succeeded + 1
                snapshot = it.copy(current = date.copy(succeeded = succeeded))
                IBGLogger.d(LOG_TAG, "ND: Number of succeeded requests increased: ${snapshot?.current}")
                onCounterChanged()
            }
        }
    }

    /**
     * The failure share is checked against the previous day only. For example, 7 failed out of 10
     * gives 0.7 and fires the callback, while 6 out of 10 does not.
     */
    override fun onRequestFinished(callback: NetworkDiagnosticsCallback) {
        snapshot?.let {
            val totalCount = RequestCounts.total(it.previous)
            if (isHighFailureRate(totalCount, it.previous.failed)) {
                val date = DateFormatting.format(it.previous.date, "dd-MM-yyyy")
                // The quoted placeholders are replaced together with their quotes
                IBGLogger.i(
                    LOG_TAG,
                    ("Calling NetworkDiagnosticsCallback with: Date \"s1\", " +
                        "Total requests count \"s2\", " +
                        "And failed requests count \"s3\"")
                        .replace("\"s1\"", date)
                        .replace("\"s2\"", totalCount.toString())
                        .replace("\"s3\"", it.previous.failed.toString())
                )
                // The callback is handed to the executor instead of running inline on the caller's
                // thread.
                executor.execute {
                    callback.onResult(date, totalCount, it.previous.failed)
                }

                val succeeded = 0
                val failed = 0
                // Zeroing the previous day's counts stops the same day from being reported again.
                // Storage only sees this change at the next save, and a save needs requestCount
                // above zero.
                snapshot = it.copy(previous = it.previous.copy(succeeded = succeeded, failed = failed))
            }
        }
    }

    override fun onReset() {
        storage.clear()
    }

    fun endSession(sync: Boolean) {
        IBGLogger.i(LOG_TAG, "Session ended. Dumping network diagnostics to cache")
        IBGLogger.d(LOG_TAG, "ND: $snapshot")
        val event = {
            cancelScheduledDump()
            persistSnapshot()
        }
        // Cancelling before saving keeps the timer from saving a second time.
        if (sync) event() else postTask(event)
    }

    fun scheduleDump() {
        timeoutTask = scheduler.schedule(
            {
                // The scheduler's job posts back to the task runner, so the snapshot is read in
                // the same place as the counter updates.
                postTask {
                    IBGLogger.i(LOG_TAG, "Network diagnostics timed dumping to cache")
                    IBGLogger.d(LOG_TAG, "ND: $snapshot")
                    persistSnapshot()
                }
            },
            TIMEOUT_MS,
            TimeUnit.MILLISECONDS
        )
    }

    private fun rollSnapshotIfNewDay() {
        snapshot?.let {
            // A new snapshot is built from a fresh counter and the old current counter.
            if (it.current.date != DateFormatFeature.today) {
                snapshot = DiagnosticsSnapshot(DiagnosticsCounter(), it.current)
            }
        }
    }

    private fun postTask(runnable: Runnable) {
        taskRunner.post("NetworkDiagnostics", runnable)
    }

    private fun cancelScheduledDump() {
        // Passing false lets a save that is already running finish.
        timeoutTask?.cancel(false)
        timeoutTask = null
    }

    private fun onCounterChanged() {
        cancelScheduledDump()
        // The first four updates after a save each restart the ten-second timer, and the fifth one
        // saves at once.
        if (requestCount >= NUM_OF_REQ_TO_DUMP) {
            IBGLogger.i(LOG_TAG, "Request count threshold reached. Dumping network diagnostics to cache")
            IBGLogger.d(LOG_TAG, "ND: $snapshot")
            persistSnapshot()
        } else {
            scheduleDump()
        }
    }

    private fun persistSnapshot() {
        if (requestCount > 0) {
            snapshot?.let {
                storage.save(it)
                resetRequestCount()
            }
        }
    }

    private fun resetRequestCount() {
        requestCount = 0
    }

    private fun isHighFailureRate(totalCount: Int, failedCount: Int): Boolean {
        // Returning here avoids dividing by zero, so an empty day is never reported.
        if (totalCount <= 0) return false
        val failureRate = failedCount.toFloat() / totalCount.toFloat()
        return failureRate >= FAILURE_TH
    }
}
