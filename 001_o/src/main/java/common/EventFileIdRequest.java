/*
 * Submits a request on the location service client, passing what LocationApiImpl.access$4000
 * returns for this call.
 */
package common;

import android.os.RemoteException;

final class EventFileIdRequest extends ApiCall {

  EventFileIdRequest(final LocationApiImpl api,
      final AllParameters requestHolder) {
    super(requestHolder);
  }

  @Override
  protected final void execute(final ServiceApi.Client callback)
      throws RemoteException {
    ((LocationServiceClient) callback).submitRequest(LocationApiImpl.access$4000(this));
  }
}
