/*
 * Converts TimingEntry objects to and from org.json. toJsonArray calls toJson for each entry, and
 * toJson calls mapToJson for the attributes. parseInstanceList reads the "tl" array and calls
 * fromJson for each element, turning JSONException into an undeclared throw through rethrow. The
 * two directions do not match: fromJson reads back only name, start time and duration.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility object for converting objects to/from Json
 */
public abstract class JsonMapper {

    /**
     * Returns null, not an empty list, when "tl" is missing or is not an array. A present but
     * empty array gives an empty list. getJSONObject throws when an element is not an object.
     */
    public static final List<TimingEntry> parseInstanceList(JSONObject jsonObject) {
        try {
            Intrinsics.checkNotNullParameter(jsonObject, "");

            List<TimingEntry> list = null;
            JSONArray jsonArray = jsonObject.optJSONArray("tl");
            if (jsonArray != null) {
                list = new ArrayList<>();
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "");
                    list.add(fromJson(obj));
                }
            }
            return list;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public static final JSONArray toJsonArray(List<TimingEntry> list) throws JSONException {
        Intrinsics.checkNotNullParameter(list, "");

        JSONArray array = new JSONArray();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            array.put(toJson((TimingEntry) iterator.next()));
        }

        return array;
    }

    public static final JSONObject toJson(TimingEntry instances) throws JSONException {
        Intrinsics.checkNotNullParameter(instances, "");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("n", instances.getName());
        jsonObject.put("st", instances.getStartTime());
        jsonObject.put("dmus", instances.getDuration());
        // "bg" is true only if the entry was in the background at both start and end. Start true
        // with end false writes false.
        jsonObject.put("bg", instances.isBackgroundAtStart() && instances.isBackgroundAtEnd());
        JSONObject json = mapToJson(instances.getAttributes());
        // The "att" key is left out entirely for an empty attribute map, because mapToJson returns
        // null in that case.
        if (json != null) {
            jsonObject.put("att", json);
        }

        return jsonObject;
    }


    /**
     * Callers must handle the null result that an empty map produces.
     */
    public static final JSONObject mapToJson(HashMap<String, String> attachmentMap) throws JSONException {
        Intrinsics.checkNotNullParameter(attachmentMap, "");

        JSONObject json = null;
        if (!attachmentMap.isEmpty()) {
            json = new JSONObject();
            for (String key : attachmentMap.keySet()) {
                json.put(key, attachmentMap.get(key));
            }
        }
        return json;
    }

    public static final TimingEntry fromJson(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "");

        // Missing keys fall back to defaults: name becomes "", st becomes 0 and dmus becomes -1.
        String name = json.optString("n", "");
        long st = json.optLong("st", 0);
        long dmsu = json.optLong("dmus", -1);

        Intrinsics.checkNotNullExpressionValue(name, "");
        return new TimingEntry(0L, name, 0L, 0L, dmsu,
                false, false, st, 109, null);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e), but the method never
        // returns normally.
        throw (T) thrown;
    }
}
