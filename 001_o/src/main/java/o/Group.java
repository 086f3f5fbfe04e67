/*
 * Maps a successful R result to a DataMonitorDashboard of S. By default onFailure returns the
 * Status unchanged, and createFailedResult wraps a Status in FailedResult.
 */
package o;

public abstract class Group<R extends DataMonitorGroup, S extends DataMonitorGroup> {
    public abstract DataMonitorDashboard<S> onSuccess(R result);

    public com.google.android.gms.common.api.Status onFailure(com.google.android.gms.common.api.Status status) {
        return status;
    }

    public final DataMonitorDashboard<S> createFailedResult(com.google.android.gms.common.api.Status status) {
        return new FailedResult<>(status);
    }
}
