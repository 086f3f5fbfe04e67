package o;

import android.os.Looper;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class ResultAdapter<R extends Result> extends BasePendingResult<R> {

    private final Result result;

    public ResultAdapter(Result result) {
        // Bound to the main looper.
        super(Looper.getMainLooper());
        this.result = result;
    }

    @Override
    protected final R createFailedResult(com.google.android.gms.common.api.Status status) {
        // Only a status whose code matches the wrapped result's status is
        // accepted. The wrapped result itself is returned, through an unchecked cast.
        if (status.getStatusCode() != result.getStatus().getStatusCode()) {
            throw new UnsupportedOperationException("Creating failed results is not supported");
        }
        return (R) result;
    }
}
