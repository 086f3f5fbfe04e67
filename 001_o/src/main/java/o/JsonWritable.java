/*
 * Contract for types that write their data into a JSONObject, given a JsonSink.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonWritable {

    void writeJson(JsonSink sink, JSONObject json) throws JSONException;
}
