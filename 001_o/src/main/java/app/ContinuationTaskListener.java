/*
 * Listener that links a finished task to a continuation and a result source. onComplete wraps
 * itself and the task in a ContinuationRunnable and runs it on the given executor. The success,
 * failure and cancel callbacks forward into the result source as a result, an exception or a
 * cancellation. The static accessors let that runnable reach the continuation and the source, and
 * cancel is not supported and throws.
 */
package app;

import java.util.concurrent.Executor;

final class ContinuationTaskListener<TResult, TContinuationResult> implements SuccessCallback<TContinuationResult>, FailureCallback, CompletionCallback, CancellationCallback {
    private final Executor executor;
    private final TaskContinuation continuation;
    private final TaskResultSource completionSource;

    public ContinuationTaskListener(Executor executor, TaskContinuation continuation, TaskResultSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onCanceled() {
        this.completionSource.setCanceled();
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }

    @Override
    public final void onComplete(PendingTask task) {
        // The continuation runs on the executor's thread, which need not be the thread that
        // completed the task.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    static TaskResultSource getCompletionSource(ContinuationTaskListener listener) {
        return listener.completionSource;
    }

    static TaskContinuation getContinuation(ContinuationTaskListener listener) {
        return listener.continuation;
    }
}
