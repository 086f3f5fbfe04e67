/*
 * Maps a result to a follow-up Task and may throw any exception.
 */
package o;

import com.google.android.gms.tasks.Task;
public interface ResultContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult before) throws java.lang.Exception;
}
