/*
 * Reads the OS's historical process exit reasons for this app and turns each into an ExitRecord.
 * It returns either the exits after a baseline time, packed into a Snapshot with the window
 * bounds, or just the latest few.
 */
package o

import android.app.ApplicationExitInfo
import android.content.Context

internal class ApplicationExitInfoCollector : ExitInfoSource {

    override fun readFromPair(context: Context, pair: Pair<String, Long>): ExitInfoSource.Snapshot {
        // The delegate is read before it is written: the old value becomes this window's lower
        // bound, and the current time is written back as the next one.
        var timeBaseline by DelegateFactory.create(pair)

        val previousBaseline = timeBaseline
        timeBaseline = System.currentTimeMillis()

        return snapshot(
            context = context,
            baseline = previousBaseline,
            now = timeBaseline
        )
    }

    override fun readSince(context: Context, timestamp: Long): ExitInfoSource.Snapshot {
        return snapshot(context, timestamp, System.currentTimeMillis())
    }

    override fun readLast(context: Context, count: Int): List<ExitRecord> {
        // A null package and pid 0 ask for the caller's own exits across all its processes, at
        // most count of them.
        return activityManager(context)
            .getHistoricalProcessExitReasons(null, 0, count)
            .map(::toRecord)
    }

    /**
     * Keeps exits strictly newer than the baseline. A negative baseline gives no items even when
     * exits exist, and any thrown error falls back to an empty list with the same bounds.
     */
    private fun snapshot(context: Context, baseline: Long, now: Long) = runCatching {
        val items = allExitInfos(context)
            .filter { item -> item.timestamp > baseline }
            .takeUnless { baseline < 0 }
            ?.map(::toRecord)
            .orEmpty()

        ExitInfoSource.Snapshot(baseline, now, items)
    }.orDefault(
        ExitInfoSource.Snapshot(baseline, now, emptyList()),
        message = "Couldn't extract OS exit info",
        allowRethrow = false
    )

    private fun toRecord(item: ApplicationExitInfo) = item.run {
        // The trace stream sits in a lambda, so it is only fetched when a consumer calls it.
        ExitRecord(reason, timestamp, importance) {
            traceInputStream
        }
    }
}
