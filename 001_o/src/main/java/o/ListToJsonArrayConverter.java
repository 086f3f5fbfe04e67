/*
 * Single-method contract that turns a Java list into an org.json JSONArray for callers.
 */
package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface ListToJsonArrayConverter {
    /**
     * Takes a raw List, so element types are not checked. A JSONException propagates to the
     * caller.
     */
    JSONArray SolveRo(List values) throws JSONException;
}
