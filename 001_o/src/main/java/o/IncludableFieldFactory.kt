/*
 * Builds an InjectedComponent on each call from three inputs: the IdResolver singleton, the
 * locator's component settings and the shared dependencies.
 */
package o

object IncludableFieldFactory : NullaryFunction {
    override fun invoke(): InjectedComponent {
        return create()
    }

    fun create(): InjectedComponent {
        val idResolver = IdResolver.INSTANCE
        val serializationConfig = ServiceLocator.getComponentSettings()
        val namingStrategy = ServiceLocator.INSTANCE.sharedDependencies
        return InjectedComponent(idResolver, serializationConfig, namingStrategy)
    }
}
