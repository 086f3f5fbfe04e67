/*
 * Builds a new LookupTable on every call, because the private property's getter constructs one on
 * each access.
 */
package o

object ToStringLookupFactory : NullaryFunction {
    private val toStringLookup: LookupTable
        get() = LookupTable()

    override fun invoke() = create()

    fun create(): LookupTable {
        return toStringLookup
    }
}
