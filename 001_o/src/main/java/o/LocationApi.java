/*
 * Declares location operations that each run against an ApiClient. Requesting or removing updates,
 * flushing, mock mode and mock locations return a StatusFuture of Status. Last location and
 * availability are returned directly. The interface and its two string constants are deprecated.
 */
package o;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;

@Deprecated
public interface LocationApi
{
  public abstract StatusFuture<Status> flushLocations(ApiClient paramApiClient);
  
  /**
   * Each removeLocationUpdates overload takes one of the receiver kinds that the
   * requestLocationUpdates overloads accept: PendingIntent, LocationCallback or LocationListener.
   */
  public abstract StatusFuture<Status> removeLocationUpdates(ApiClient paramApiClient, PendingIntent paramPendingIntent);
  
  public abstract StatusFuture<Status> setMockMode(ApiClient paramApiClient, boolean paramBoolean);
  
  public abstract StatusFuture<Status> requestLocationUpdates(ApiClient paramApiClient, LocationRequest paramLocationRequest, PendingIntent paramPendingIntent);
  
  /**
   * These two calls return their value directly rather than through a StatusFuture.
   */
  public abstract LocationAvailability getLocationAvailability(ApiClient paramApiClient);
  
  public abstract Location getLastLocation(ApiClient paramApiClient);
  
  public abstract StatusFuture<Status> removeLocationUpdates(ApiClient paramApiClient, LocationCallback paramLocationCallback);
  
  public abstract StatusFuture<Status> setMockLocation(ApiClient paramApiClient, Location paramLocation);
  
  public abstract StatusFuture<Status> requestLocationUpdates(ApiClient paramApiClient, LocationRequest paramLocationRequest, LocationListener paramLocationListener);
  
  /**
   * The LocationCallback form always takes a Looper, while the LocationListener form comes with
   * and without one.
   */
  public abstract StatusFuture<Status> requestLocationUpdates(ApiClient paramApiClient, LocationRequest paramLocationRequest, LocationCallback paramLocationCallback, Looper paramLooper);
  
  public abstract StatusFuture<Status> removeLocationUpdates(ApiClient paramApiClient, LocationListener paramLocationListener);
  
  public abstract StatusFuture<Status> requestLocationUpdates(ApiClient paramApiClient, LocationRequest paramLocationRequest, LocationListener paramLocationListener, Looper paramLooper);
  
  @Deprecated
  public static final String MOCK_LOCATION = "mockLocation";
  @Deprecated
  public static final String LOCATION_ACTION = "com.google.android.location.LOCATION";
}
