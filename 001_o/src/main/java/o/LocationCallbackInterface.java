/*
 * Binder interface for location callbacks: a flush-complete notice, an availability change and a
 * batch of location results, each able to throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface LocationCallbackInterface extends IInterface {
    void onFlushComplete() throws RemoteException;

    void onLocationAvailability(com.google.android.gms.location.LocationAvailability locationAvailability) throws RemoteException;

    void onLocationResult(com.google.android.gms.location.LocationResult locationResult) throws RemoteException;
}
