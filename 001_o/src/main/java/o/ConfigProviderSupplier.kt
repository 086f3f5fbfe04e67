/*
 * Creates a fresh DefaultDiagnosticsConfigProvider each time the function is invoked.
 */
package o

internal object ConfigProviderSupplier : () -> DefaultDiagnosticsConfigProvider {
    override fun invoke(): DefaultDiagnosticsConfigProvider {
        return DefaultDiagnosticsConfigProvider()
    }
}
