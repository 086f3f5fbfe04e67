/*
 * Contract for receiving a JSON configuration and reporting whether configuration is enabled.
 */
package o;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigReceived(JSONObject config);

    boolean isConfigEnabled();
}
