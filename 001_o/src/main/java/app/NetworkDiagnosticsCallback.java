/*
 * Reads the network_diagnostics_callback switch from a config object, treating a missing key as
 * off, stores it in the diagnostics settings, and stops the diagnostics monitor whenever it is
 * off.
 */
package app;

import o.ServiceLocator;

import org.json.JSONObject;

public final class NetworkDiagnosticsCallback implements ConfigHandler {
    @Override
    public void handleConfig(JSONObject config) {
        boolean enabled = config.optBoolean("network_diagnostics_callback", false);
        ServiceLocator.getNetworkDiagnosticsSettings().setCallbackEnabled(enabled);
        if (!enabled) {
            ServiceLocator.getNetworkDiagnosticsMonitor().stop();
        }
    }
}
