/*
 * Converts an ActivityStats to and from a JSON string holding two nested objects, "today" and
 * "last_active_day", each built or read through BucketJsonConverter. Serializing rethrows any
 * failure unchecked through sneakyThrow, while parsing swallows JSONException and returns stats
 * with two fresh buckets.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ActivityStatsJson {

    public static final String toJson(final ActivityStats src) {
        try {
            Intrinsics.checkNotNull(src, "");
            final JSONObject json = new JSONObject();
            // The converter's string is parsed back into a JSONObject so the bucket nests as an
            // object rather than as an escaped string.
            json.put("today", new JSONObject(BucketJsonConverter.toJson(src.getToday())));
            json.put("last_active_day", new JSONObject(BucketJsonConverter.toJson(src.getLastActiveDay())));
            return json.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final ActivityStats fromJson(final String src) {
        Intrinsics.checkNotNull((Object) src, "");
        ActivityStats activityStats;
        try {
            final JSONObject json = new JSONObject(src);
            // Each bucket is turned back into text for BucketJsonConverter.fromJson; a missing key
            // makes getJSONObject throw JSONException, which reaches the fallback.
            activityStats = new ActivityStats(BucketJsonConverter.fromJson(json.getJSONObject("today").toString()), BucketJsonConverter.fromJson(json.getJSONObject("last_active_day").toString()));
        } catch (JSONException e) {
            // Malformed input falls back to empty buckets
            activityStats = new ActivityStats(new Bucket(null, 0, 0, 7, null), new Bucket(null, 0, 0, 7, null));
        }
        return activityStats;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
