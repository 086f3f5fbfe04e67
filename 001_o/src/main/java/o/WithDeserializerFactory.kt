/*
 * Returns a new RecordStore, built with no arguments, on every call.
 */
package o

object WithDeserializerFactory : NullaryFunction {
    override fun invoke() = create()

    fun create(): RecordStore = RecordStore()
}
