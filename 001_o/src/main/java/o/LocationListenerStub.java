/*
 * Receiving side of a Binder interface for location updates, registered under one fixed descriptor
 * string. asInterface returns the local implementation when the binder answers queryLocalInterface
 * with one, and otherwise wraps the binder in a LocationListenerProxy.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationListenerStub extends BinderBase implements LocationListenerInterface {
    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationListenerInterface asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        return queryLocalInterface instanceof LocationListenerInterface ? (LocationListenerInterface) queryLocalInterface : new LocationListenerProxy(iBinder);
    }

    @Override // o.BinderBase
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads a Location, checks the parcel has nothing left unread, then calls
        // onLocationChanged. Code 2 calls onFlushComplete. Any other code returns false, marking
        // the transaction as not handled here.
        if (code == 1) {
            Location location = (Location) ParcelCodec.createParcelable(data, Location.CREATOR);
            ParcelCodec.ensureDataConsumed(data);
            onLocationChanged(location);
        } else if (code != 2) {
            return false;
        } else {
            onFlushComplete();
        }
        return true;
    }
}
