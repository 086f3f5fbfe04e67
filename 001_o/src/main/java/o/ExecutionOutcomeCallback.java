/*
 * Receives the outcome of a piece of work through separate success and failure calls, and reports
 * a description and whether the work finished or was cancelled.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

public interface ExecutionOutcomeCallback {

    /**
     * Success and failure are both reported with a RuntimeExecutionException argument.
     */
    public void onSuccess(RuntimeExecutionException dataModel);

    public void onFailure(RuntimeExecutionException exception);

    public String getDescription();

    public boolean isComplete();

    public boolean isCancelled();

}
