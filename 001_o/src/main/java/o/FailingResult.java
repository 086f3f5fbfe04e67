/*
 * A pending result bound to a GoogleApiClient that cannot build its own failure result. Any path
 * that asks for one through createFailedResult gets an UnsupportedOperationException.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class FailingResult<R extends Result> extends BasePendingResult<R> {
    public FailingResult(GoogleApiClient apiOptions) {
        super(apiOptions);
    }

    @Override
    protected final R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
