/*
 * Result base reporting success, failure, cancellation and error; asSuccess wraps it in
 * WrappedResult unless it already is one.
 */
package o;

public abstract class ResultWrapper<T> extends ResultSource<T> implements ResultObserver {
    public final ResultWrapper<T> asSuccess() {
        return (this instanceof WrappedResult)
                ? this
                : new WrappedResult(this);
    }

    public abstract boolean isSuccess();
    public abstract boolean isFailure();
    public abstract boolean isCancelled();
    public abstract Throwable getError();
}
