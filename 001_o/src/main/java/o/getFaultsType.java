/*
 * Receives location-status callbacks over a binder under the ILocationStatusCallback descriptor
 * and passes each call's status and location to onStatus.
 */
package o;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class getFaultsType extends setAdvancedFeatureLogs implements FaultsInfo {
    public getFaultsType() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override // o.setAdvancedFeatureLogs
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled, and any other code returns false. The reads follow the sender's
        // write order, status then location, and the no-data check runs before onStatus.
        if (code != 1) {
            return false;
        }
        com.google.android.gms.common.api.Status status = (com.google.android.gms.common.api.Status) setWorkOrderName.readParcelable(data, com.google.android.gms.common.api.Status.CREATOR);
        Location location = (Location) setWorkOrderName.readParcelable(data, Location.CREATOR);
        setWorkOrderName.enforceNoDataAvail(data);
        onStatus(status, location);
        return true;
    }
}
