/*
 * Location API in which every operation returns an AsyncResult. Updates can be requested through a
 * PendingIntent, a listener or a callback, delivered on a Looper or an Executor where one is
 * taken. Each of these has a removeLocationUpdates overload taking the same kind of object.
 * One-shot reads come from getLastLocation and getCurrentLocation, and getCurrentLocation takes a
 * cancel token. Mock location and mock mode calls sit alongside them.
 */
package app;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.Executor;

public interface LocationClient extends ApiKeyHolder<ServiceApi.Options.Empty> {
    @Deprecated
    public static final String MOCK_LOCATION_KEY = "mockLocation";
    @Deprecated
    public static final String VERTICAL_ACCURACY_KEY = "verticalAccuracy";

    /**
     * Pairs with the requestLocationUpdates overload that takes a PendingIntent.
     */
    AsyncResult<Void> removeLocationUpdates(PendingIntent pendingIntent);

    AsyncResult<Void> setMockLocation(Location location);

    /**
     * The deprecated sensor methods follow the location pattern, taking an Executor or a Looper,
     * and removal is by listener.
     */
    @Deprecated
    AsyncResult<Void> requestSensorUpdates(SensorUpdateRequest request, Executor executor, SensorUpdateListener listener);

    AsyncResult<Location> getLastLocation();

    @Deprecated
    AsyncResult<Void> requestSensorUpdates(SensorUpdateRequest request, SensorUpdateListener listener, Looper looper);

    @Deprecated
    AsyncResult<Void> removeSensorUpdates(SensorUpdateListener listener);

    AsyncResult<Void> requestLocationUpdates(LocationRequest locationRequest, Executor executor, LocationUpdateCallback locationCallback);

    AsyncResult<Void> requestLocationUpdates(LocationRequest locationRequest, LocationUpdateListener listener, Looper looper);

    AsyncResult<Void> requestLocationUpdates(LocationRequest locationRequest, LocationUpdateCallback locationCallback, Looper looper);

    AsyncResult<Void> removeLocationUpdates(LocationUpdateListener listener);

    /**
     * The priority is a plain int here; the other overload takes a CurrentLocationQuery instead.
     */
    AsyncResult<Location> getCurrentLocation(int priority, OperationCancelToken cancelToken);

    AsyncResult<Void> requestLocationUpdates(LocationRequest locationRequest, PendingIntent pendingIntent);

    AsyncResult<Void> requestLocationUpdates(LocationRequest locationRequest, Executor executor, LocationUpdateListener listener);

    AsyncResult<Location> getCurrentLocation(CurrentLocationQuery query, OperationCancelToken cancelToken);

    AsyncResult<Location> getLastLocation(LastLocationQuery query);

    AsyncResult<Void> removeLocationUpdates(LocationUpdateCallback locationCallback);

    AsyncResult<Void> setMockMode(boolean enabled);

    AsyncResult<Void> flushLocations();

    AsyncResult<LocationAvailability> getLocationAvailability();
}
