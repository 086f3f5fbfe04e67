/*
 * Assembles a new CachedComponent on each call from the locator's primary handler, its field set
 * and an IntervalConfig.
 */
package o

object ConstructorSetFactory : NullaryFunction {
    override fun invoke(): CachedComponent {
        return create()
    }

    fun create(): CachedComponent {
        val valueInstantiators = ServiceLocator.getPrimaryHandler()
        val beanDescription = ServiceLocator.getFieldSet(ServiceLocator.INSTANCE)
        // A new IntervalConfig holding 1000L is built on every call rather than shared.
        val config = IntervalConfig(1000L)
        return CachedComponent(valueInstantiators, beanDescription, config)
    }
}
