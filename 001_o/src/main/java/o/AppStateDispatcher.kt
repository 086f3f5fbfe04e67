/*
 * Forwards app-state events from AppEventBus to weakly held listeners, running each dispatch on
 * the given executor. Nothing reaches listeners until registerListener subscribes, and later calls
 * to it add no second subscription. For each event, every listener gets an AppStateChange that
 * pairs the event with the last stored one. The event is then stored, so the first dispatch pairs
 * it with null.
 */
package o

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

class AppStateDispatcher(private val executor: Executor) {

    private var currentMapping: AppStateEvent? = null
    private val subscriptions = EventSubscriberFactory.create(
        AppEventBus,
        {
            it?.let {
                kTypeFromClass(it.javaClass)
            }
        }
    )
    /**
     * Weak keys let a listener drop out once nothing else references it, even without
     * removeListener.
     */
    private val listeners = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<AppStateChangeListener, Boolean>()))
    private var cachedListener: EventSubscription? = null

    fun addListener(controls: AppStateChangeListener) {
        listeners.add(controls)
    }

    fun subscribe(controls: AppStateChangeListener) = addListener(controls)

    fun unsubscribe(controls: AppStateChangeListener) = removeListener(controls)

    // Notifies every listener with the new and the previous event, then stores the new one.
    private fun dispatchAndUpdateCurrentState(current: AppStateEvent) {
        executor.execute {
            // The set's own lock must be held while iterating a synchronizedSet, or a concurrent
            // add or remove can break the loop.
            synchronized(listeners) {
                listeners.forEach { controls ->
                    controls.onEvent(
                        AppStateChange(
                            current,
                            getCurrentMapping()
                        )
                    )
                }
            }
            setCurrentMapping(current)
        }
    }

    fun removeListener(controls: AppStateChangeListener) {
        listeners.remove(controls)
    }

    fun registerListener() {
        if (cachedListener == null) {
            cachedListener =
                subscriptions.subscribe(::dispatchAndUpdateCurrentState)
        }
    }

    fun getCurrentMapping() = synchronized(this) {
        currentMapping
    }

    private fun setCurrentMapping(current: AppStateEvent) {
        synchronized(this) {
            currentMapping = current
        }
    }
}
