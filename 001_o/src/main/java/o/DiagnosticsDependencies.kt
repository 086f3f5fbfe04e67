/*
 * Holds shared diagnostics dependencies: the reporter, handler and provider are each built lazily
 * on first read, while the NDK incident type getter can be replaced.
 */
package o

internal object DiagnosticsDependencies {

    @JvmStatic
    val reporter: DiagnosticsReporter by lazy(ReporterSupplier)

    @JvmStatic
    var ndkIncidentTypeGetter: () -> CalibrationDiagnosticEvent.IncidentType = NdkIncidentTypeSupplier

    @JvmStatic
    val configHandler: ConfigurationsHandler by lazy(ConfigHandlerSupplier)

    @JvmStatic
    val configProvider: DiagnosticsConfigProvider by lazy(ConfigProviderSupplier)
}
