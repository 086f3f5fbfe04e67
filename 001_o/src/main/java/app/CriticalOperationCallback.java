/*
 * Turns a finished Task into a result for a ResultHolder. Success becomes RESULT_SUCCESS and
 * cancellation RESULT_CANCELED, while a failure carries the ApiException's own status or, for any
 * other exception, RESULT_INTERNAL_ERROR.
 */
package app;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class CriticalOperationCallback implements OnCompleteListener {
    private final BaseImplementation.ResultHolder target;

    CriticalOperationCallback(BaseImplementation.ResultHolder target) {
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        BaseImplementation.ResultHolder holder = this.target;
        if (task.isSuccessful()) {
            holder.setResult(Status.RESULT_SUCCESS);
        } else if (task.isCanceled()) {
            holder.setFailedResult(Status.RESULT_CANCELED);
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                holder.setFailedResult(((ApiException) exception).getStatus());
            } else {
                holder.setFailedResult(Status.RESULT_INTERNAL_ERROR);
            }
        }
    }
}
