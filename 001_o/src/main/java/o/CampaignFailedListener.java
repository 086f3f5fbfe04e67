/*
 * File-sharing state callback reporting a failed status transition, or a retry.
 */
package o;

public interface CampaignFailedListener extends Callback<FileSharingState> {
    void onFailed(String fromStatus, String toStatus, String reason, int code);
    void onRetry(String currentStatus);
}
