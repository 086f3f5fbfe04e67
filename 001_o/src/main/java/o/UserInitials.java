/*
 * Completes a pending connection. It stores the connection built from the binder under the
 * holder's token, marks it connected and not disconnecting, then drains the work queued for that
 * token.
 */
package o;

import android.os.IBinder;

import java.util.List;

final class UserInitials
extends UpdateAllStorageLimitStatus {
    final ClientHolder holder;
    final IBinder binder;

    UserInitials(ClientHolder clientHolder, IBinder iBinder) {
        this.holder = clientHolder;
        this.binder = iBinder;
    }

    @Override
    public final void run() {
        // The connection is stored before the queued runnables run, so they can use it.
        ConnectionRegistry.setConnection(this.holder.token, TokenUtils.tokenOf(this.binder));
        ConnectionRegistry.markConnected(this.holder.token);
        ConnectionRegistry.setDisconnecting(this.holder.token, false);
        // Run the work queued while the connection was pending, then drop it.
        for (Runnable runnable : (List<Runnable>)ConnectionRegistry.getListeners(this.holder.token)) {
            runnable.run();
        }
        ConnectionRegistry.getListeners(this.holder.token).clear();
    }
}
