/*
 * Turns a fixed-slot array of latency events into a JSON array of spans named dns_lkp, cnct_hs,
 * tls, u_rq, srv_prc and d_rt. Each span takes its start from the first non-null event among a
 * list of slots, and takes its end the same way. Slot 15 serves as the last fallback end, and
 * ending on it marks the span as failed. Errors are logged, and the spans added before the error
 * are still returned.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpanJsonSerializer implements Mapper {
    /**
     * True when slot 13 is set, slot 14 is empty and slot 15 is set; when true, addDownload ends
     * d_rt at slot 15 only.
     */
    private final boolean hasLayoutPattern(LatencyEvent[] events) {
        return ArrayHelper.getOrNull(events, 13) != null && ArrayHelper.getOrNull(events, 14) == null && ArrayHelper.getOrNull(events, 15) != null;
    }

    /**
     * Same pattern for slots 9, 10 and 15; when true, u_rq ends only at slot 15 and srv_prc gets
     * no start, so that span is left out.
     */
    private final boolean hasNetworkPattern(LatencyEvent[] events) {
        return ArrayHelper.getOrNull(events, 9) != null && ArrayHelper.getOrNull(events, 10) == null && ArrayHelper.getOrNull(events, 15) != null;
    }

    /**
     * Reads the slots in the given order by direct indexing, so an index past the array length
     * throws; serialize catches and logs that error.
     */
    private final LatencyEvent firstNonNull(LatencyEvent[] events, Integer[] indices) {
        for (Integer index : indices) {
            LatencyEvent event = events[index.intValue()];
            if (event != null) {
                return event;
            }
        }
        return null;
    }

    /**
     * A missing start drops the span. Duration is the difference of the monotonic values, so a
     * start of 1000 and an end of 4500 give dur_mus 3500, while st_mus uses the other timestamp. A
     * missing end gives dur_mus 0 and sets fail to true.
     */
    private final JSONObject buildSpan(LatencyEvent[] events, String name, LatencyEvent start, LatencyEvent end) throws JSONException {
        if (start == null) {
            return null;
        }
        JSONObject span = new JSONObject();
        span.put("n", name);
        span.put("st_mus", start.getTimestampMicros());
        if (end != null) {
            span.put("dur_mus", end.getMonotonicMicros() - start.getMonotonicMicros());
            markFailure(events, end, span);
        } else {
            span.put("dur_mus", 0);
            span.put("fail", true);
        }
        return span;
    }

    private final JSONObject buildSpanFromIndices(LatencyEvent[] events, String name, Integer[] startIndices, Integer[] endIndices) throws JSONException {
        return buildSpan(events, name, firstNonNull(events, startIndices), firstNonNull(events, endIndices));
    }

    /**
     * Returns the same array when a span is added, or null when the span is dropped; the callers
     * ignore the result.
     */
    private final JSONArray appendSpan(JSONArray spans, LatencyEvent[] events, String name, Integer[] startIndices, Integer[] endIndices) throws JSONException {
        JSONObject span = buildSpanFromIndices(events, name, startIndices, endIndices);
        if (span != null) {
            return spans.put(span);
        }
        return null;
    }

    // The span failed when it ended on the same event as the one at index 15.
    private final boolean markFailure(LatencyEvent[] events, LatencyEvent end, JSONObject span) throws JSONException {
        LatencyEvent failureEvent = ArrayHelper.getOrNull(events, 15);
        boolean failed = failureEvent != null && end.getId() == failureEvent.getId();
        if (failed) {
            span.put("fail", true);
        }
        return failed;
    }

    private final JSONArray addDnsLookup(JSONArray spans, LatencyEvent[] events) throws JSONException {
        return appendSpan(spans, events, "dns_lkp", new Integer[]{1}, new Integer[]{2, 15});
    }

    private final JSONArray addConnect(JSONArray spans, LatencyEvent[] events) throws JSONException {
        // For example, if slot 4 is empty but slot 6 is set, cnct_hs ends at slot 6; slot 15 is
        // used only when slots 4 and 6 are both empty.
        return appendSpan(spans, events, "cnct_hs", new Integer[]{3}, new Integer[]{4, 6, 15});
    }

    private final JSONArray addTls(JSONArray spans, LatencyEvent[] events) throws JSONException {
        return appendSpan(spans, events, "tls", new Integer[]{4}, new Integer[]{5, 15});
    }

    private final JSONArray addRequest(JSONArray spans, LatencyEvent[] events) throws JSONException {
        Integer[] startIndices = {7};
        return appendSpan(spans, events, "u_rq", startIndices, hasNetworkPattern(events) ? new Integer[]{15} : new Integer[]{10, 8, 15});
    }

    private final JSONArray addServerProcessing(JSONArray spans, LatencyEvent[] events) throws JSONException {
        // An empty start list makes firstNonNull return null, so buildSpan returns null and no
        // srv_prc span is added.
        return appendSpan(spans, events, "srv_prc", hasNetworkPattern(events) ? new Integer[0] : new Integer[]{10, 8}, new Integer[]{11, 15});
    }

    private final JSONArray addDownload(JSONArray spans, LatencyEvent[] events) throws JSONException {
        Integer[] startIndices = {11};
        return appendSpan(spans, events, "d_rt", startIndices, hasLayoutPattern(events) ? new Integer[]{15} : new Integer[]{14, 12, 15});
    }

    /**
     * The loop only checks whether any slot is non-null; at the first non-null slot it builds all
     * the spans once and returns, and an empty or all-null array yields null.
     */
    public String serialize(LatencyEvent[] events) {
        Intrinsics.checkNotNullParameter(events, "");
        for (LatencyEvent event : events) {
            if (event != null) {
                JSONArray spans = new JSONArray();
                Object result;
                try {
                    Result.Companion companion = Result.Companion;
                    addDnsLookup(spans, events);
                    addConnect(spans, events);
                    addTls(spans, events);
                    addRequest(spans, events);
                    addServerProcessing(spans, events);
                    // This call order fixes the order of the spans in the output, and a throw
                    // partway through stops the later spans from being added.
                    result = (addDownload(spans, events));
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    result = (ResultKt.createFailure(th));
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    SdkLogger.logError(error, "Failed to map network latency spans due to an error: " + error.getMessage());
                }
                // Returned even after a failure, holding whatever spans were added before the
                // throw.
                return spans.toString();
            }
        }
        return null;
    }

    @Override
    public Object map(Object value) {
        // The value must be a LatencyEvent array, or the cast throws.
        return serialize((LatencyEvent[]) value);
    }
}
