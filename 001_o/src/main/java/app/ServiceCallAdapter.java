/*
 * Stateless singleton that runs a remote call by handing a completion handle to a bound service.
 */
package app;

import android.os.RemoteException;

final class ServiceCallAdapter implements RemoteInvocation {
    static final ServiceCallAdapter INSTANCE = new ServiceCallAdapter();

    /**
     * Casts the client to ServiceClient and its service to RemoteService, then wraps the
     * completion in a CompletionCallback for dispatch; wrong argument types throw
     * ClassCastException.
     */
    @Override
    public final void call(Object client, Object completion) throws RemoteException {
        ((RemoteService) ((ServiceClient) client).getService()).dispatch(new CompletionCallback((CompletionHandle) completion));
    }

    private ServiceCallAdapter() {
    }
}
