/*
 * Config listener that turns token mapping on or off according to the token_mapping flag in a
 * received JSON product.
 */
package app;

import org.json.JSONObject;

public final class TokenMappingConfigHandler implements JsonConfigListener {
    @Override
    public void onConfigReceived(JSONObject product) {
        // token mapping is only turned on while the INSTABUG feature is enabled
        boolean instabugValue = Settings.getInstance().isEnabled("INSTABUG");
        // A null product or a missing key reads as false, and that can turn the feature off.
        boolean tokenMappingEnabledValue = product != null && product.optBoolean("token_mapping", false);
        boolean isReproTraceEnabled = TokenMappingLocator.getConfiguration().isEnabled();
        // Enabling happens only when the feature is currently off, so repeated configs do not
        // restart the sync manager.
        if (instabugValue && tokenMappingEnabledValue && !isReproTraceEnabled) {
            TokenMappingLocator.getConfiguration().setEnabled(true);
            TokenMappingLocator.getSyncManager().start();
        } else if (!tokenMappingEnabledValue && isReproTraceEnabled) {
            TokenMappingLocator.getConfiguration().setEnabled(false);
            TokenMappingLocator.getConfiguration().setMappingData("");
        }
    }
}
