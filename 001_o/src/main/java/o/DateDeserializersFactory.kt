/*
 * Returns a new RecordCache, built with no arguments, on every call.
 */
package o

object DateDeserializersFactory : NullaryFunction {
    override fun invoke() = create()

    fun create(): RecordCache = RecordCache()
}
