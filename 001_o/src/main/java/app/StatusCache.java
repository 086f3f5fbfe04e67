/*
 * Caches integer statuses per minimum version, with -1 meaning "no entry". resolve returns 0 for
 * clients needing no check, otherwise a cached value, a 0 reused from any higher version, or a
 * fresh checker result that it then stores.
 */
package app;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class StatusCache {
    private final SparseIntArray cache;
    private StatusChecker checker;

    public StatusCache() {
        this(MakeInfo.getInstance());
    }

    public StatusCache(StatusChecker checker) {
        this.cache = new SparseIntArray();
        Checks.checkNotNull(checker);
        this.checker = checker;
    }

    public final int getCached(Context context,
                               int type) {
        // Returns -1 when nothing is stored for this key; the context is ignored.
        return this.cache.get(type, -1);
    }

    public final void clearCache() {
        this.cache.clear();
    }

    @ResultIgnorabilityUnspecified
    public final int resolve(Context context, ServiceApi.Client client) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(client);
        if (!client.requiresCheck()) {
            return 0;
        }
        int minVersion = client.getMinVersion();
        int type = getCached(context, minVersion);
        if (type != -1) {
            return type;
        }
        // A status of 0 already cached for a higher version also holds for this one
        int status = -1;
        int result;
        // Example: with 0 cached under key 12 and minVersion 10, status becomes 0 and the checker
        // is not called.
        for(result = 0; result < this.cache.size(); ++result) {
            int key = this.cache.keyAt(result);
            if (key > minVersion && this.cache.get(key) == 0) {
                status = 0;
                break;
            }
        }
        if (status == -1) {
            // Any checker result, including nonzero, is stored, so later calls for this version
            // skip the checker until clearCache runs.
            result = this.checker.checkStatus(context, minVersion);
            this.cache.put(minVersion, result);
            return result;
        }
        result = status;
        this.cache.put(minVersion, result);
        return result;
    }
}
