/*
 * Keeps a concurrent map from each subscriber to the disposable that removes it; posting fans out
 * over the current keys, and each delivery, registration and removal runs through the service
 * locator's exception handler.
 */
package o

import java.util.concurrent.ConcurrentHashMap

internal open class AbstractEventPublisher<T> : EventPublisher<T> {

    private val subscribers: ConcurrentHashMap<Subscriber<T>, IBGDisposable> = ConcurrentHashMap()

    override fun post(event: T) {
        subscribers.keys.onEach {
            getExceptionHandler().execute {
                it.onEvent(event)
            }
        }
    }

    override fun postError(throwable: Throwable) {
        // Only subscribers that also implement ErrorSubscriber receive errors.
        subscribers.keys.filterIsInstance<ErrorSubscriber>().onEach {
            getExceptionHandler().execute {
                it.onError(throwable)
            }
        }
    }

    override fun subscribe(subscriber: Subscriber<T>): IBGDisposable {
        getExceptionHandler().execute {
            // A repeated subscribe keeps the first disposable and returns it again.
            if (subscribers[subscriber] == null) {
                subscribers[subscriber] = IBGDisposable {
                    getExceptionHandler().execute {
                        subscribers.remove(subscriber)
                    }
                }
            }
        }
        return subscribers[subscriber]!!
    }

    private fun getExceptionHandler(): IBGEventBusExceptionHandler {
        return EventBusServiceLocator.getEventBusExceptionHandler()
    }
}
