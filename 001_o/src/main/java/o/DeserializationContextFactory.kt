/*
 * Wraps the locator's provider in a one-element list and builds a new ProviderList around it on
 * each call.
 */
package o

object DeserializationContextFactory : NullaryFunction {
    override fun invoke(): ProviderList {
        return create()
    }

    fun create(): ProviderList {
        val converters = ListUtils.singletonList(ServiceLocator.getProvider(ServiceLocator.INSTANCE))
        return ProviderList(converters)
    }
}
