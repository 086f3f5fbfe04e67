/*
 * Holds one background HandlerThread named "PixelCopy" and a Handler bound to its looper.
 */
package o

import android.os.Handler
import android.os.HandlerThread

internal object PixelCopyHelper {

    /**
     * lazy with an initializer defaults to synchronized mode, so concurrent first reads still
     * create and start a single thread.
     */
    private val pixelCopyThread = lazy(PixelCopyThreadFactory)
    private val pixelCopyHandler = lazy(HandlerFactory)

    private val handlerThread: HandlerThread
        get() = pixelCopyThread.value

    @JvmStatic
    val handler: Handler
        get() = pixelCopyHandler.value

    private object PixelCopyThreadFactory : () -> HandlerThread {
        override fun invoke(): HandlerThread {
            return HandlerThread("PixelCopy").apply {
                start()
            }
        }
    }

    private object HandlerFactory : () -> Handler {
        /**
         * Reading handlerThread here starts the thread first, so the looper exists before the
         * Handler is built.
         */
        override fun invoke(): Handler = Handler(PixelCopyHelper.handlerThread.looper)
    }
}
