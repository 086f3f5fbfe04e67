/*
 * Callback interface with separate hooks for received and updated JSON objects.
 */
package o;

import org.json.JSONObject;

public interface JsonDataListener {
    void onDataReceived(JSONObject json);

    void onDataUpdated(JSONObject json);
}
