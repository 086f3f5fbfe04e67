/*
 * Keeps at most one state-event subscription, and each ENABLED state makes the enabled-state
 * handler refresh; release clears it so a later subscribe creates a new one.
 */
package core

import com.instabug.library.InstabugState

internal object InstabugStateSubscriber {

    private var appearance: StateSubscription? = null

    @JvmStatic
    fun release() {
        appearance?.release()
        appearance = null
    }

    @JvmStatic
    fun subscribe() {
        if (appearance == null) {
            appearance = StateEventSource.create().subscribe { state -> onState(state) }
        }
    }

    fun onState(state: InstabugState) {
        when (state) {
            InstabugState.ENABLED -> {
                EnabledStateHandler.instance.refresh()
            }
            else -> Unit
        }
    }
}
