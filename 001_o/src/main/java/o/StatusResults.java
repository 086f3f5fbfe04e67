package o;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public class StatusResults {
    @ResultIgnorabilityUnspecified
    public static <ResultT> boolean tryComplete(Status status, ResultT result, TaskCompletion<ResultT> completion) {
        if (status.isSuccess()) {
            return completion.trySetResult(result);
        }
        return completion.trySetException(StatusExceptions.fromStatus(status));
    }

    @Deprecated
    public static PendingTask<Void> toVoidTask(PendingTask<Boolean> task) {
        return task.continueWith(new BooleanToVoidContinuation());
    }

    public static void completeVoid(Status status, TaskCompletion<Void> completion) {
        // A Void task always completes with a null result on success.
        complete(status, null, completion);
    }

    public static <ResultT> void complete(Status status, ResultT result, TaskCompletion<ResultT> completion) {
        // Uses the non-try setters, unlike tryComplete.
        if (status.isSuccess()) {
            completion.setResult(result);
        } else {
            completion.setException(StatusExceptions.fromStatus(status));
        }
    }
}
