/*
 * Creates a fresh DefaultConfigurationsHandler each time the function is invoked.
 */
package o

internal object ConfigHandlerSupplier : () -> DefaultConfigurationsHandler {
    override fun invoke(): DefaultConfigurationsHandler {
        return DefaultConfigurationsHandler()
    }
}
