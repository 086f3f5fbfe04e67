/*
 * Callback contract that receives a Task producing results of type TResult.
 */
package o;

import com.google.android.gms.tasks.Task;
public interface ResultProvider<TResult> {
   void provide(Task<TResult> resultProvider);
}
