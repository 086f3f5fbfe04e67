/*
 * Links a status listener to a task: when it completes, it passes the status, the stored value and
 * the completion source to TaskResults.completeWith.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusCallback extends PendingResultBase.StatusListener {
    final Object value;
    final CompletionSource taskSource;

    StatusCallback(Object value, CompletionSource taskSource) {
        this.value = value;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(Status status) {
        TaskResults.completeWith(status, this.value, this.taskSource);
    }
}
