/*
 * Builds a ParentResolver around the ConfigurationListenerFactory object itself, not a listener
 * instance.
 */
package o

object ParentFinderFactory : NullaryFunction {

    override fun invoke() = create()

    fun create() = ParentResolver(ConfigurationListenerFactory)
}
