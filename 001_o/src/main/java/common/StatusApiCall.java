/*
 * Base call tied to ServiceRegistry.SELECTOR. Untyped results are cast to DataMonitorGroup before
 * being stored, and createResult returns the given status as the result.
 */
package common;

abstract class StatusApiCall extends ApiCalls.Base {
    public StatusApiCall(final AllParameters allParameters) {
        super(ServiceRegistry.SELECTOR, allParameters);
    }

    @Override
    public final void setUntypedResult(final Object o) {
        super.setResult((DataMonitorGroup) o);
    }

    @Override
    public final DataMonitorGroup createResult(final com.google.android.gms.common.api.Status status) {
        return status;
    }
}
