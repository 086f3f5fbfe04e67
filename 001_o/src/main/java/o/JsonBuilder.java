/*
 * Contract for turning a list into a JSON object, which may throw JSONException.
 */
package o;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonBuilder {
    JSONObject build(List list) throws JSONException;
}
