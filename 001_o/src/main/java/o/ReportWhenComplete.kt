package o

import androidx.activity.FullyDrawnReporter

/**
 * Adds a reporter and runs [reporter], then removes the reporter again, also when [reporter]
 * fails. Does nothing more if fully drawn has already been reported.
 */
public suspend inline fun FullyDrawnReporter.reportWhenComplete(reporter: suspend () -> Unit) {
    addReporter()
    if (isFullyDrawnReported) {
        return
    }
    // Removal in finally also runs when reporter throws or the coroutine is cancelled.
    try {
        reporter.invoke()
    } finally {
        removeReporter()
    }
}
