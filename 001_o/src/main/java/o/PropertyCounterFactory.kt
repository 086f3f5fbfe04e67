/*
 * Returns a new CountTracker on every call, so each caller gets its own instance.
 */
package o

object PropertyCounterFactory : NullaryFunction {
    override fun invoke(): CountTracker {
        return create()
    }

    fun create() = CountTracker()
}
