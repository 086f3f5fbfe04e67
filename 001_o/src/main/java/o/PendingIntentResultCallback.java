/*
 * Client call that asks the updates service to stop updates sent to a PendingIntent; the reply
 * comes back through a TaskResultHolder built on the caller's ResultSource.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

final class PendingIntentResultCallback implements ClientCall {
    private final PendingIntent pendingIntent;

    PendingIntentResultCallback(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void call(Object clientObject, Object sourceObject) throws RemoteException {
        ResultSource source = (ResultSource) sourceObject;
        ServiceClient client = (ServiceClient) clientObject;
        ApiDescriptor descriptor = ApiClient.API;
        TaskResultHolder holder = new TaskResultHolder(source);
        PendingIntent pendingIntent = this.pendingIntent;
        // Both null checks run before the service is reached, so a missing intent or holder is
        // caught locally rather than in the remote call.
        Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        Checks.checkNotNull(holder, "ResultHolder not provided.");
        // HolderCallback carries the service's reply into the holder and on to the source.
        HolderCallback callback = new HolderCallback(holder);
        ((UpdatesService) client.getService()).removeUpdates(pendingIntent, callback);
    }
}
