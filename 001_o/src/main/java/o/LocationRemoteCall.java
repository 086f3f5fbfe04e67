/*
 * Holds a listener key and a location request and, when run, asks the given location client to
 * start location updates for them, passing the completer along.
 */
package o;

import android.os.RemoteException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

final class LocationRemoteCall implements RemoteCall {
    private final ListenerKey listenerKey;
    private final LocationRequest request;

    @Override
    public final void accept(Object service, Object completer) throws RemoteException {
        // Both arguments arrive as Object, so a ClassCastException is thrown if they are not a
        // TaskSource and a LocationService.
        TaskSource source = (TaskSource) completer;
        LocationService client = (LocationService) service;
        ApiInterface api = LocationServices.API;
        client.requestLocationUpdates(this.listenerKey, this.request, source);
    }

    LocationRemoteCall(ListenerKey listenerKey, LocationRequest request) {
        this.listenerKey = listenerKey;
        this.request = request;
    }
}
