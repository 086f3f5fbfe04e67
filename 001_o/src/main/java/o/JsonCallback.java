/*
 * Callback contract that receives either a key-value result with its JSON object or a whole JSON
 * response.
 */
package o;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(String key, String value, JSONObject json);

    void onResponse(JSONObject json);
}
