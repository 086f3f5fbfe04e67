/*
 * Returns the application context from AppContextProvider on each invocation, as a nullary
 * function.
 */
package o

import android.content.Context

internal object AppContextGetterForWrapper : NullaryFunction {
    override fun invoke() = create()

    fun create(): Context {
        return AppContextProvider.getApplicationContext()
    }
}
