package o

import android.content.Context
import androidx.activity.contextaware.ContextAware
import androidx.activity.contextaware.OnContextAvailableListener
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the [ContextAware] has a Context available, then runs [onContextAvailable]
 * with that Context and returns its result.
 *
 * If a Context is already available, [onContextAvailable] runs at once without suspending.
 * Cancelling the wait removes the pending listener.
 */
public suspend inline fun <R> ContextAware.withContextAvailable(
    crossinline onContextAvailable: (@JvmSuppressWildcards Context) -> @JvmSuppressWildcards R
): @JvmSuppressWildcards R {
    val context = peekAvailableContext()
    if (context != null) {
        // No listener is registered on this path, and the call never suspends.
        return onContextAvailable(context)
    }

    return suspendCancellableCoroutine { co ->
        val listener = object : OnContextAvailableListener {
            override fun onContextAvailable(context: Context) {
                // runCatching hands an exception from onContextAvailable to the waiting caller
                // instead of throwing it inside the listener.
                co.resumeWith(kotlin.runCatching {
                    onContextAvailable(context)
                })
            }
        }

        addOnContextAvailableListener(listener)

        // Removing the listener keeps a late Context from invoking onContextAvailable for a
        // cancelled wait.
        co.invokeOnCancellation {
            removeOnContextAvailableListener(listener)
        }
    }
}
