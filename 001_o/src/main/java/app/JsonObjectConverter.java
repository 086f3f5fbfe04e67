/*
 * Serializes a SymptomReport to a JSONObject; conversion may throw JSONException.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonObjectConverter {
    JSONObject toJsonObject(SymptomReport symptoms) throws JSONException;
}
