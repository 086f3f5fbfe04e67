/*
 * Single-method callback that consumes a JSONObject and returns nothing.
 */
package app;

import org.json.JSONObject;

public interface JsonApplier {
    void apply(JSONObject input);
}
