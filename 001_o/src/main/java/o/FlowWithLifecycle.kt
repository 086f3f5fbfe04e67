package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the values of this flow only while [lifecycle] is at least in [minActiveState],
 * and closes once the lifecycle is destroyed.
 */
fun <T> Flow<T>.flowWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): Flow<T> = callbackFlow {
    // Suspends until the lifecycle is destroyed, collecting upstream afresh on each re-entry.
    lifecycle.repeatOnLifecycle(
        state = minActiveState
    ) {
        collect {
            send(
                element = it
            )
        }
    }
    // callbackFlow fails if its block returns while the channel is still open.
    close()
}
