/*
 * Reacts to one service result in a fixed sequence. The result is cast to Status, the session
 * store for the service's context is emptied, and the client may be cycled. The listener then
 * receives the status, and params may be reloaded.
 */
package o;

import com.google.android.gms.common.api.Status;

final class ServiceStatusCallback implements ResultListener {
    final ClientService service;
    final StatusListener listener;
    final boolean refresh;
    final AllParameters params;

    ServiceStatusCallback(ClientService service, StatusListener listener, boolean refresh, AllParameters params) {
        this.service = service;
        this.listener = listener;
        this.refresh = refresh;
        this.params = params;
    }

    @Override
    public final void onResult(DataMonitorGroup guidStore) {
        // Any result that is not a Status fails this cast before the store is touched.
        Status status = (Status) guidStore;
        // The session store is cleared on every result, before any reconnect and before the
        // listener hears of it.
        SessionStore.getInstance(ClientService.contextOf(this.service)).clear();
        // On success, reconnect a client that is already connected
        if (status.JNIDtsCfgAndr_getSamtecPduApiOptionStr() && this.service.isConnected()) {
            // Disconnect precedes connect, so the open connection is closed before a new one
            // opens.
            this.service.disconnect();
            this.service.connect();
        }
        ((StatusListenerBase) this.listener).deliverResult((DataMonitorGroup) status);
        // A reload runs only when the callback was built with refresh set, and only after
        // delivery.
        if (this.refresh) {
            this.params.reload();
        }
    }
}
