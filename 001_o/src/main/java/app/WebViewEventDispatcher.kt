/*
 * Fans WebView events out to registered listeners on a shared executor. Each dispatch method
 * builds one EventContext on the caller's thread. It then queues a task that locks the listener
 * set and calls the matching callback on every listener with the same arguments and context. The
 * call returns before any listener runs. Registration and dispatch share a single lock: the
 * synchronized set itself.
 */
package app

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

public object WebViewEventDispatcher {
    // Listeners are held weakly, so registering does not keep them alive.
    private val listenerSet: MutableSet<WebViewEventListener> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<WebViewEventListener, Boolean>()))
    /**
     * The default lazy mode is synchronized, so concurrent first dispatches still resolve the
     * executor only once. It is resolved on first use, not when the object loads.
     */
    private val executorHolder: Lazy<Executor> = lazy { AppExecutors.defaultExecutor() }

    @JvmStatic
    private fun executor(): Executor {
        return executorHolder.value
    }

    @JvmStatic
    public fun listeners  (): MutableSet<WebViewEventListener>{
        return listenerSet
    }

    @JvmStatic
    public fun addListener(l: WebViewEventListener){
        listenerSet.add(l)
    }
    @JvmStatic
    public fun removeListener(l: WebViewEventListener){
        listenerSet.remove(l)
    }
    /**
     * Unlike addListener, this has no JvmStatic, so Java callers reach it through the INSTANCE
     * field.
     */
    public fun attach(l: WebViewEventListener){
        addListener(l)
    }
    public fun detach(l: WebViewEventListener){
        removeListener(l)
    }

    // Each dispatch creates its context on the calling thread and notifies the listeners on the executor.
    @JvmStatic
    public fun dispatchViewEvent(header: Long, v: WebView) {
        // A single context is shared by every listener in this dispatch, so state one listener
        // stores in it is visible to those called after it. Each dispatch gets a fresh context.
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                // Holding the lock for the whole loop stops other threads from adding or removing
                // listeners mid-iteration, but they block until every callback returns. The lock
                // is reentrant, so a callback that adds or removes a listener on this thread
                // changes the WeakHashMap-backed set while it is being iterated.
                synchronized(listeners()) {
                    // Listeners run one after another on the executor thread. A slow callback
                    // delays the rest, and an exception ends the loop for this event.
                    for (listener in listeners()) listener.onViewEvent(
                        header,
                        v,
                        menuItem
                    )
                }
            }
        )
    }

    @JvmStatic
    fun dispatchViewAction(header: Long, v: WebView) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onViewAction(header,
                        v,
                        menuItem)

                }
            }
        )
    }


    @JvmStatic
    fun dispatchUrlEvent(header: Long, v: WebView?, path: String?) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onUrlEvent(
                        header,
                        v,
                        path,
                        menuItem
                    )
                }

            }
        )
    }

    @JvmStatic
    fun dispatchUrlAction(header: Long, v: WebView, path: String?) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onUrlAction(header,
                        v,
                        path,
                        menuItem)
                }

            }
        )
    }

    @JvmStatic
    fun dispatchUrlWithHeaders(header: Long, v: WebView, s: String?, map: MutableMap<*, *>?) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onUrlWithHeaders(header,
                        v,
                        s,
                        map,
                        menuItem
                    )
                }

            }
        )
    }

    @JvmStatic
    fun dispatchPageStarted(header: Long, v: WebView?, s: String?, icon: Bitmap?) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onPageStarted(
                        header,
                        v,
                        s,
                        icon,
                        menuItem
                    )
                }

            }
        )
    }

    @JvmStatic
    fun dispatchPostUrl(header: Long, v: WebView, s: String?, data: ByteArray?) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onPostUrl(header,
                        v,
                        s,
                        data,
                        menuItem
                    )
                }

            }
        )
    }

    @JvmStatic
    fun dispatchReceivedError(header: Long, v: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onReceivedError(header,
                        v,
                        request,
                        error,
                        menuItem)
                }

            }
        )
    }

    @JvmStatic
    fun dispatchReceivedHttpError(header: Long, v: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onReceivedHttpError(header,
                        v,
                        request,
                        response,
                        menuItem)
                }

            }
        )
    }

    @JvmStatic
    fun dispatchRequestWithFlag(header: Long, v: WebView?, request: WebResourceRequest?, isWithinWebViewThread: Boolean) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onRequestWithFlag(header,
                        v,
                        request,
                        isWithinWebViewThread,
                        menuItem
                    )
                }

            }
        )
    }

    @JvmStatic
    fun dispatchRequest(header: Long, v: WebView?, request: WebResourceRequest?) {
        val menuItem = EventContext()
        executor().execute(
            Runnable {
                synchronized(listeners()) {
                    for (listener in listeners()) listener.onRequest(header,
                        v,
                        request,
                        menuItem)
                }

            }
        )
    }
}
