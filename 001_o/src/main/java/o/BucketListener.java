/*
 * Receives the outcome of a bucket load: an error, a result with a raw set, or an integer status.
 */
package o;

import java.util.Set;

public interface BucketListener {
    void onError(BucketError request);

    void onResult(BucketResponse buckets, Set bucketInfoSet);

    void onStatus(int i);
}
