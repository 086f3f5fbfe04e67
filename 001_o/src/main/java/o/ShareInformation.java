/*
 * Declares one conversion from a list to a JSONArray, which may throw JSONException.
 */
package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface ShareInformation {
    JSONArray toJsonArray(List list) throws JSONException;
}
