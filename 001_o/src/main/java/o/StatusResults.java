/*
 * Bridges Google Play services Status values to Task completion: a successful status completes
 * with the given result, and any other status completes with an ApiException built from it.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public class StatusResults {
    @ResultIgnorabilityUnspecified
    public static <ResultT> boolean tryComplete(Status status, ResultT result, TaskCompletionSource<ResultT> completion) {
        if (status.isSuccess()) {
            // The trySet calls return false instead of throwing when the source is already
            // complete, and that boolean is passed back to the caller.
            return completion.trySetResult(result);
        }
        return completion.trySetException(ApiExceptionUtil.fromStatus(status));
    }

    @Deprecated
    public static Task<Void> toVoidTask(Task<Boolean> task) {
        return task.continueWith(new BooleanToVoidContinuation());
    }

    public static void completeVoid(Status status, TaskCompletionSource<Void> completion) {
        // On success this completes with a null result.
        complete(status, null, completion);
    }

    public static <ResultT> void complete(Status status, ResultT result, TaskCompletionSource<ResultT> completion) {
        if (status.isSuccess()) {
            // Unlike tryComplete, the set calls throw if the source was already completed.
            completion.setResult(result);
        } else {
            completion.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
