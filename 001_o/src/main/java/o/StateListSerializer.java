/*
 * Turns a list of DeviceState objects into a JSONArray of compact objects with short keys, through
 * the Converter serialize entry point. Each state becomes one JSONObject. A null or empty list
 * yields null, not an empty array. Holder and the static getInstance give out a new serializer on
 * each call, not a cached one. A JSONException is rethrown unchecked, so callers see no checked
 * exception.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StateListSerializer implements Converter {

    /**
     * Built with a null marker; its getInstance makes a new StateListSerializer on every call.
     */
    public static final Holder HOLDER = new Holder(null);

    public StateListSerializer() {
    }

    public static final class Holder {
        private Holder() {
        }

        public Holder(UtilityHolder marker) {
            this();
        }

        public final Converter getInstance() {
            return new StateListSerializer();
        }
    }

    @Override // o.Converter
    public Object serialize(Object value) {
        // Unchecked cast: a value that is not a List throws ClassCastException, and its elements
        // must be DeviceState.
        return serializeList((List) value);
    }

    public static final Converter getInstance() {
        return HOLDER.getInstance();
    }

    public JSONArray serializeList(List<DeviceState> list) {
        JSONArray array = null;
        if (list != null) {
            // Both null and empty lists fall through and return null.
            if ((!list.isEmpty() ? list : null) != null) {
                Collection items = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) list, 10));
                for (DeviceState deviceState : list) {
                    items.add(serializeState(deviceState));
                }
                array = new JSONArray((List) items);
            }
        }
        return array;
    }

    private final JSONObject serializeState(DeviceState deviceState) {
        try {
            JSONObject json = new JSONObject();
            // For example, a background state with no attributes gives {"n":…, "st":…, "dmus":…,
            // "bg":true}.
            json.put("n", deviceState.getName());
            json.put("st", deviceState.getStartTime());
            json.put("dmus", deviceState.getDurationMicros());
            Map<String, String> attributes = deviceState.getAttributes();
            if (attributes != null) {
                // "att" is left out when attributes are null or empty.
                if ((!attributes.isEmpty() ? attributes : null) != null) {
                    json.put("att", serializeMap(attributes));
                }
            }
            json.put("bg", deviceState.isBackground());
            return json;
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword only satisfies Java's rule that the
            // method must return or throw.
            throw sneakyThrow(e);
        }
    }

    private final JSONObject serializeMap(Map<String, String> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : map.keySet()) {
            // With org.json, a null value removes the key, so attributes with null values are
            // dropped.
            json.put(key, map.get(key));
        }
        return json;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
