/*
 * Binder interface of a status service: a client registers with a ClientInfo and a wrapped
 * callback object, can ask whether the service is busy or ready, and requests a StatusResponse
 * through getStatus or getStatusAsync.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IStatusService extends IInterface {

    boolean register(final ClientInfo clientInfo,
                     final IObjectWrapper callbackWrapper) throws RemoteException;

    boolean isBusy() throws RemoteException;

    boolean isReady() throws RemoteException;

    public StatusResponse getStatus(final StatusRequest deviceInfo) throws RemoteException;

    public StatusResponse getStatusAsync(final StatusRequest deviceInfo) throws RemoteException;
}
