/*
 * Converts a raw List into a JSONArray, possibly throwing JSONException.
 */
package app;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArrayWriter {
    JSONArray toJsonArray(List list) throws JSONException;
}
