package core;

final class ConstantResult<R extends DataMonitorGroup> extends PendingResultBase<R> {
    private final DataMonitorGroup result;

    public ConstantResult(final AllParameters allParameters, final DataMonitorGroup result) {
        super(allParameters);
        this.result = result;
    }

    /**
     * Ignores the status and always returns the result given at construction, cast unchecked to R.
     */
    @Override
    protected final R createResult(final com.google.android.gms.common.api.Status status) {
        return (R)this.result;
    }
}
