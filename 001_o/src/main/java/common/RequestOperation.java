/*
 * Runs a remote operation that sends one fixed ServiceRequest. It casts its arguments to a
 * ServiceClient and a Callback and passes both, with the request, to execute.
 */
package common;

import android.os.RemoteException;

final class RequestOperation implements RemoteOperation
{
    private final ServiceRequest request;
    
    @Override
    public final void invoke(final Object obj, final Object obj2) throws RemoteException {
        // Argument order matters: obj2 is the callback and obj the client; the wrong types cause a
        // ClassCastException.
        final Callback callback = (Callback)obj2;
        final ServiceClient client = (ServiceClient)obj;
        final ServiceSelector select = ServiceRegistry.SELECTOR;
        client.execute(this.request, callback);
    }
    
    RequestOperation(final ServiceRequest request) {
        this.request = request;
    }
}
