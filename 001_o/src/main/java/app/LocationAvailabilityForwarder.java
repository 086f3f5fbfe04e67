/*
 * Forwards every location-availability callback, with its Status and LocationAvailability, to
 * LocationDispatcher.dispatch together with the ListenerHolder given at construction; it keeps no
 * other state.
 */
package app;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.common.api.internal.ListenerHolder;

final class LocationAvailabilityForwarder
  extends LocationAvailabilityCallback
{
  final ListenerHolder listenerHolder;
  
  LocationAvailabilityForwarder(ListenerHolder paramListenerHolder)
  {
    listenerHolder = paramListenerHolder;
  }
  
  @Override
  public final void onLocationAvailability(Status paramStatus, LocationAvailability paramLocationAvailability)
  {
    LocationDispatcher.dispatch(paramStatus, paramLocationAvailability, listenerHolder);
  }
}
