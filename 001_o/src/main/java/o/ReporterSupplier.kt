/*
 * Creates a fresh DefaultDiagnosticsReporter each time the function is invoked.
 */
package o

internal object ReporterSupplier : () -> DefaultDiagnosticsReporter {
    override fun invoke(): DefaultDiagnosticsReporter {
        return DefaultDiagnosticsReporter()
    }
}
