/*
 * Each outcome has its own method, so one call carries either a TaskResult or an Exception.
 */
package o;

/**
 * Completion callback for a task: a TaskResult on success, or the exception on failure.
 */
public interface TaskResultCallback {
    void onFailure(java.lang.Exception exception);

    void onSuccess(TaskResult result);
}
