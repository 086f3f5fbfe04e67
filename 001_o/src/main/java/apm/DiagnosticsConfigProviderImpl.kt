/*
 * Enables diagnostics only when the APM feature, the SDK and the persisted availability flag are
 * all on.
 */
package apm

internal class DiagnosticsConfigProviderImpl : DiagnosticsConfigProvider {

    override var isDiagnosticsAvailable: Boolean by preference(DiagnosticsPreferenceSpecs.diagnosticsAvailableSpec())

    override fun isEnabled(): Boolean =
        ApmFeature.isEnabled() && SdkState.isEnabled() && isDiagnosticsAvailable
}
