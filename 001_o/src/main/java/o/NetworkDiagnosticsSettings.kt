package o

/**
 * Network diagnostics switch, persisted under the "network_diagnostics_callback" key and enabled by default.
 */
class NetworkDiagnosticsSettings : NetworkDiagnosticsPreferences {

    /**
     * Changing this key leaves values already stored under the old key unread.
     */
    override var networkDiagnosticsEnabled: Boolean by preference("network_diagnostics_callback", true)
}
