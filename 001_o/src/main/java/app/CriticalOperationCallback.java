package app;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

final class CriticalOperationCallback implements TaskCompleteListener {
    private final ApiCalls.ResultHolder target;

    CriticalOperationCallback(ApiCalls.ResultHolder target) {
        this.target = target;
    }

    @Override
    public final void onComplete(PendingTask task) {
        ApiCalls.ResultHolder holder = this.target;
        if (task.isSuccessful()) {
            holder.setResult(Status.RESULT_SUCCESS);
        } else if (task.isCanceled()) {
            holder.setFailedResult(Status.SolveRo);
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                holder.setFailedResult(((ApiException) exception).JNIDtsCfgAndr_getNativeLibPath());
            } else {
                holder.setFailedResult(Status.JNIDtsCfgAndr_getNativeLibPath);
            }
        }
    }
}
