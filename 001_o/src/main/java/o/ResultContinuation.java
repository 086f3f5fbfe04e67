package o;

public interface ResultContinuation<TResult, TContinuationResult> {
    /**
     * Gets the prior result and returns the next task; it may throw any exception.
     */
    ResultTask<TContinuationResult> then(TResult before) throws java.lang.Exception;
}
