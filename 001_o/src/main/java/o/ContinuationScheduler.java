package o;

/**
 * Implemented by task continuations that run once a previous task completes.
 */
interface ContinuationScheduler<TResult> {
  
  void cancel();

  void scheduleContinuation(PendingTask task);
}
