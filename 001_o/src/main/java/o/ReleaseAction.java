/*
 * Calls release on the held RemoteControls when run, and catches a RemoteException from that call
 * so it never reaches the caller.
 */
package o;

import android.os.RemoteException;

final class ReleaseAction implements Action {
    private final RemoteControls controls;

    ReleaseAction(RemoteControls remoteControls) {
        this.controls = remoteControls;
    }

    @Override
    public final void run() {
        int serviceTimeout = TimingConfig.SERVICE_TIMEOUT;
        RemoteControls remoteControls = this.controls;
        try {
            remoteControls.release();
        } catch (RemoteException ignored) {
            // the remote side is gone; nothing left to release
        }
    }
}
