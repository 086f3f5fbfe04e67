/*
 * Copies the network_config section of a remote JSON config into the shared NetworkSettings and
 * then persists the store. W3C trace flags come from the section itself and masking settings from
 * its sdk_automasking child. A missing section or child resets the matching settings rather than
 * leaving old values. Keys that are absent take defaults: 0.0 for numbers, false for booleans and
 * empty sets for lists.
 */
package o;

import core.Defaults;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkConfigApplier implements ConfigReceiver {
    private final NetworkSettings settings;
    private final ConfigStore store;
    public NetworkConfigApplier(NetworkSettings networkSettings, ConfigStore storeIn) {
        super();
        Intrinsics.checkNotNull(networkSettings, "");
        Intrinsics.checkNotNull(storeIn, "");
        this.settings = networkSettings;
        this.store = storeIn;
    }

    @Override
    public void apply(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNull(jsonObject, "");
        // Without network_config the whole settings object falls back to defaults, and no key is
        // read.
        JSONObject obj = jsonObject.optJSONObject("network_config");
        if (obj != null) {
            this.applyW3cConfig(obj);
            this.applyAutomasking(obj.optJSONObject("sdk_automasking"));
        } else {
            this.settings.resetDefaults();
        }

        // The save runs on both branches, so a reset is persisted just like applied values.
        this.store.save();
    }


    private void applyW3cConfig(JSONObject jsonObject) {
        double d = jsonObject.optDouble("w3c_external_trace_id_enabled", 0.0);
        this.settings.setW3cExternalTraceIdEnabled(d);
        boolean flag = jsonObject.optBoolean("w3c_generated_header", false);
        this.settings.setW3cGeneratedHeader(flag);
        boolean flag1 = jsonObject.optBoolean("w3c_caught_header", false);
        this.settings.setW3cCaughtHeader(flag1);

    }

    private void applyAutomasking(JSONObject jsonObject) throws JSONException {
        ConfigPresence configPresence = null;
        if (jsonObject != null) {
            double d = jsonObject.optDouble("enabled", 0.0);
            this.settings.setEnabled(d);
            applyHeaderAdditions(jsonObject.optJSONArray("header_additions"));
            this.applyQueryAdditions(jsonObject.optJSONArray("query_additions"));
            configPresence = ConfigPresence.PRESENT;
        }

        // configPresence is set only when sdk_automasking exists, so the masking settings are
        // reset exactly when that object is missing.
        if (configPresence == null) {
            this.settings.reset();
        }
    }
    private final void applyQueryAdditions(JSONArray jsonArray) throws JSONException {
        NetworkSettings networkSettings = this.settings;
        Set additions;
        // toStringSet never returns null, so the empty-set fallback applies only when the array
        // key is absent or not an array.
        if (jsonArray == null || (additions = this.toStringSet(jsonArray)) == null) {
            additions = Defaults.emptySet();
        }

        networkSettings.setQueryAdditions(additions);
    }
    private final void applyHeaderAdditions(JSONArray jsonArray) throws JSONException {
        NetworkSettings networkSettings = this.settings;
        Set additions;
        if (jsonArray == null || (additions = this.toStringSet(jsonArray)) == null) {
            additions = Defaults.emptySet();
        }

        networkSettings.setHeaderAdditions(additions);
    }

    /**
     * Each element is turned into text with toString and stored in a set, so duplicates collapse:
     * [1, "1", 2] gives {"1", "2"}.
     */
    private final HashSet toStringSet(JSONArray jsonArray) throws JSONException {
        HashSet result = new HashSet();
        int length = jsonArray.length();

        for (int i = 0; i < length; ++i) {
            Object value = jsonArray.get(i);
            String str;
            if (value != null && (str = value.toString()) != null) {
                result.add(str);
            } else {
                result.add("");
            }
        }

        return result;
    }
}
