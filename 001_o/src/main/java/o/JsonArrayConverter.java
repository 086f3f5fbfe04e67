/*
 * Converts a list of FilterType values into a JSONArray of objects keyed "n" for the name and
 * "stgs" for the settings, with convert as the entry point. Any throw while building is caught and
 * gives null instead of an exception.
 */
package o;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayConverter implements ObjectConverter {

    public JSONArray toJsonArray(List filterTypes) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            JSONArray jsonArray = null;
            if (filterTypes != null) {
                // A null or empty list gives null, not an empty array. A non-empty list whose
                // items all lack settings gives an empty array.
                if (!(!filterTypes.isEmpty())) {
                    filterTypes = null;
                }
                if (filterTypes != null) {
                    Collection arrayList = new ArrayList();
                    for (Object item : filterTypes) {
                        // Each item is cast to FilterType. For example, [A with settings, B with
                        // empty settings] gives one object, for A.
                        JSONObject jsonObj = JsonArrayConverter.this.toJsonObject((FilterType) item);
                        if (jsonObj != null) {
                            arrayList.add(jsonObj);
                        }
                    }
                    jsonArray = new JSONArray(arrayList);
                }
            }
            result = (jsonArray);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(throwable));
        }

        if ((result instanceof Result.Failure)) {
            return null;
        }
        return (JSONArray) result;
    }

    private final JSONObject toJsonObject(FilterType filterType) throws JSONException {
        CharSequence settings = filterType.getSettings();
        Object obj = null;
        if ((!(settings == null || settings.length() == 0))) {
            obj = filterType;
        }
        if (obj != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("n", filterType.getName());
            // If building this array throws, toJsonArray's catch makes the whole result null.
            jsonObject.put("stgs", new JSONArray(filterType.getSettings()));
            return jsonObject;
        }
        return null;
    }

    @Override
    public Object convert(Object supposedList) {
        // The List cast runs before toJsonArray's try, so a non-List argument throws here.
        return toJsonArray((List) supposedList);
    }
}
