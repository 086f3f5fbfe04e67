/*
 * Each run calls exactly one of complete, setException or setResult on the listener's completion
 * source, based on whether the task was canceled, the continuation threw, or it returned a value.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

// Runs the continuation on the finished task and forwards its outcome to the completion source.
final class ResultDispatcher implements Runnable {
    final ContinuationListener listener;
    final PendingTask task;

    ResultDispatcher(ContinuationListener continuationListener, PendingTask pendingTask) {
        this.listener = continuationListener;
        this.task = pendingTask;
    }

    public final void run() {
        Object then;
        // A canceled task never reaches the continuation.
        if (this.task.isCanceled()) {
            ContinuationListener.getCompletionSource(this.listener).complete();
            return;
        }
        try {
            then = ContinuationListener.getContinuation(this.listener).then(this.task);
        } catch (RuntimeExecutionException e) {
            // Unwraps a RuntimeExecutionException so the source gets the underlying failure. A
            // cause that is not an Exception, such as an Error, leaves the wrapper itself as the
            // reported exception.
            if (e.getCause() instanceof Exception) {
                ContinuationListener.getCompletionSource(this.listener).setException((Exception) e.getCause());
                return;
            } else {
                ContinuationListener.getCompletionSource(this.listener).setException(e);
                return;
            }
        } catch (Exception e2) {
            ContinuationListener.getCompletionSource(this.listener).setException(e2);
            return;
        }
        ContinuationListener.getCompletionSource(this.listener).setResult(then);
    }
}
