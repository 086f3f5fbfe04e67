/*
 * Routes activity lifecycle events from a shared event bus to the matching method on the events
 * handler. It keeps at most one bus subscription alive at a time.
 */
package core

import com.instabug.library.tracking.ActivityLifeCycleEvent

internal class ActivityLifecycleSubscriberImpl(
    private val eventsHandler: DefaultActivityLifeCycleEventHandler
) : ActivityLifecycleSubscriber {

    private var disposable: IBGDisposable? = null

    /**
     * Each of the six listed events maps to exactly one handler call, and any other event value is
     * ignored.
     */
    private fun handleEvent(lifeCycleEvent: ActivityLifeCycleEvent) {
        when (lifeCycleEvent) {
            ActivityLifeCycleEvent.STARTED -> eventsHandler.handleActivityStarted()
            ActivityLifeCycleEvent.CREATED -> eventsHandler.handleActivityCreated()
            ActivityLifeCycleEvent.RESUMED -> eventsHandler.handleActivityResumed()
            ActivityLifeCycleEvent.PAUSED -> eventsHandler.handleActivityPaused()
            ActivityLifeCycleEvent.STOPPED -> eventsHandler.handleActivityStopped()
            ActivityLifeCycleEvent.DESTROYED -> eventsHandler.handleActivityDestroyed()
            else -> {}
        }
    }

    /**
     * Reusing an existing disposable means repeated subscribe calls never register a second
     * subscription. Locking on this stops concurrent subscribe and unsubscribe calls from racing
     * on the field.
     */
    override fun subscribe() = synchronized(this) {
        disposable = disposable ?: ActivityLifecycleEventBus.subscribe(::handleEvent)
    }

    override fun unsubscribe() = synchronized(this) {
        disposable?.dispose()
        // Clearing the field after disposal lets a later subscribe call register again.
        disposable = null
    }
}
