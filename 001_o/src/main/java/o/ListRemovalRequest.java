/*
 * A status request that asks the location client to remove entries for the stored list, reporting
 * through a status callback built for this request.
 */
package o;

import android.os.RemoteException;

import java.util.List;

final class ListRemovalRequest extends StatusApiRequest {
   final List list;

   ListRemovalRequest(LocationApiImpl api, AllParameters parameters, List list) {
      super(parameters);
      this.list = list;
   }

   @Override
   protected final void execute(ServiceApi.Client client) throws RemoteException {
      ((LocationClient)client).remove(RemovalRequest.of(this.list), LocationApiImpl.statusCallbackFor(this));
   }
}
