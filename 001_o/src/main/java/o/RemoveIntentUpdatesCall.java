/*
 * A client call that removes the updates tied to a PendingIntent. invoke asks the client to remove
 * updates for the intent stored at construction, then completes the ResultSource with null. client
 * must be a FaultInfo and completion a ResultSource, or the casts throw ClassCastException.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

final class RemoveIntentUpdatesCall implements ClientCall {
    private final PendingIntent pendingIntent;

    RemoveIntentUpdatesCall(final PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * The result is set to null only after removal returns; a RemoteException leaves it unset.
     */
    @Override
    public final void invoke(final Object client, final Object completion) throws RemoteException {
        final ResultSource resultSource = (ResultSource) completion;
        final ApiDefinition api = RecognitionClient.API;
        ((FaultInfo) client).removeIntentUpdates(this.pendingIntent);
        resultSource.setResult(null);
    }
}
