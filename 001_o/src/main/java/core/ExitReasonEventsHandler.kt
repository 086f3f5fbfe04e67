/*
 * On resume, reads the recorded exit reasons for the current context and emits each one as an
 * ExitReasonEvent on the event stream, but only while the feature check passes. Incoming
 * SdkEvent.Event values are posted to the bus dispatcher, and the other lifecycle callbacks do
 * nothing.
 */
package core

import android.content.Context

class ExitReasonEventsHandler : ExitHandler {
    private fun bus() = EventBus.dispatcher()

    override fun onAttach(context: Context) = Unit

    override fun onDetach(context: Context) = Unit

    /**
     * Posts an event for each recorded exit reason.
     */
    private fun enqueueEvents(context: Context) {
        if (!Features.isEnabled()) return
        EventSource()
            .events(context, EventSpec.DEFAULT.type())
            .items()
            .asSequence()
            .map { it.internalReason }
            .map(::ExitReasonEvent)
            .forEach(EventBus.stream()::emit)
    }

    override fun onResume() {
        // If no current context is held, this resume emits nothing.
        ContextHolder.currentContext()?.let {
            enqueueEvents(it)
        }
    }

    override fun onPause() = Unit

    override fun onEvent(id: SdkEvent) {
        if (id is SdkEvent.Event) {
            bus().post(id.value)
        }
    }

    override fun onDestroy() = Unit
}
