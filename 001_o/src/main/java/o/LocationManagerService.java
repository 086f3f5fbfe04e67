/*
 * Declares the binder calls a client makes on the remote location service: geofence add and
 * remove, settings checks, flushing, last location and availability, and current-location
 * requests. It also covers location and activity update registration and removal, plus mock
 * location and mock mode. Every method declares RemoteException. Overloads differ mainly by
 * callback type: the @Deprecated variants take a LegacyServiceListener, a DeviceListener or no
 * callback, while most other overloads take a StatusCallback or ServiceListener.
 */
package o;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * LocationServiceClient returns an instance of this type from its binder, either the local object
 * or a GoogleLocationManagerServiceProxy wrapping the binder.
 */
public interface LocationManagerService extends IInterface {

    void addGeofences(GeofenceData geofenceData, ServiceCallback callback, String str) throws RemoteException;

    void checkLocationSettings(SettingsCheckRequest settingsCheckRequest, ServiceListener serviceListener) throws RemoteException;

    void flushLocations(FlushCallback callback) throws RemoteException;

    @Deprecated
    com.google.android.gms.location.LocationAvailability getLocationAvailability(String str) throws RemoteException;
    @Deprecated
    Location getLastLocation() throws RemoteException;

    @Deprecated
    RequestHandle requestCurrentLocation(LocationQuery locationQuery, LegacyServiceListener legacyServiceListener) throws RemoteException;
    RequestHandle requestCurrentLocation(LocationQuery locationQuery, ServiceListener serviceListener) throws RemoteException;

    void removeActivityUpdates(PendingIntent intent) throws RemoteException;

    void removeGeofences(GeofenceRemovalRequest geofenceRemovalRequest) throws RemoteException;
    @Deprecated
    void removeGeofences(GeofencingListener geofencingListener, LegacyServiceListener legacyServiceListener) throws RemoteException;
    void removeGeofences(GeofencingListener geofencingListener, ServiceListener serviceListener) throws RemoteException;

    void removeLocationUpdates(PendingIntent intent, StatusCallback callback) throws RemoteException;
    void removeLocationUpdates(boolean z, StatusCallback callback) throws RemoteException;
    void removeLocationUpdates(LocationUpdateListener locationUpdateListener, StatusCallback callback) throws RemoteException;
    @Deprecated
    void removeLocationUpdates(LocationUpdateListener locationUpdateListener, DeviceListener deviceListener) throws RemoteException;

    /**
     * The only activity-update request without a request object or callback; it takes a long, a
     * boolean and the PendingIntent directly.
     */
    void requestActivityUpdates(long paramLong, boolean paramBoolean, PendingIntent paramPendingIntent)throws RemoteException;

    @Deprecated
    void requestActivityUpdates(ActivityUpdateRequest activityUpdateRequest, PendingIntent pendingIntent, DeviceListener deviceListener) throws RemoteException;
    void requestActivityUpdates(ActivityUpdateRequest activityUpdateRequest, PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException;


    /**
     * Five overloads share this name; each takes a StatusCallback last and differs in how the
     * request and its target, a PendingIntent or a listener, are passed.
     */
    void requestLocationUpdates(LocationSettings locationSettings, PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException;
    void requestLocationUpdates(PendingIntent pendingIntent, ResultListener resultListener, StatusCallback statusCallback) throws RemoteException;
    void requestLocationUpdates(ServiceListener serviceListener, com.google.android.gms.location.LocationRequest locationRequest, StatusCallback statusCallback) throws RemoteException;
    void requestLocationUpdates(LocationRequestHolder locationRequestHolder, PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException;
    void requestLocationUpdates(PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException;


    @Deprecated
    void setMockLocation(Location location) throws RemoteException;
    void setMockLocation(Location location, StatusCallback statusCallback) throws RemoteException;

    @Deprecated
    void setMockMode(MockModeData mockModeData) throws RemoteException;
    void setMockMode(ServiceListener serviceListener, StatusCallback statusCallback) throws RemoteException;


    @Deprecated
    void setMockMode(boolean z) throws RemoteException;
    void setMockMode(SettingsCallback settingsCallback) throws RemoteException;
}
