/*
 * Builds an AttachmentComponent from the shared dependencies and the error info provider, passing
 * the Modifiers context and directory getter objects themselves rather than a context or a File.
 */
package o

object ModifiersFactory : NullaryFunction {
    override fun invoke(): AttachmentComponent {
        return create()
    }

    fun create(): AttachmentComponent {
        val namingStrategy = ServiceLocator.INSTANCE.sharedDependencies
        val errorInfoProvider = ErrorInfoProvider.INSTANCE
        return AttachmentComponent(namingStrategy, AppContextGetterForModifiers, AttachmentDirFileGetterForModifiers, errorInfoProvider)
    }
}
