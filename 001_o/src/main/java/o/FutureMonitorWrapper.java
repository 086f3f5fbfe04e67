/*
 * Adapts a result future to the optional-future type by passing every call on to it and casting
 * each returned result to R without a check.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class FutureMonitorWrapper<R extends ResultValue> extends OptionalFuture<R> {
    private final ResultFutureImpl future;

    public FutureMonitorWrapper(ResultFuture monitorDashboard) {
        super();
        // Any ResultFuture other than the concrete implementation fails here with a
        // ClassCastException.
        this.future = (ResultFutureImpl) monitorDashboard;
    }

    @Override
    public final R get() {
        // get does not wait for the result. It throws while the future is not ready and only then
        // calls the timed await with a zero timeout.
        if (!future.isReady()) {
            throw new IllegalStateException("Result is not available. Check that isDone() returns true before calling get().");
        }
        return (R) future.await(0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final <S extends ResultValue> MappedResult<S> transform(ResultMapper<? super R, ? extends S> transform) {
        return future.transform(transform);
    }

    @Override
    public final boolean isDone() {
        return future.isReady();
    }

    @Override
    public final R await() {
        // Unlike get, this calls the untimed await with no readiness check.
        return (R) future.await();
    }

    @Override
    public final void addCompletionListener(ResultFuture.CompletionListener listener) {
        future.addCompletionListener(listener);
    }

    @Override
    public final void setHandler(ResultHandler<? super R> listener) {
        future.setHandler(listener);
    }

    @Override
    public final boolean isCanceled() {
        return future.isCanceled();
    }

    @Override
    public final void cancel() {
        future.cancel();
    }

    @Override
    public final void setHandler(ResultHandler<? super R> listener, long time, TimeUnit unit) {
        future.setHandler(listener, time, unit);
    }

    @Override
    public final R await(long time, TimeUnit unit) {
        return (R) future.await(time, unit);
    }
}
