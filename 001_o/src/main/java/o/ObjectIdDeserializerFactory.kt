/*
 * Returns a new ObjectRegistry, built with no arguments, on every call.
 */
package o

object ObjectIdDeserializerFactory : NullaryFunction {
    override fun invoke(): ObjectRegistry {
        return create()
    }

    fun create(): ObjectRegistry = ObjectRegistry()
}
