/*
 * Registers a listener for location updates. When the call executes, the stored listener is
 * wrapped in EventFolderDetails and sent with the request to the service client.
 */
package common;

import android.os.RemoteException;

final class EventFolderRequestCall extends ApiCall {

  /**
   * Caller's listener, wrapped afresh on each execute.
   */
  final LocationUpdateListener eventFolder;

  final com.google.android.gms.location.LocationRequest request;

  EventFolderRequestCall(final LocationApiImpl api,
      final AllParameters requestHolder, final LocationUpdateListener eventFolder,
      final com.google.android.gms.location.LocationRequest request) {
    super(requestHolder);
    this.eventFolder = eventFolder;
    this.request = request;
  }

  @Override
  protected final void execute(final ServiceApi.Client callback)
      throws RemoteException {
    ((LocationServiceClient) callback)
        .requestLocationUpdates(new EventFolderDetails(this.eventFolder), request,
            LocationApiImpl.access$4000(this));
  }
}
