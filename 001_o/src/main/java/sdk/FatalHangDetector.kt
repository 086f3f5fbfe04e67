/*
 * Runs a background thread that watches a looper thread for long stalls. Each pass adds 500 ms to
 * a shared counter and sleeps, and posts a reset to the looper whenever the counter was zero. If
 * the looper doesn't run that reset before the counter reaches the configured threshold, a thread
 * snapshot is taken and turned into an incident on an executor. The loop ends once interrupt sets
 * stopRequested.
 */
package sdk

import android.os.Debug
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class FatalHangDetector constructor(private val logLevel: FatalHangCallback, looper: Looper = Looper.getMainLooper()) : Thread() {
    private var stopRequested = false
    /**
     * Stops repeat reports within one blocked stretch; the posted reset clears it along with the
     * counter.
     */
    private val hangReported by lazy { AtomicBoolean(false) }
    private val handler by lazy { Handler(looper) }
    private val counter by lazy { AtomicLong(0) }
    private val resetCounters: () -> Unit = {
        counter.set(0)
        hangReported.set(false)
    }

    @Override
    override fun interrupt() {
        // The sleep's InterruptedException is swallowed by runCatching, so this flag is what
        // actually ends the loop in run.
        stopRequested = true
        super.interrupt()
    }

    @Override
    override fun run() {
        name = "Instabug Fatal Hang detector thread"
        while (!stopRequested) {
            runCatching {
                checkForHang()
            }.logOnFailure("Error running fatal hangs check")
        }
    }

    private fun postReset() {
        handler.post {
            resetCounters()
        }
    }

    private fun checkForHang() {
        // Each pass adds 500 ms; the looper thread clears the counter when it runs the posted reset,
        // so a counter at or above the threshold means that thread has been blocked that long.
        val current = counter.getAndAdd(500)
        // Only a pass that reads zero posts a reset, so at most one reset is pending at a time.
        if (current == 0L)
            postReset()
        runCatching {
            sleep(500)
        }
        val ms = threshold()
        // With a 2000 ms threshold, the fourth unreset pass reads 1500 and leaves 2000, which
        // triggers a report.
        if (counter.get() >= ms && hangReported.get().not()) {
            // While a debugger is attached nothing is reported and hangReported stays false, so a
            // later pass can still report.
            if (Debug.isDebuggerConnected().not()
                && Debug.waitingForDebugger().not()
            ) {
                "Fatal hang detected".logDebug()
                runCatching {
                    reportFatalHang()
                }
                hangReported.set(true)
            }
        }
    }

    private fun threshold(): Long =
        FatalHangsServiceLocator.configurationProvider().fatalHangThreshold()

    private fun reportFatalHang() {
        val library = ThreadsSnapshot.Source.Main
        val tag = ThreadsSnapshot.Filter.All()
        val handler = ThreadsSnapshot(library, tag)
        // The snapshot is taken here while the looper is still blocked. If no executor is
        // returned, no incident is created, but hangReported is still set.
        FatalHangsServiceLocator.executor()?.execute { createFatalHangIncident(handler) }
    }

    private fun buildSegments(handler: ThreadsSnapshot): FatalHang? {
        val digest = FatalHang.Factory
        val after = ContextProvider.applicationContext()
        val map = threshold()
        val component2 = handler.threadData()
        val component3 = handler.allThreadsData().toString()
        val component4 = IncidentMetadata.Factory.create()
        return digest.create(after, map, component2, component3, component4)
    }

    fun createFatalHangIncident(handler: ThreadsSnapshot) {
        runCatching {
            buildSegments(handler)?.let {
                FatalHangsServiceLocator.incidentHandler().handle(it, 1)
                logLevel.onFatalHang(it)
            }
        }.logOnFailure("Error creating Fatal Hang incident")
    }
}
