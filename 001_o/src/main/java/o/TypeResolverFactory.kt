/*
 * Wraps the locator's registry in a RegistryAdapter and hands it to RegistryComponentFactory,
 * which builds the component.
 */
package o

object TypeResolverFactory : NullaryFunction {
    override fun invoke(): RegistryComponent {
        return create()
    }

    fun create(): RegistryComponent {
        return RegistryComponentFactory.INSTANCE.create(RegistryAdapter(ServiceLocator.INSTANCE.registry))
    }
}
