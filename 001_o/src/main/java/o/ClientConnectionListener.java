/*
 * Receives a service connection report for one ClientApi. On the client's handler thread and under
 * its lock, it records a failed status together with the stored retry flag, then finishes the
 * connection once the client is ready.
 */
package o;

import android.os.Looper;

import java.lang.ref.WeakReference;

final class ClientConnectionListener implements ServiceClient.ConnectionReportListener {
    /**
     * Held weakly so a pending report does not keep the client alive; if the client has been
     * collected, the report is dropped.
     */
    private final WeakReference clientRef;
    private final ClientApi api;
    private final boolean shouldRetry;

    public ClientConnectionListener(ApiClientConnector client, ClientApi api, boolean retry) {
        this.clientRef = new WeakReference(client);
        this.api = api;
        this.shouldRetry = retry;
    }

    @Override
    public final void onResult(ConnectionStatus status) {
        ApiClientConnector client = (ApiClientConnector) this.clientRef.get();
        if (client != null) {
            StateChecks.checkState(Looper.myLooper() == ApiClientConnector.getHandler(client).handler.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
            ApiClientConnector.getLock(client).lock();
            try {
                // When this check fails the method returns early, and the finally block still
                // releases the lock.
                if (!ApiClientConnector.access$5000(client, 0)) {
                    return;
                }
                if (!status.isSuccess()) {
                    client.handleResult(status, this.api, this.shouldRetry);
                }
                if (client.isReady()) {
                    client.finish();
                }
            } finally {
                ApiClientConnector.getLock(client).unlock();
            }
        }
    }

    static boolean getShouldRetry(ClientConnectionListener listener) {
        return listener.shouldRetry;
    }
}
