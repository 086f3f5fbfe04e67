/*
 * Carries one Location; when the base operation executes it, the client is cast to LocationClient
 * and the location submitted with a value from LocationProviderApi.access$4000.
 */
package o;

import android.location.Location;
import android.os.RemoteException;

final class LocationOperation extends ApiOperation {
    final Location location;

    LocationOperation(LocationProviderApi api, AllParameters allParameters, Location location2) {
        super(allParameters);
        this.location = location2;
    }

    @Override
    protected final void execute(ApiType.Client client) throws RemoteException {
        ((LocationClient) client).submitLocation(this.location, LocationProviderApi.access$4000(this));
    }
}
