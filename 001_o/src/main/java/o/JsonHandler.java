/*
 * Callback contract for code that consumes a parsed JSON object.
 */
package o;

import org.json.JSONObject;

public interface JsonHandler {
    void handleJson(JSONObject json);
}
