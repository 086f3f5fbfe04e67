/*
 * Builds a CreatorsComponent on each call by pairing the locator's creator dependency with the
 * shared dependencies held on ServiceLocator.INSTANCE.
 */
package o

object CreatorsFactory : NullaryFunction {
    override fun invoke(): CreatorsComponent {
        return create()
    }

    fun create(): CreatorsComponent {
        val ctor = ServiceLocator.getCreatorDependency()
        val namingStrategy = ServiceLocator.INSTANCE.sharedDependencies
        return CreatorsComponent(ctor, namingStrategy)
    }
}
