/*
 * Converts a list of web view trace items into a JSON array, with one object per item holding keys
 * u, st, dmus and fsc, plus vtl when present. map simply forwards to serialize. A null or empty
 * list yields null. Any exception is reported and also yields null, including one from a vtl
 * string that is not valid JSON.
 */
package o;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectIdGeneratorsIntSequenceGenerator implements Mapper {
    private final JSONObject serializeItem(getMaxLineLength trace) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("u", trace.getUrl());
        json.put("st", trace.getStartTime());
        json.put("dmus", trace.getDuration());
        json.put("fsc", trace.getFsc());
        String vtl = trace.getVtl();
        // Only non-blank values are attached as a nested object
        if (vtl != null && (!TooltipPosition.isBlank((CharSequence) vtl))) {
            // new JSONObject throws JSONException when vtl is not JSON object text, and that fails
            // the whole serialize call.
            json.put("vtl", new JSONObject(vtl));
        }
        return json;
    }

    @Override
    public Object map(Object obj) {
        return serialize((List) obj);
    }

    public JSONArray serialize(List<? extends getMaxLineLength> traces) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            JSONArray jsonArray;
            // this serves only as a non-null marker: the branch runs when the list is non-null and
            // non-empty.
            if ((traces != null && !traces.isEmpty() ? this : null) != null) {
                jsonArray = new JSONArray();
                if (traces != null) {
                    for (getMaxLineLength trace : traces) {
                        // A null entry becomes a JSON null slot, so array positions match list
                        // positions.
                        jsonArray.put(trace != null ? serializeItem(trace) : null);
                    }
                }
            } else {
                jsonArray = null;
            }
            result = (jsonArray);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            getClassInfo.reportError(error, "Error occurred while syncing WebViewTraces");
        }
        // Example: the list [a, null] gives [{...}, null], and an empty list gives null.
        return (JSONArray) ((result instanceof Result.Failure) ? null : result);
    }
}
