/*
 * Builds a new SourceHandler from the locator's shared source and primary handler on each call.
 */
package o

object BeanTypeFactory : NullaryFunction {

    override fun invoke() = create()

    fun create() = SourceHandler(
        ServiceLocator.getSharedSource(),
        ServiceLocator.getPrimaryHandler()
    )
}
