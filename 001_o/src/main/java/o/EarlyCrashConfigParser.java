/*
 * Reads the early crash capture flag from a JSON config string and stores it in the crash config,
 * and sends map-based updates to a dispatcher.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.Result;

import org.json.JSONObject;

public final class EarlyCrashConfigParser implements ConfigListener {
    private final CrashConfig crashConfig;

    public EarlyCrashConfigParser(CrashConfig crashConfig) {
        Intrinsics.checkNotNull(crashConfig, "");
        this.crashConfig = crashConfig;
    }

    @Override
    public void onConfigUpdated(final Map configMap) {
        DISPATCHER.dispatch(this, configMap);
    }

    @Override
    public void onConfigReceived(String configJSONString) {
        Object result;
        try {
            Boolean isEarlyCrashEnabled;

            if (configJSONString != null) {
                JSONObject jsObj = new JSONObject(configJSONString);
                // If the key is missing, the flag becomes false and that false is still written to
                // the config.
                boolean earlyCaptureEnabled = jsObj.optBoolean("an_crash_early_capture", false);
                isEarlyCrashEnabled = earlyCaptureEnabled;

                crashConfig.setEarlyCrashCapture(earlyCaptureEnabled);
            } else {
                // A null string leaves the crash config unchanged.
                isEarlyCrashEnabled = null;
            }

            result = (isEarlyCrashEnabled);
        } catch (Throwable throwable) {
            // Any throwable, such as malformed JSON, is mapped into the result, so this method
            // never throws.
            result = (ThrowableMapper.map(throwable));
        }

        String customInfo = "Error while parsing early crashes config";
        // This runs on every path and receives the Boolean, the null or the mapped failure.
        ResultLogger.logFailure(result, customInfo, false, 2, null);
    }

    @Override
    public void onConfigCleared() {
        // nothing to do.
    }
}
