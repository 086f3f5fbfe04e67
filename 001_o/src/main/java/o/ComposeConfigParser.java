/*
 * Reads the "composables" object of a JSON configuration into the shared settings object, setting
 * the enabled flag, the custom layout flag, the per-request limit and the store limit. A null
 * config is ignored, while a config without the key, or with the flag false, resets the settings.
 * Any throwable during parsing is captured as a Kotlin Result failure, then reported and logged
 * rather than thrown to the caller.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.Result;

import org.json.JSONObject;

/**
 * Parses Compose span configurations.
 */
public final class ComposeConfigParser implements ConfigHandler {
    private final ComposeSettings settings;

    public ComposeConfigParser(ComposeSettings settings) {
        this.settings = settings;
    }

    @Override
    public void parseConfig(JSONObject mainConfig) {
        if (mainConfig == null) {
            return;
        }

        Object result;
        try {
            boolean hasComposables = mainConfig.has("composables");
            if (hasComposables) {
                parseComposables(mainConfig);
            } else {
                logMissingConfig();
            }
            result = (Unit.INSTANCE);
        } catch (Throwable error) {
            result = (ResultKt.createFailure(error));
        }

        // Only a failure carries an exception; the Unit success gives null, so nothing is
        // reported.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            String message = ErrorMessages.buildMessage(null, error);
            ErrorReporter.report(error, message);
            SdkLogger.logError(
                    "IBG-Core", message, error);
        }
    }

    @Override
    public void resetConfig() {
        settings.reset();
    }

    private void parseComposables(JSONObject mainConfig) {
        JSONObject composables = mainConfig.optJSONObject("composables");
        // If the key exists but holds something other than a JSON object, nothing changes, not
        // even a reset.
        if (composables != null) {
            // A missing enabled field counts as false and so resets the settings.
            boolean enabled = composables.optBoolean("enabled", false);
            settings.setEnabled(enabled);
            if (!enabled) {
                resetConfig();
            } else {
                applyComposableSettings(composables);
            }
        }
    }

    private void applyComposableSettings(JSONObject composables) {
        // Absent fields fall back to defaults: layout enabled, 200 per request, 1000 stored.
        settings.setCustomLayoutEnabled(
                composables.optBoolean("custom_ibg_compose_layout_enabled", true)
        );
        settings.setLimitPerRequest(
                composables.optInt("limit_per_request", 200)
        );
        settings.setStoreLimit(
                composables.optInt("store_limit", 1000)
        );
    }

    private void logMissingConfig() {
        SdkLogger.log(
                "Can't parse compose spans configurations, object is null."
        );
        resetConfig();
    }
}
