/*
 * Creates a new SourceConsumer over the locator's shared source on every call.
 */
package o

object FloatConverterFactory : NullaryFunction {
    override fun invoke() = create()

    fun create(): SourceConsumer {
        return SourceConsumer(
            ServiceLocator.getSharedSource()
        )
    }
}
