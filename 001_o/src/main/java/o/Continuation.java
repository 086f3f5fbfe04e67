/*
 * Declares a typed continuation step that maps a completed Task's result.
 */
package o;

import com.google.android.gms.tasks.Task;
public interface Continuation<TResult, TContinuationResult> {
	TContinuationResult then(Task<TResult> task) throws java.lang.Exception;
}
