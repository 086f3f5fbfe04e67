/*
 * Abstract contract for a pending Play services result. The result can be awaited with a timeout,
 * cancelled, polled for readiness, read, or delivered to a callback with or without a timeout.
 * addListener and register throw UnsupportedOperationException unless a subclass overrides them.
 */
package o;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.TransformedResult;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public abstract class DataMonitorDashboard<R extends Result> {
    @ResultIgnorabilityUnspecified
    public abstract R await(long time, TimeUnit unit);

    public abstract void cancel();

    public abstract boolean isReady();

    /**
     * The base version always throws; subclasses must override it to support status listeners.
     */
    public void addListener(Listener listener) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    public abstract R getResult();

    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public abstract void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit);

    /**
     * Also always throws in the base; transforming a result needs a subclass override.
     */
    public <S extends Result> TransformedResult<S> register(ResultTransform<? super R, ? extends S> group) {
        throw new UnsupportedOperationException();
    }

    public interface Listener {
        void onResult(Status status);
    }
}
