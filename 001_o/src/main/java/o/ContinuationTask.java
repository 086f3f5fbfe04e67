/*
 * Links a source task to a result task through a continuation function. scheduleContinuation hands
 * the source to a ContinuationRunnable on the given executor. The success, failure and cancel
 * callbacks then copy the outcome of the task the function returned into the CompletableTask.
 */
package o;

import java.util.concurrent.Executor;

final class ContinuationTask<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, CancelListener, ContinuationScheduler {
  private final Executor executor;
  private final ContinuationFunction profileStatus;
  private final CompletableTask operationStatus;

  @Override
  public final void onFailure(java.lang.Exception e) {
    this.operationStatus.setException(e);
  }

  @Override
  public final void onSuccess(TContinuationResult result) {
    this.operationStatus.setResult(result);
  }

  @Override
  public final void scheduleContinuation(PendingTask continuation) {
    ContinuationRunnable continuationRunnable = new ContinuationRunnable(this, continuation);
    this.executor.execute(continuationRunnable);
  }

  @Override
  public final void onCanceled() {
    this.operationStatus.setCanceled();
  }

  @Override
  public final void cancel() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Static accessor that lets ContinuationRunnable reach the private function.
   */
  static ContinuationFunction profileStatusOf(ContinuationTask task) {
    return task.profileStatus;
  }
  
  public ContinuationTask(Executor executor,
      ContinuationFunction profileStatus,
      CompletableTask operationStatus) {
    this.executor = executor;
    this.profileStatus = profileStatus;
    this.operationStatus = operationStatus;
  }
}
