/*
 * Client call that asks the updates service to send updates for an UpdateRequest to a
 * PendingIntent, with the service's status reported back through the ResultSource.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

final class PendingIntentCallback implements ClientCall {
    private final ApiClient id;
    private final PendingIntent intent;
    private final UpdateRequest prognostics;

    PendingIntentCallback(ApiClient client, PendingIntent pendingIntent, UpdateRequest request) {
        this.id = client;
        this.intent = pendingIntent;
        this.prognostics = request;
    }

    @Override
    public final void call(Object clientObject, Object sourceObject) throws RemoteException {
        ApiClient apiClient = this.id;
        // Both casts throw ClassCastException if the caller passes other types.
        ResultSource source = (ResultSource) sourceObject;
        ServiceClient serviceClient = (ServiceClient) clientObject;
        // Pairs the ApiClient with the source, so the service's status reply can reach the caller.
        StatusCallback callback = new StatusCallback(apiClient, source);
        ((UpdatesService) serviceClient.getService()).requestUpdates(this.intent, this.prognostics, callback);
    }
}
