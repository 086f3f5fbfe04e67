/*
 * Supplies the "sdk_events" request parameter from the current event batch, keeping only events
 * whose count is above zero. When events are disabled in the config, or the batch or its list is
 * null or empty, the array is null, so an empty JSONArray is sent and the flag passed to
 * RequestExecutor is true.
 */
package o;

import com.instabug.library.networkv2.request.RequestParameter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;

public final class SdkEventsPayloadProvider implements PayloadProvider {
    private final FeatureConfig getConfig() {
        return SdkCore.INSTANCE.getConfig();
    }

    private final JSONArray buildEventsArray() throws JSONException {
        EventBatch eventBatch = getEventBatch();
        List events;
        JSONArray jsonArray = null;
        if (!getConfig().isEventsEnabled()) {
            eventBatch = null;
        }
        // A batch whose events all have zero count still reaches JsonUtils.toJsonArray with an
        // empty list instead of taking the null path.
        if (!(eventBatch == null || (events = eventBatch.getEvents()) == null)) {
            if (events.isEmpty()) {
                events = null;
            }
            if (events != null) {
                ArrayList nonEmptyEvents = new ArrayList<>();
                for (Object event : events) {
                    if (((SdkEvent) event).getCount() > 0) {
                        nonEmptyEvents.add(event);
                    }
                }
                jsonArray = JsonUtils.toJsonArray(nonEmptyEvents);
            }
        }
        return jsonArray;
    }

    private final EventBatch getEventBatch() {
        return SdkCore.INSTANCE.getEventBatch();
    }

    @Override
    public Pair getPayload() throws JSONException {
        Pair pair;
        // The lock is a string literal, which Java interns, so every block in the process that
        // synchronizes on "sdk_events" shares it.
        synchronized ("sdk_events") {
            JSONArray jsonObject = buildEventsArray();
            pair = RequestExecutor.execute(new RequestParameter("sdk_events", jsonObject != null ? jsonObject : new JSONArray()), Boolean.valueOf(jsonObject == null));
        }
        return pair;
    }
}
