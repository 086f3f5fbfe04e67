/*
 * Tears down the connection for the holder's token: it releases the token, sets the stored
 * connection to null and resets the disconnecting flag to false.
 */
package o;

import android.os.IInterface;

final class UserInitialsStatus
extends UpdateAllStorageLimitStatus {
    final ClientHolder holder;

    UserInitialsStatus(ClientHolder clientHolder) {
        this.holder = clientHolder;
    }

    @Override
    public final void run() {
        ConnectionRegistry.releaseToken(this.holder.token);
        ConnectionRegistry.setConnection(this.holder.token, (IInterface)null);
        ConnectionRegistry.setDisconnecting(this.holder.token, false);
    }
}
