/*
 * Binder-style callback that receives a location request's Status together with the resulting
 * LocationAvailability.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public interface LocationAvailabilityCallback extends IInterface {
    void onLocationAvailabilityResult(Status status, LocationAvailability locationAvailability) throws RemoteException;
}
