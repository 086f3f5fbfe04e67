/*
 * Collects thread snapshots into a JSON array capped by maxThreads and keeps counts for one final
 * build call. Terminated threads are only counted, the first crashed snapshot is always stored and
 * its buildTrace result becomes the stats object, and other snapshots are skipped once the array
 * is full. build then adds dropped and terminated counts and passes stats and entries to
 * ThreadsJsonHelper.toPair.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ThreadStatsBuilder {
    private final String name;
    private final int maxThreads;
    private final String tag;
    private final int maxDepth;
    private final JSONArray entries;
    private JSONObject stats;
    private int totalCount = 0;
    private int terminatedCount = 0;
    private boolean hasTrace = false;

    public ThreadStatsBuilder(final int maxThreads, final int maxDepth, final String name, final String tag) {
        Intrinsics.checkNotNull((Object) name, "");
        Intrinsics.checkNotNull((Object) tag, "");
        this.maxThreads = maxThreads;
        this.maxDepth = maxDepth;
        this.name = name;
        this.tag = tag;
        this.entries = new JSONArray();
        this.stats = new JSONObject();
    }

    // One slot stays reserved for the crashed thread until it has been added.
    private boolean isFull() {
        final int availableSlots = this.hasTrace ? this.maxThreads : (this.maxThreads - 1);
        return this.entries.length() >= availableSlots;
    }

    public void add(final ThreadSnapshot snapshot) throws JSONException {
        Intrinsics.checkNotNull(snapshot, "");
        ++this.totalCount;
        // Only the first crashed snapshot gets this status; later crashed ones are handled like
        // any other thread.
        boolean isexpand = snapshot.isCrashed() && !this.hasTrace;
        if (snapshot.isTerminated() && !isexpand) {
            ++this.terminatedCount;
        } else {
            if (!(isexpand) && this.isFull()) {
                return;
            }
            // The flag is true for every snapshot stored up to and including the first crashed
            // one, since hasTrace is set only after the put.
            this.entries.put(snapshot.toJson(!this.hasTrace, this.maxDepth));
            if (isexpand) {
                this.stats = snapshot.buildTrace(this.name, this.tag);
                this.hasTrace = true;
            }
        }
    }

    public Pair build() throws JSONException {
        final int totalThreads = this.totalCount;
        final int terminatedThreads = this.terminatedCount;
        final int trackedThreads = this.entries.length();
        // Example: 10 snapshots, 3 terminated and 5 stored give 2 threads dropped for lack of
        // room.
        this.stats.put("droppedThreads", totalThreads - terminatedThreads - trackedThreads);
        this.stats.put("terminatedThreads", terminatedCount);
        return ThreadsJsonHelper.toPair(this.stats, this.entries);
    }
}
