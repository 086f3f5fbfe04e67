/*
 * Client call that runs the stored request on the connected service and completes the given task
 * source through an EatonSARProgress callback.
 */
package o;

import android.os.RemoteException;

public final class EatonSARList implements ClientCall {
    public final CallContext callContext;
    public final ServiceRequest request;
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // Both arguments arrive untyped and are cast; the third execute argument is null.
        ServiceClient client = (ServiceClient) obj;
        CompletionSource source = (CompletionSource) obj2;
        ((RemoteService) client.getService()).execute(new EatonSARProgress(this.callContext, source), this.request, null);
    }
    public EatonSARList(CallContext callContext, ServiceRequest request) {
        this.callContext = callContext;
        this.request = request;
    }
}
