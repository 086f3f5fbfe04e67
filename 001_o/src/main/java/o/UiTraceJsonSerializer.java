/*
 * Turns UI traces into JSON objects with short keys, one object per trace, and turns a list of
 * traces into a JSONArray in list order. Required fields are always written. Optional ones are
 * skipped when their getter returns null or -1. Symptoms and the webview list are passed to the
 * two injected serializers and included only when those return non-null. Any JSONException from a
 * put or a helper ends the whole call, so toJsonArray never returns a partly filled array.
 */
package o;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UiTraceJsonSerializer implements UiTraceListSerializer {
    private final SymptomsSerializer symptomsSerializer;
    private final ListJsonSerializer listSerializer;

    /**
     * The "wv" key is left out entirely when the list serializer returns null.
     */
    private void putListField(JSONObject jSONObject, List list) throws JSONException {
        JSONArray array = this.listSerializer.serializeList(list);
        if (array != null) {
            jSONObject.put("wv", array);
        }
    }

    public JSONObject serialize(UiTrace uiTrace) throws JSONException {
        SymptomsSerializer serializer;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("n", uiTrace.getName());
        jSONObject.put("dmus", uiTrace.getDurationMicros());
        long largeDropsDuration = uiTrace.getLargeDropsDuration();
        long smallDropsDuration = uiTrace.getSmallDropsDuration();
        // -1 marks an unknown duration. The two drop durations are written together or not at all,
        // so one known value is dropped if the other is -1.
        if (largeDropsDuration != -1 && smallDropsDuration != -1) {
            jSONObject.put("ldd", largeDropsDuration);
            jSONObject.put("sdd", smallDropsDuration);
        }
        // These three are put whatever their values; no sentinel check applies to them.
        jSONObject.put("ud", uiTrace.getUserDefined());
        jSONObject.put("st", uiTrace.getStartTime());
        jSONObject.put("rr", uiTrace.getRefreshRate());
        // A battery level of -1 is omitted instead of being written.
        if (uiTrace.getBatteryLevel() != -1) {
            jSONObject.put("bl", uiTrace.getBatteryLevel());
        }
        // Null optional strings are skipped, not written as JSON null.
        if (uiTrace.getContainerName() != null) {
            jSONObject.put("cn", uiTrace.getContainerName());
        }
        if (uiTrace.getScreenTitle() != null) {
            jSONObject.put("snt", uiTrace.getScreenTitle());
        }
        if (uiTrace.getOrientation() != null) {
            jSONObject.put("o", uiTrace.getOrientation());
        }
        if (uiTrace.getModuleName() != null) {
            jSONObject.put("mn", uiTrace.getModuleName());
        }
        if (uiTrace.getPowerSaveMode() != null) {
            jSONObject.put("pws", uiTrace.getPowerSaveMode());
        }
        TraceSymptoms symptoms = uiTrace.getSymptoms();
        // Symptoms need both a value on the trace and a serializer, which the constructor may
        // leave null.
        if (symptoms != null && (serializer = this.symptomsSerializer) != null) {
            JSONObject symptomsJson = serializer.toJson(symptoms);
            if (symptomsJson != null) {
                jSONObject.put("sl", symptomsJson);
            }
        }
        // Runs last, so a JSONException here discards the object built so far.
        putListField(jSONObject, uiTrace.getWebViews());
        return jSONObject;
    }

    @Override
    public JSONArray toJsonArray(List list) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        // The raw list is cast unchecked; an element that isn't a UiTrace fails with
        // ClassCastException when it is handed to serialize.
        Iterator<UiTrace> it = ((List<UiTrace>) list).iterator();
        while (it.hasNext()) {
            // Traces keep their list order, and an empty list gives an empty array.
            jSONArray.put(serialize(it.next()));
        }
        return jSONArray;
    }

    /**
     * A null symptomsSerializer is accepted and only means "sl" is never written.
     */
    public UiTraceJsonSerializer(SymptomsSerializer symptomsSerializer, ListJsonSerializer listJsonSerializer) {
        this.symptomsSerializer = symptomsSerializer;
        this.listSerializer = listJsonSerializer;
    }
}
