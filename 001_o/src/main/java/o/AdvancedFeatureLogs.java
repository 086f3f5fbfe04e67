/*
 * A remote service call that carries one flag, set at construction. When executed, it casts the
 * client to ServiceClient and runs either the primary or the secondary operation, passing a
 * callback built from this call.
 */
package o;

import android.os.RemoteException;

final class AdvancedFeatureLogs extends RemoteApiCall {
    final boolean primary;

    AdvancedFeatureLogs(ServiceApiClient owner, AllParameters allParameters, boolean primary) {
        super(allParameters);
        this.primary = primary;
    }

    // the flag picks which of the two service calls is made
    @Override
    protected final void doExecute(ServiceApi.Client client) throws RemoteException {
        if (this.primary) {
            ((ServiceClient) client).runPrimary(ServiceApiClient.createCallback(this));
        } else {
            ((ServiceClient) client).runSecondary(ServiceApiClient.createCallback(this));
        }
    }
}
