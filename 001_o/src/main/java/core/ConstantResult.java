/*
 * Pending result tied to a client whose failed result is always the one result stored at
 * construction.
 */
package core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;
final class ConstantResult<R extends Result> extends BasePendingResult<R> {
    private final Result result;

    public ConstantResult(final GoogleApiClient allParameters, final Result result) {
        super(allParameters);
        this.result = result;
    }

    @Override
    protected final R createFailedResult(final com.google.android.gms.common.api.Status status) {
        // The status is ignored, and the stored result is cast to R unchecked.
        return (R)this.result;
    }
}
