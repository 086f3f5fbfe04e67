/*
 * Writes a snapshot's steps and dropped-step counters into the given JSON object under "uis".
 * writeTo creates the nested object only when there are steps or a positive total dropped count,
 * fills it through putStats, then adds the extracted step array under "uil". Every counter is
 * written only when it is non-zero, so absent keys mean zero.
 */
package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserStepsJsonWriter implements jsonConverters {
    private final StepsJsonExtractor extractor;

    public UserStepsJsonWriter(StepsJsonExtractor extractor) {
        this.extractor = extractor;
    }

    @Override // o.jsonConverters
    public void writeTo(StepsSnapshot snapshot, JSONObject json) throws JSONException {
        JSONArray stepsArray;
        List steps = snapshot.getSteps();
        // An empty list is treated like null, so the extractor is never called with no steps.
        if (steps == null || steps.isEmpty()) {
            steps = null;
        }
        if (steps == null) {
            stepsArray = null;
        } else {
            stepsArray = this.extractor.extract(steps);
        }
        DroppedStepsStats stats = snapshot.getDroppedStats();
        // Example: no steps and a total dropped count of 0 adds nothing to json; no steps with a
        // total of 3 adds "uis" holding only counters; steps with no stats add "uis" with just
        // "uil".
        JSONObject statsJson = ((stats == null || stats.getTotalDroppedCount() <= 0) && stepsArray == null) ? null : new JSONObject();
        if (statsJson != null) {
            putStats(statsJson, snapshot);
            if (stepsArray != null) {
                statsJson.put("uil", stepsArray);
            }
            json.put("uis", statsJson);
        }
    }

    private final void putStats(JSONObject json, StepsSnapshot snapshot) throws JSONException {
        // Order only affects key insertion; the two writers set different keys.
        putDcStats(json, snapshot);
        putWvStats(json, snapshot);
    }

    private final void putWvStats(JSONObject json, StepsSnapshot snapshot) throws JSONException {
        Number droppedCount;
        DroppedStepsStats stats = snapshot.getDroppedStats();
        if (stats != null) {
            Number webViewDropped = stats.getWebViewDroppedCount();
            Number overflowDroppedCount = null;
            // The count is unboxed directly, so the stats object must return a non-null Number
            // here.
            if (webViewDropped.intValue() != 0) {
                droppedCount = webViewDropped;
            } else {
                droppedCount = null;
            }
            if (droppedCount != null) {
                json.put("wv_dcrl", droppedCount.intValue());
            }
            // The web-view overflow count is derived from the snapshot's web-view steps, while
            // putDcStats derives its overflow count from the size of the main step list.
            Number webViewOverflowDropped = stats.getWebViewOverflowDroppedCount(snapshot.getWebViewSteps());
            if (webViewOverflowDropped.intValue() != 0) {
                overflowDroppedCount = webViewOverflowDropped;
            }
            if (overflowDroppedCount != null) {
                json.put("wv_dcsl", overflowDroppedCount.intValue());
            }
        }
    }

    private final void putDcStats(JSONObject json, StepsSnapshot snapshot) throws JSONException {
        int stepsCount;
        Number droppedCount;
        Number overflowDroppedCount;
        DroppedStepsStats stats = snapshot.getDroppedStats();
        if (stats != null) {
            Number dropped = stats.getDroppedCount();
            if (dropped.intValue() != 0) {
                droppedCount = dropped;
            } else {
                droppedCount = null;
            }
            if (droppedCount != null) {
                json.put("dcrl", droppedCount.intValue());
            }
            List steps = snapshot.getSteps();
            if (steps != null) {
                stepsCount = steps.size();
            } else {
                // A null step list counts as 0 steps when computing the overflow count.
                stepsCount = 0;
            }
            Number overflowDropped = stats.getOverflowDroppedCount(stepsCount);
            if (overflowDropped.intValue() != 0) {
                overflowDroppedCount = overflowDropped;
            } else {
                overflowDroppedCount = null;
            }
            if (overflowDroppedCount != null) {
                json.put("dcsl", overflowDroppedCount.intValue());
            }
        }
    }
}
