/*
 * Api call that, when executed, asks a location client to send updates for the stored request to
 * the stored pending intent.
 */
package app;

import android.app.PendingIntent;
import android.os.RemoteException;

final class LocationUpdatesTask extends ApiCall {
    final PendingIntent pendingIntent;
    final com.google.android.gms.location.LocationRequest locationRequest;

    /**
     * The last parameter is the location request, whatever its name suggests.
     */
    LocationUpdatesTask(LocationApiImpl api, AllParameters allParameters, PendingIntent pendingIntent, com.google.android.gms.location.LocationRequest LocationResultCallback) {
        super(allParameters);
        this.pendingIntent = pendingIntent;
        this.locationRequest = LocationResultCallback;
    }

    @Override
    protected final void execute(ServiceApi.Client client) throws RemoteException {
        // The client must be a LocationClient; any other type makes the cast throw
        // ClassCastException.
        LocationClient locationClient = (LocationClient) client;
        LocationClient target = locationClient;
        target.requestLocationUpdates(this.locationRequest, this.pendingIntent, LocationApiImpl.access$4000(this));
    }
}
