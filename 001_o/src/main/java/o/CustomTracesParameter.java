/*
 * Builds the custom_traces request parameter from stored traces. getParameter calls buildJson,
 * which reads the trace store from TracesLocator and the settings from FeatureSettingsProvider on
 * each call. It keeps the traces whose end time is not -1 and hands them to the serializer, which
 * is fetched once at construction.
 */
package o;

import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomTracesParameter implements ParameterSource {
    private final TracesSerializer serializer = TracesLocator.INSTANCE.getSerializer();

    private final TraceStore getTraceStore() {
        return TracesLocator.getTraceStore();
    }

    @Override
    public Pair getParameter() throws JSONException {
        JSONObject json = buildJson();
        // When buildJson gives null, an empty JSONObject is sent instead. The Boolean in the pair
        // is true exactly in that case, so callers can tell a placeholder from real data.
        JSONObject body = json == null ? new JSONObject() : json;
        return TuplesKt.to(new com.instabug.library.networkv2.request.RequestParameter("custom_traces", body),
                Boolean.valueOf(json == null));
    }

    // Serializes the finished traces, or returns null when the feature is off or there are no traces.
    public final JSONObject buildJson() throws JSONException {
        TraceStore store = getTraceStore();
        FeatureSettings settings = FeatureSettingsProvider.INSTANCE.getSettings();
        JSONObject json = null;
        // Missing or disabled settings null out the store, which skips all work and returns null.
        if (settings == null || !settings.isEnabled()) {
            store = null;
        }
        if (store != null) {
            List list = store.getTraces();
            if (list != null) {
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    ArrayList finished = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object trace = iterator.next();
                        // Traces with end time -1 are dropped. If no trace has ended, the
                        // serializer still gets an empty list, so the result is not null.
                        if (((Trace) trace).getEndTime() != -1L) {
                            finished.add(trace);
                        }
                    }
                    json = serializer.toJson(finished);
                }
            }
        }
        return json;
    }
}
