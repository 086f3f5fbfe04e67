/*
 * Binder interface for stopping updates and sending a Location; both calls may throw
 * RemoteException across processes.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface Register extends IInterface {

    void stopUpdates() throws RemoteException;

    void sendLocation(Location location) throws RemoteException;

}
