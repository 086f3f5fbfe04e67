/*
 * Puts the locator's primary and secondary handlers, in that order, into a two-element list and
 * wraps it in a new CompositeHandler.
 */
package o

object NodeDeserializerFactory : NullaryFunction {
    override fun invoke(): CompositeHandler {
        return create()
    }

    fun create(): CompositeHandler {
        val documentBuilderFactory = ServiceLocator.getPrimaryHandler()
        val documentBuilderSupplier = ServiceLocator.getSecondaryHandler()
        return CompositeHandler(ListUtils.listOf(documentBuilderFactory, documentBuilderSupplier))
    }
}
