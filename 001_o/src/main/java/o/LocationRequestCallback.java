/*
 * Runs a location-updates request once the caller supplies the client and a completion. accept
 * casts both arguments and forwards the stored listener holder and LocationRequest to the client,
 * so the client finishes that completion.
 */
package o;

import android.os.RemoteException;

final class LocationRequestCallback implements RemoteCall
{
    private final com.google.android.gms.location.LocationRequest onLocationListener;
    private final LocationListenerHolder onLocationResult;
    
    LocationRequestCallback(final LocationListenerHolder onLocationResult, final com.google.android.gms.location.LocationRequest onLocationListener) {
        this.onLocationResult = onLocationResult;
        this.onLocationListener = onLocationListener;
    }
    
    @Override
    public final void accept(final Object client, final Object completion) throws RemoteException {
        // Both casts throw ClassCastException if the caller passes other types, before any request
        // is made.
        final TaskCompletion taskCompletion = (TaskCompletion) completion;
        final LocationClient locationClient = (LocationClient) client;
        final ApiFeature feature = ApiFeatures.DEFAULT;
        locationClient.requestLocationUpdates(this.onLocationResult, this.onLocationListener, taskCompletion);
    }
}
