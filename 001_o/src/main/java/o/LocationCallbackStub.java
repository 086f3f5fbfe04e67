/*
 * Receiving side of the location callback binder interface: subclasses implement the three
 * callbacks, and incoming transactions are decoded from the parcel and routed to them. asInterface
 * turns a raw IBinder into the interface, returning the local object when the binder is in this
 * process and a LocationCallbackProxy otherwise.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallbackInterface {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    /**
     * Uses the same descriptor as the constructor; an object registered under it that does not
     * implement the interface also falls back to a proxy.
     */
    public static LocationCallbackInterface asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");

        return queryLocalInterface instanceof LocationCallbackInterface ? (LocationCallbackInterface) queryLocalInterface : new LocationCallbackProxy(iBinder);
    }

    // Dispatches incoming calls by transaction code: 1 = result, 2 = availability, 3 = done.
    @Override
    protected final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Any code other than 1 to 3 returns false, while those three reach the return
                    // true below.
                    return false;
                }

                onFlushComplete();
            } else {
                // The argument is built with the type's CREATOR and reading is finished before the
                // callback runs, so the callback receives a fully decoded object.
                LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.readTypedObject(parcel, LocationAvailability.CREATOR);
                ParcelHelper.finishReading(parcel);
                onLocationAvailability(locationAvailability);
            }
        } else {
            LocationResult locationResult = (LocationResult) ParcelHelper.readTypedObject(parcel, LocationResult.CREATOR);
            ParcelHelper.finishReading(parcel);
            onLocationResult(locationResult);
        }

        return true;
    }
}
