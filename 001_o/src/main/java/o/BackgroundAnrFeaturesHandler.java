/*
 * Reads the background ANR availability flag from a features response JSON and stores it in the
 * config provider. Configuration maps go to the interface's default handling, and reset does
 * nothing.
 */
package o;

import java.util.Map;

import org.json.JSONObject;

public final class BackgroundAnrFeaturesHandler implements FeaturesResponseHandler {
    private final BackgroundAnrConfigProvider configProvider;

    public BackgroundAnrFeaturesHandler(BackgroundAnrConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public void handleConfigurations(Map map) {
        // Delegates to the interface's shared default implementation, so no map handling specific
        // to background ANRs happens here.
        FeaturesResponseHandler.DefaultImpls.handleConfigurations(this, map);
    }

    @Override
    public void handle(String featuresResponse) {
        try {
            // A null response leaves the stored flag untouched, as does a missing or non-object
            // "crashes" entry.
            if (featuresResponse != null) {
                JSONObject crashes = new JSONObject(featuresResponse).optJSONObject("crashes");
                // Applied only when the response carries the "bg_anr" flag
                if (crashes != null && crashes.has("bg_anr")) {
                    configProvider.setBackgroundAnrAvailable(crashes.optBoolean("bg_anr"));
                }
            }
        } catch (Throwable e) {
            // Any parse failure is reported as a non-fatal and logged instead of being thrown, so
            // the previous setting stays in place.
            String message = ErrorMessages.withCause(
                    "Something went wrong while parsing BG ANRs configurations from features response", e);
            NonFatalReporter.report(e, message);
            SdkLogger.error("IBG-CR", message, e);
        }
    }

    @Override
    public void reset() {}
}
