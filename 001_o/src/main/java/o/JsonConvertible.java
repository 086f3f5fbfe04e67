/*
 * Lets a type render itself as a JSONObject.
 */
package o;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson();
}
