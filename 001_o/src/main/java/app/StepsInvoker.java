/*
 * Remote call step that casts the client to ServiceClient and asks its service to execute the
 * stored payload. A callback ties the listener handle to the given completion source.
 */
package app;

import android.os.RemoteException;

public final class StepsInvoker implements RemoteInvocation {
    public final ListenerHandle stepsValue;
    public final RequestPayload version;

    @Override // app.RemoteInvocation
    public final void accept(Object clientObject, Object completion) throws RemoteException {
        // The client object must be a ServiceClient, or the cast throws.
        ServiceClient client = (ServiceClient) clientObject;
        ((RemoteService) client.getService()).execute(new TaskResultCallback(this.stepsValue, (CompletionSource) completion), this.version, null);
    }

    public StepsInvoker(ListenerHandle listenerHandle, RequestPayload requestPayload) {
        this.stepsValue = listenerHandle;
        this.version = requestPayload;
    }
}
