/*
 * Runs a blocking block on a coroutine context. It wraps the block in ThreadState entry and exit
 * tied to that context's job. It rethrows an InterruptedException as a CancellationException.
 */
package sdk

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

suspend fun <T> runInterruptible(
    context: CoroutineContext = EmptyCoroutineContext,
    block : () -> T
): T = withContext(context) {
    // Within withContext, coroutineContext is the switched context, so its job is the one that
    // gets tracked.
    runInterruptibleInExpectedContext(coroutineContext, block)
}

/**
 * [coroutineContext] is the coroutine context in which this `runInterruptibleInExpectedContext` started.
 */
private fun <T> runInterruptibleInExpectedContext(
    coroutineContext: CoroutineContext,
    block : () -> T
): T {
    try {
        val threadState = ThreadState(CoroutineJobs.jobOf(coroutineContext))
        threadState.enter()
        try {
            return block()
        } finally {
            threadState.exit()
        }
    } catch (e: InterruptedException) {
        // Keeps the interrupt as the cause.
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}
