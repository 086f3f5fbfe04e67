/*
 * Contract for scheduling a continuation on a finished task, or cancelling it.
 */
package o;

import com.google.android.gms.tasks.Task;
interface ContinuationScheduler<TResult> {
  
  void cancel();

  void scheduleContinuation(Task task);
}
