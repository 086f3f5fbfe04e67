/*
 * Combines the RetryPolicy and DownloadHandler contracts into one type, adding no members.
 */
package o;

public interface DownloadThreadRetryDownload extends RetryPolicy, DownloadHandler {
}
