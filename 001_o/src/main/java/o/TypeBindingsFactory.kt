/*
 * Builds a BindingsComponent on each call by pairing the shared dependencies with bindings that
 * the companion creates from the locator's bindings source.
 */
package o

object TypeBindingsFactory : NullaryFunction {
    override fun invoke(): BindingsComponent {
        return create()
    }

    fun create(): BindingsComponent {
        val namingStrategy = ServiceLocator.INSTANCE.sharedDependencies

        val typeBindingsUtils = BindingsComponent.Companion.createBindings(ServiceLocator.getBindingsSource())

        return BindingsComponent(namingStrategy, typeBindingsUtils)
    }
}
