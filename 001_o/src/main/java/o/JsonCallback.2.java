package o;

import org.json.JSONObject;

/**
 * Receives one JSON object as the result of a request.
 */
public interface JsonCallback {
   void onResponse(JSONObject json);
}
