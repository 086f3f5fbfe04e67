package o;

import com.google.android.gms.common.api.Status;

final class FailingResult<R extends ApiResult> extends ResultBase<R> {
    public FailingResult(ApiOptions apiOptions) {
        super(apiOptions);
    }

    /**
     * Always throws UnsupportedOperationException instead of building a failed result.
     */
    @Override
    protected final R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
