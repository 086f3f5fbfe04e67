package app;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusCallback;

/**
 * Callback that passes a received Status on to the task completion it was created with.
 */
final class StatusResultHandler extends StatusCallback {
    /**
     * Completion that receives every status this callback gets.
     */
    final TaskCompletion completion;

    StatusResultHandler(StatusClient client, TaskCompletion primitive) {
        super();
        this.completion = primitive;
    }

    @Override
    public final void onResult(Status status) {
        // Delivers the status with a null result to the stored completion.
        TaskResultHelper.deliverResult(status, null, completion);
    }

}
