/*
 * Runs one continuation step on an executor. It feeds the finished task's result into the owning
 * ContinuationTask's function, then relays the outcome of the task that function returns back to
 * that ContinuationTask, which completes its own result task to match.
 */
package o;

import java.util.concurrent.CancellationException;

final class ContinuationRunnable  implements Runnable {
  final ContinuationTask task;
  final PendingTask continuation;
  
  @Override
  public final void run() {
    PendingTask nextTask;
    try
    {
      // Both reading the result and applying the function can throw, so both sit inside the try.
      // An execution exception that wraps an Exception is unwrapped, so listeners see the original
      // cause.
      nextTask = (PendingTask) ContinuationTask.profileStatusOf(this.task).apply(this.continuation.getResult());
    } catch (com.google.android.gms.tasks.RuntimeExecutionException e) {
      if ((e.getCause() instanceof java.lang.Exception)) {
        this.task.onFailure((java.lang.Exception)e.getCause());
        return;
      }
      this.task.onFailure(e);
      return;
    } catch (CancellationException e) {
      this.task.onCanceled();
      return;
    } catch (java.lang.Exception e) {
      this.task.onFailure(e);
      return;
    }
    // A null from the function is reported as a failure rather than left pending forever.
    if (nextTask == null) {
      this.task.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }
    ContinuationTask successTask = this.task;
    nextTask.addSuccessListener(ListenerExecutors.DEFAULT, successTask);
    ContinuationTask failureTask = this.task;
    nextTask.addFailureListener(ListenerExecutors.DEFAULT, failureTask);
    ContinuationTask cancelTask = this.task;
    nextTask.addCancelListener(ListenerExecutors.DEFAULT, cancelTask);
  }

  ContinuationRunnable(ContinuationTask task, PendingTask continuation) {
    this.task = task;
    this.continuation = continuation;
  }
}
