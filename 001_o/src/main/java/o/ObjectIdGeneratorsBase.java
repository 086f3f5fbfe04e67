/*
 * Applies the ui.webviews section of a JSON config to the property generator. parse walks config,
 * then ui, then webviews, and if any level is missing it logs and resets. The enabled flag is
 * always written. When it is true, the limits and partial settings are read with defaults; when
 * false, the generator is reset. Exceptions from applying are caught, reported and logged instead
 * of propagating.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

import org.json.JSONObject;

public final class ObjectIdGeneratorsBase implements setStepID {
    private final ObjectIdGeneratorsPropertyGenerator generator;

    private final void applyConfig(JSONObject config) {
        // Example: a section holding only enabled true gives limit 200, store limit 1000,
        // threshold 2000 ms, partial off and percentage 0.75.
        this.generator.setLimitPerRequest(config.optInt("limit_per_request", 200));
        this.generator.setStoreLimit(config.optInt("store_limit", 1000));
        this.generator.setMaxCallbackThresholdMs(config.optInt("max_callback_threshold_ms", 2000));
        this.generator.setPartialEnabled(config.optBoolean("partial_enabled", false));
        // optDouble returns a double, which is narrowed to float here.
        this.generator.setPartialPercentage((float) config.optDouble("partial_percentage", 0.75d));
    }

    private final void applyEnabled(JSONObject config) {
        boolean optBoolean = config.optBoolean("enabled", false);
        // Enabled is stored before the branch, so in the disabled case reset runs after
        // setEnabled(false).
        this.generator.setEnabled(optBoolean);
        if (optBoolean) {
            applyConfig(config);
        } else {
            reset();
        }
    }

    private final void reportNullObject() {
        setUIForHint.log("Can't parse WebViews configurations, object is null.");
        reset();
    }

    @Override
    public void parse(JSONObject config) {
        if (config != null) {
            JSONObject ui = config.optJSONObject("ui");
            if (ui != null) {
                JSONObject webViews = ui.optJSONObject("webviews");
                if (webViews != null) {
                    Object result;
                    try {
                        Result.Companion companion = Result.Companion;
                        applyEnabled(webViews);
                        // Success is recorded only as a marker object; only a failure result is
                        // inspected below.
                        result = (setBitmap.INSTANCE);
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        result = (ResultKt.createFailure(e));
                    }
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        String message = getKeyClass.buildMessage(null, error);
                        throwInternal.reportError(error, message);
                        SdkLogger.logError("IBG-Core", message, error);
                    }
                    // This return means a present webviews object never reaches reportNullObject,
                    // even when applying it failed.
                    return;
                }
            }
        }
        reportNullObject();
    }

    @Override
    public void reset() {
        this.generator.reset();
    }

    public ObjectIdGeneratorsBase(ObjectIdGeneratorsPropertyGenerator generator) {
        // The Kotlin check throws if the generator is null.
        Intrinsics.checkNotNull(generator, "");
        this.generator = generator;
    }
}
