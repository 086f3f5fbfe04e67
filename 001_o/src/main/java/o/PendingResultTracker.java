/*
 * Keeps a synchronized set of TrackedResult objects, held weakly so that collected results drop
 * out by themselves. track adds a result and gives it the shared ReleaseCallback. releaseAll takes
 * that callback away from each result and removes those whose isReleasable reports true.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    public static final com.google.android.gms.common.api.Status CONNECTION_LOST = new com.google.android.gms.common.api.Status(8, "The connection to Google Play services was lost");
    final Set pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    private final ReleaseCallback releaseCallback = new ReleaseCallback(this);

    public final void releaseAll() {
        Set set = this.pendingResults;
        // Loops over an array copy, so removing entries from the set inside the loop cannot
        // disturb the loop.
        for (TrackedResult result : (TrackedResult[]) set.toArray(new TrackedResult[0])) {
            result.setReleaseCallback((ReleaseCallback) null);
            if (result.isReleasable()) {
                this.pendingResults.remove(result);
            }
        }
    }

    final void track(TrackedResult result) {
        this.pendingResults.add(result);
        result.setReleaseCallback(this.releaseCallback);
    }
}
