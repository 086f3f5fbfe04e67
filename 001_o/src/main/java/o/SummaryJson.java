/*
 * Converts a ResultSummary to and from a JSON string that holds the date as epoch milliseconds
 * plus the success and fail counts, and sums those counts. fromJson reads back exactly the three
 * keys toJson writes. Malformed text or a missing key yields a fallback summary instead of an
 * exception.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SummaryJson {

    public static final String toJson(ResultSummary summary) throws JSONException {
        // Throws on a null summary before any JSON is built.
        Intrinsics.checkNotNullParameter(summary, "");
        JSONObject json = new JSONObject();
        // getTime gives milliseconds since the epoch, which fromJson turns back into a Date.
        json.put("date", summary.getDate().getTime());
        json.put("success_count", summary.getSuccessCount());
        json.put("fail_count", summary.getFailCount());
        String js = json.toString();
        Intrinsics.checkNotNullExpressionValue(js, "");
        return js;
    }

    public static final ResultSummary fromJson(String json) {
        Intrinsics.checkNotNullParameter((Object) json, "");
        ResultSummary summary;
        try {
            JSONObject jsonObj = new JSONObject(json);
            summary = new ResultSummary(new Date(jsonObj.getLong("date")), jsonObj.getInt("success_count"), jsonObj.getInt("fail_count"));
        } catch (JSONException e) {
            summary = new ResultSummary(null, 0, 0, 7, null);
        }
        return summary;
    }

    public static final int getTotalCount(ResultSummary summary) {
        Intrinsics.checkNotNullParameter(summary, "");
        // For example, 3 successes and 2 failures give 5.
        return summary.getSuccessCount() + summary.getFailCount();
    }
}
