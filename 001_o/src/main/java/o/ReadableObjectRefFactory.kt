/*
 * Creates a new ObjectTracker each time it is invoked; no instance is kept.
 */
package o

object ReadableObjectRefFactory : NullaryFunction {
    override fun invoke() = create()

    fun create(): ObjectTracker = ObjectTracker()
}
