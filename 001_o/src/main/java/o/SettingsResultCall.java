/*
 * Runs a location settings check. On execution it requires a non-null request, then calls the
 * client's service with a callback that delivers the outcome to this call.
 */
package o;

import android.os.RemoteException;

final class SettingsResultCall extends ResultCall {
    final SettingsRequest settingsRequest;

    SettingsResultCall(SettingsApiProvider apiProvider, ClientParams clientParams, SettingsRequest settingsRequest, String str) {
        super(clientParams);
        this.settingsRequest = settingsRequest;
    }

    @Override
    protected final void doExecute(ApiClients.Client client) throws RemoteException {
        SettingsRequest request = this.settingsRequest;
        boolean hasRequest = true;
        if (request == null) {
            hasRequest = false;
        }
        SettingsApiClient settingsClient = (SettingsApiClient) client;
        // A null request fails here with this message before any remote call is made.
        Checks.checkArgument(hasRequest, "locationSettingsRequest can't be null");
        ((SettingsService) settingsClient.getService()).checkLocationSettings(request, new SettingsCallback(this), null);
    }
}
