/*
 * Fetches the ConfigurationListener from ServiceLocator each time it is invoked.
 */
package o

internal object ConfigurationListenerFactory : NullaryFunction {

    override fun invoke() = create()

    fun create(): ConfigurationListener {
        return ServiceLocator.getConfigurationListener()
    }
}
