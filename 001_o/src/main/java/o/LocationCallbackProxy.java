/*
 * Client-side wrapper around a remote IBinder for the location callback interface, which
 * LocationCallbackStub.asInterface creates when the binder has no local object implementing that
 * interface.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends BaseBinderProxy implements LocationCallbackInterface {

    LocationCallbackProxy(IBinder iBinder) {
        // The descriptor is the same string the stub registers and queries, since both sides
        // identify the interface by it.
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onFlushComplete() throws RemoteException {

        throw null;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {

        throw null;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {

        throw null;
    }
}
