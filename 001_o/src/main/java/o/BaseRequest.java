/*
 * Abstract base for a request run against a service client. It holds a result holder, optional
 * feature infos, a cacheable flag and a retry count, and subclasses supply execute().
 */
package o;

import android.os.RemoteException;

public abstract class BaseRequest<A extends ServiceApi.Client, L> {
    private final RequestHolder request;
    private final FeatureInfo[] infos;
    private final boolean cacheable;
    private final int retryCount;

    /**
     * Defaults to no infos, not cacheable and zero retries.
     */
    protected BaseRequest(RequestHolder<L> request) {
        this(request, null, false, 0);
    }

    protected BaseRequest(RequestHolder<L> request, FeatureInfo[] infos, boolean cacheable) {
        this(request, infos, cacheable, 0);
    }

    protected BaseRequest(RequestHolder<L> request, FeatureInfo[] infos, boolean cacheable, int retryCount) {
        this.request = request;
        this.infos = infos;
        this.cacheable = cacheable;
        this.retryCount = retryCount;
    }

    /**
     * Subclasses make the call on the given client and report through the tracker; a
     * RemoteException goes up to the caller.
     */
    protected abstract void execute(A service, ResponseTracker<Void> responseTracker) throws RemoteException;

    public final boolean isCacheable() {
        return cacheable;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    /**
     * Clears the shared holder, so a key fetched earlier from getResult may no longer have a
     * value.
     */
    public void reset() {
        request.clear();
    }

    public RequestHolder.Key<L> getResult() {
        return request.getKey();
    }

    public FeatureInfo[] getInfos() {
        return infos;
    }
}
