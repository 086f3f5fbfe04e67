/*
 * Continuation that drops a Boolean task's result and yields null, keeping only its success or
 * failure.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Turns a finished Boolean task into a Void one (StatusResults.toVoidTask); a failure of the
 * Boolean task comes through getResult.
 */
final class BooleanToVoidContinuation implements Continuation<Boolean, Void> {
    @Override
    public final Void then(Task<Boolean> task) {
        // Called only for its possible throw; the returned value is discarded.
        task.getResult();
        return null;
    }
}
