/*
 * Measures, for the screen whose trimmed name equals MY_SCREEN_NAME, the time from its stop
 * callback to its next start callback. On API level R and above it also adds a keyboard duration
 * from the DurationProvider. Resuming that activity hands it to the provider, and a stop stores
 * stopMicros. A later start stores startMicros and a wall-clock epoch, submits a TimingRecord to
 * the report queue when the times are valid, then clears all three fields. The callbacks write
 * these fields only through tasks on the injected executor, and only when both readiness checks
 * pass.
 */
package core

import android.app.Activity
import android.os.Build
import java.util.concurrent.Executor

internal class RatingDialogDetector(
    private val executor: Executor,
    private val config: RatingConfig,
    private val durationProvider: DurationProvider,
    private val readinessChecker: ReadinessChecker,
    private val featureGate: FeatureGate,
) : ScreenCallbacks {

    /**
     * Monotonic times in microseconds; null or a value of zero or less counts as not captured.
     */
    private var startMicros: Long? = null
    private var stopMicros: Long? = null
    /**
     * Wall-clock time in microseconds, not comparable with the two monotonic fields.
     */
    private var epochMicros: Long? = null

    private fun isReadyToRecord(): Boolean {
        return readinessChecker.isReady() && featureGate.isActive()
    }

    fun setStartMicros(value: Long?) {
        startMicros = value
    }

    fun setStopMicros(value: Long?) {
        stopMicros = value
    }

    fun setEpochMicros(value: Long?) {
        epochMicros = value
    }

    private fun isValueReady(value: Long?): Boolean {
        return value != null && value > 0
    }

    /**
     * Example: stop 2_000_000 and start 5_000_000 pass. A start with no earlier stop, or a start
     * not after the stop, fails, so nothing is reported.
     */
    private fun isValidTimes(): Boolean {
        return config.isEnabled &&
            isValueReady(stopMicros) &&
            isValueReady(startMicros) &&
            isValueReady(epochMicros) &&
            (startMicros ?: 0L) > (stopMicros ?: 0L)
    }

    /**
     * Only reached after isValidTimes, so the ?: 0L fallbacks are not used. With the example
     * above, screenDurationMicros is 5_000_000 - 2_000_000 = 3_000_000. Below API R the keyboard
     * duration is 0.
     */
    private fun computeDuration(): TimingRecord {
        return TimingRecord(
            epochMicros = epochMicros ?: 0L,
            screenDurationMicros = ((startMicros ?: 0L) - (stopMicros ?: 0L)),
            keyboardDurationMicros = if (DeviceVersion.sdkInt() >= Build.VERSION_CODES.R) {
                durationProvider.getElapsed()
            } else 0L,
        )
    }

    private fun record() {
        if (!isValidTimes()) return
        val record = computeDuration()
        ReportTasks.DurationReportTask(record).let {
            ReportScheduler.reportQueue.submit(it, true)
        }
    }

    /**
     * The provider is reset only on API R and above, matching where trackActivity is called.
     */
    private fun resetTimes() {
        if (DeviceVersion.sdkInt() >= Build.VERSION_CODES.R) {
            durationProvider.reset()
        }
        startMicros = null
        stopMicros = null
        epochMicros = null
    }

    private fun postIfReady(callable: () -> Unit) {
        if (isReadyToRecord()) {
            ThreadRunner.post { callable() }
        }
    }

    private fun runIfReady(callable: () -> Unit) {
        // Readiness is checked on the named thread when the task runs, not when the callback
        // arrives.
        ThreadRunner.runNamed(RATING_DIALOG_EXECUTOR) {
            if (isReadyToRecord()) callable()
        }
    }

    private fun runPostIfReady(callable: () -> Unit) {
        // After the hop to the named thread, postIfReady checks readiness before posting again.
        ThreadRunner.runNamed(RATING_DIALOG_EXECUTOR) { postIfReady(callable) }
    }

    private fun getCurrentTimeMicros(): Long {
        // Example: 5_000_000_000 ns becomes 5_000_000 µs; nanoTime is monotonic, so wall-clock
        // changes don't skew durations.
        return System.nanoTime() / TO_MICROS
    }

    private fun startDetection(activity: Activity) {
        if (isThisMyScreen(ScreenNames.resolve(activity::class.java).screenName)) {
            runPostIfReady {
                // Provider failures are reported as non-fatal and logged instead of being thrown
                // from the posted task.
                kotlin.runCatching {
                    if (DeviceVersion.sdkInt() >= Build.VERSION_CODES.R) {
                        durationProvider.trackActivity(activity)
                    } else {
                        SdkLog.debug(
                            LOG_TAG,
                            "Skipping keyboard duration detection",
                        )
                    }
                }.onFailure {
                    val errorMsg = "Error while initializing RatingDialogDetection " + it
                    Diagnostics.reportNonFatal(it, errorMsg)
                    SdkLog.error(LOG_TAG, errorMsg, it)
                }
            }
        }
    }

    private fun endDetection(endMicros: Long, epochMicros: Long) {
        // resetTimes runs even when record skipped invalid times, so a stale stop time is not
        // paired with a later start.
        kotlin.runCatching {
            setStartMicros(endMicros)
            setEpochMicros(epochMicros)
            record()
            resetTimes()
        }.onFailure {
            val errorMsg = "Error while ending RatingDialogDetection " + it
            Diagnostics.reportNonFatal(it, errorMsg)
            SdkLog.error(LOG_TAG, errorMsg, it)
        }
    }

    private fun isThisMyScreen(className: String?): Boolean {
        return className != null && className.trim() == MY_SCREEN_NAME
    }

    // region ScreenCallbacks
    override fun onActivityResumed(activity: Activity) {
        executor.execute { startDetection(activity) }
    }

    override fun onScreenStarted(name: String?) {
        // Both times are taken on the callback thread before any hand-off, so queueing delay does
        // not enter the duration.
        val startMicros: Long = getCurrentTimeMicros()
        val epochMicros: Long = TO_MICROS * System.currentTimeMillis()
        if (isThisMyScreen(name)) {
            runIfReady { executor.execute { endDetection(startMicros, epochMicros) } }
        }
    }

    override fun onScreenStopped(name: String?) {
        val stopMicros: Long = getCurrentTimeMicros()
        if (isThisMyScreen(name)) {
            runIfReady { executor.execute { setStopMicros(stopMicros) } }
        }
    }

    // endregion

    companion object {

        /**
         * Screen name that marks the rating dialog.
         */
        private const val MY_SCREEN_NAME = "PlayCoreDialogWrapperActivity"

        /**
         * Divides nanoseconds into microseconds and multiplies milliseconds into microseconds.
         */
        private const val TO_MICROS = 1000L

        private const val LOG_TAG = "IBG-Core"

        private const val RATING_DIALOG_EXECUTOR = "RATING_DIALOG_EXECUTOR"
    }
}
