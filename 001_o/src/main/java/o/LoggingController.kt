/*
 * Keeps one MonitoringState per session, created by initialize and dropped by shutdown, and
 * updates its counters and event list as events, codes, errors and batches arrive. While no state
 * exists, updates are skipped and nothing is published. Handlers that get past their checks end by
 * handing sink a copy of the current state. Codes first pass an enabled-mask check, and codes with
 * bit 0x80 set also run an extra action chosen by their exact value.
 */
package o

import com.instabug.library.norlavo.monitoring.s

internal class LoggingController(
    private val sink: StateSink,
    private val featureFlags: FeatureFlags
) : Monitor {

    private val enabledMask get() = 0xa0
    private var state: MonitoringState? = null

    override fun initialize(sessionId: String) {
        MonitoringLogger.log("[Monitoring] Initializing logging controller", "IBG-SR")
        state = MonitoringState(sessionId)
    }

    override fun shutdown() {
        MonitoringLogger.log("[Monitoring] Shutting down logging controller", "IBG-SR")
        state = null
    }

    override fun onEvent(event: MonitoringEvent) {
        if (event is MonitoringEvent.Record) {
            // Payloads are recorded only while featureFlags.isEnabled holds and a state exists;
            // otherwise nothing is added or published.
            val target = state.takeIf { featureFlags.isEnabled }
            target?.events?.let { events ->
                events.add(event.payload)
                state?.copy()?.let { sink.publish(it) }
            }
        }
    }

    override fun track(event: EventRecord, code: Int) {
        // Codes with neither bit 0x80 nor bit 0x20 set are dropped before any counting.
        if (!isEnabledFor(code)) return
        countEvent(event)
        // Only code 0x82 bumps eventCount here, while 0x81 and 0x83 take the shared actions in
        // applyActionCode.
        applyActionCode(code) { it.eventCount++ }
        state?.copy()?.let { sink.publish(it) }
    }

    private fun countEvent(event: EventRecord) {
        // Event types other than these four leave every counter unchanged.
        applyToState { target ->
            when (event.type) {
                "IBG_LOG" -> target.logCount++
                "USER_STEP" -> target.userStepCount++
                "SCREENSHOT" -> target.screenshotCount++
                "NETWORK_LOG" -> target.networkLogCount++
            }
        }
    }

    override fun onCode(code: Int) {
        if (!isEnabledFor(code)) return
        applyToState { it.callCount++ }
        // Code 0x82 bumps batchCount here, so the same code counts differently than in track.
        applyActionCode(code) { it.batchCount++ }
        state?.copy()?.let { sink.publish(it) }
    }

    override fun onError(e: Throwable?) {
        if (e == null) return
        // If the chain holds no match, nothing is added, but the current state is still published.
        findMonitoringException(e)?.let { monitoringException ->
            applyToState { it.events.add(monitoringException.JNIDtsCfgAndr_getPduApiInstallPath()) }
        }
        state?.copy()?.let { sink.publish(it) }
    }

    override fun onBatch(batch: EventBatch) {
        applyToState { it.events.addAll(batch.events) }
        state?.copy()?.let { sink.publish(it) }
    }

    // Deepest monitoring exception in the cause chain, or null if there is none
    private fun findMonitoringException(e: Throwable): s? {
        var result: s? = null
        var current: Throwable? = e
        while (current != null) {
            // Result is overwritten on each match, so the last match along the cause chain wins.
            if (current is s) result = current
            current = current.cause
        }
        return result
    }

    private fun applyToState(action: (MonitoringState) -> Unit) {
        state?.let(action)
    }

    private fun applyActionCode(code: Int, level: (MonitoringState) -> Unit) {
        // Without bit 0x80 no action runs. Of the codes that pass, only 0x81, 0x82 and 0x83 do
        // anything; 0x84, for example, matches no branch.
        if (!isActionCode(code)) return
        applyToState { target ->
            when (code) {
                0x81 -> target.finalized = true
                0x82 -> level(target)
                0x83 -> target.traceCount++
            }
        }
    }

    /**
     * True when code shares a bit with 0xa0. For example, 0x81 gives 0x80 and passes, while 0x01
     * gives 0 and fails.
     */
    private fun isEnabledFor(code: Int) = (enabledMask and code) > 0

    private fun isActionCode(code: Int) = (code and 0x80) > 0
}
