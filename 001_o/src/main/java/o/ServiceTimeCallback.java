/*
 * Stateless client call, shared through INSTANCE, that runs a default-options query on a
 * QueryClient and passes the ResultSource to receive the reply.
 */
package o;

import android.os.RemoteException;

final class ServiceTimeCallback implements ClientCall {
    static final ServiceTimeCallback INSTANCE = new ServiceTimeCallback();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ServiceTimeCallback() {
    }

    @Override
    public final void call(Object clientObject, Object sourceObject) throws RemoteException {
        ResultSource source = (ResultSource) sourceObject;
        QueryClient client = (QueryClient) clientObject;
        ApiDescriptor descriptor = ApiConstants.DESCRIPTOR;
        client.query(QueryOptions.defaults(), source);
    }
}
