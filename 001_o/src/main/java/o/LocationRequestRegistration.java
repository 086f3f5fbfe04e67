/*
 * Wraps one location-update request, made of a pending intent and a LocationRequest. When
 * executed, it asks the given location client to deliver updates to that intent and to report
 * completion through the supplied completion source.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class LocationRequestRegistration implements RemoteOperation {
    private final PendingIntent pendingIntent;
    private final LocationRequest locationRequest;

    @Override
    public final void execute(Object clientObject, Object completionObject) throws RemoteException {
        // Both arguments are cast without a type check, so objects of other types throw
        // ClassCastException.
        CompletionSource completion = (CompletionSource) completionObject;
        LocationClient client = (LocationClient) clientObject;
        ClientApi api = LocationApis.LOCATION_API;
        client.requestLocationUpdates(this.pendingIntent, this.locationRequest, completion);
    }

     LocationRequestRegistration(PendingIntent pendingIntent, LocationRequest locationRequest) {
        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
    }
}
