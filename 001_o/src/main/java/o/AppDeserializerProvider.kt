/*
 * Supplies the screen-off monitor lazily, returning null while AppContextHolder has no context and
 * otherwise building one from that context as an Application.
 */
package o

import android.app.Application

internal object AppDeserializerProvider : () -> AppScreenOffMonitor? {
    override fun invoke(): AppScreenOffMonitor? = AppContextHolder.context?.let {
        // The cast throws ClassCastException if the stored context is not an Application.
        DeserializerFactory.create(it as Application)
    }
}
