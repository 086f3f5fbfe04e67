/*
 * Builds an EntryStoreManager from the shared dependencies, the locator's entries and a value that
 * the external helper produces from the Wrapper getters.
 */
package o

object WrapperNameFactory : NullaryFunction {
    override fun invoke(): EntryStoreManager {
        return create()
    }

    fun create(): EntryStoreManager {
        val beanClassRenamer = ServiceLocator.INSTANCE
        val namingStrategy = beanClassRenamer.sharedDependencies
        // The getter objects are passed as they are, so the helper receives functions, not a
        // context or a File.
        val typeFactory = com.instabug.library.datahub.j.JNIDtsCfgAndr_getDtsInstallPath(AppContextGetterForWrapper, AttachmentDirFileGetterForWrapper)
        val introspectors = beanClassRenamer.getEntries()
        return EntryStoreManager(namingStrategy, typeFactory, introspectors)
    }
}
