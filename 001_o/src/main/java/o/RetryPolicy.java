/*
 * Adds to DownloadThreadStopRequest a delay chosen from the retry count.
 */
package o;

public interface RetryPolicy extends DownloadThreadStopRequest {

    int getDelay(int retryCount);
}
