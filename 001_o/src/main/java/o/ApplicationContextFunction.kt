/*
 * Returns the application context from AppContextProvider; invoke and create give the same result.
 */
package o

import android.content.Context

object ApplicationContextFunction : NullaryFunction {

    override fun invoke(): Context {
        return create()
    }

    fun create(): Context {
        return AppContextProvider.getApplicationContext()
    }
}
