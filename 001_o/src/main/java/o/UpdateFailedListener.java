/*
 * File-sharing state callback with two failure overloads and a retry.
 */
package o;

public interface UpdateFailedListener extends Callback<FileSharingState> {

    void onFailed();
    void onFailed(String frameStatus);
    void onRetry();
}
