package o

/**
 * Holds the manager entries, created once on first access.
 */
class PageManagers : PageSource {

    /**
     * Synchronized by default, so concurrent first reads build the entries only once.
     */
    private val managers by lazy(ManagersFactory)

    fun getPages(): Array<ManagerEntry> {
        return managers
    }

    override fun getValue(): Any {
        return getPages()
    }
}
