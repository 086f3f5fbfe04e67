package common

internal abstract class AbstractOperatorEventBus<IN, OUT>(protected val source: InstabugEventBus<IN>) : InstabugEventBus<OUT>() {

    abstract fun handleEvent(event: IN)

    // Subscribes both to this bus and to the source bus, whose events go through handleEvent.
    override fun subscribe(subscriber: Subscriber<OUT>): IBGDisposable {
        return DisposableGroup().apply {
            add(super@AbstractOperatorEventBus.subscribe(subscriber))
            // Each subscribe call adds its own source subscription, so handleEvent runs once per
            // subscriber.
            add(source.subscribe(this@AbstractOperatorEventBus::handleEvent))
        }
    }
}
