/*
 * Handles API requests for a connected client and coordinates disconnecting while items are
 * pending. execute runs each request directly against the client registered for its key, and it
 * posts a ReconnectTask if the remote side is dead. disconnect cancels pending items and sets
 * scheduled; begin clears the flag, and onDisconnectFinished clears it and tries disconnecting
 * again.
 */
package app;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.Set;

public final class ApiClientHandler implements ClientState {
    private final ClientImpl client;
    /**
     * True while a disconnect waits for pending items to finish cancelling.
     */
    private boolean scheduled = false;

    public ApiClientHandler(ClientImpl client) {
        this.client = client;
    }


    @Override
    public final void begin() {
        if (this.scheduled) {
            this.scheduled = false;
            ClientImpl client = this.client;
            client.post(new BeginTask(this, this));
        }
    }

    @Override
    public final ApiCall.Request execute(ApiCall.Request origin) {
        try {
            this.client.registry.tracker.track(origin);
            ClientRegistry registry = this.client.registry;
            ApiSpec.Key key = origin.getClientKey();
            ApiSpec.Client apiClient = (ApiSpec.Client) registry.clients.get(key);
            Checks.requireNotNull(apiClient, "Appropriate Api was not requested.");
            // A request fails with status 17 only when its client is disconnected and its key is
            // in failedApis; a disconnected client not in failedApis still runs the request.
            if (!apiClient.isConnected() && this.client.failedApis.containsKey(origin.getClientKey())) {
                origin.fail(new com.google.android.gms.common.api.Status(17));
            } else {
                origin.run(apiClient);
            }
        } catch (DeadObjectException e) {
            // The request is still returned after a DeadObjectException; recovery is left to the
            // posted task.
            this.client.post(new ReconnectTask(this, this));
        }

        return origin;
    }

    @Override
    public final boolean disconnect() {
        if (this.scheduled) {
            // A disconnect already in progress returns false without cancelling the items again.
            return false;
        }
        Set pending = this.client.registry.pendingItems;
        if (pending != null && !pending.isEmpty()) {
            this.scheduled = true;
            // Each pending item is cancelled and false is returned; completion waits for
            // onDisconnectFinished.
            for (PendingItem item : (Set<PendingItem>) pending) {
                item.cancel();
            }

            return false;
        } else {
            // With no pending items (null or empty), the client completes with a null outcome at
            // once and true is returned.
            this.client.complete((ConnectionOutcome) null);
            return true;
        }
    }

    @Override
    public final ApiCall.Request enqueue(ApiCall.Request repeat) {
        // Runs the request immediately, exactly as execute does.
        execute(repeat);
        return repeat;
    }

    @Override
    public final void connect() {
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.client.complete((ConnectionOutcome) null);
        // Completes the client before telling callbacks, passing the current scheduled flag.
        this.client.callbacks.onSuspended(cause, this.scheduled);
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome result, ApiSpec api, boolean backOffFromService) {
    }

    static ClientImpl clientOf(ApiClientHandler handler) {
        return handler.client;
    }

    final void onDisconnectFinished() {
        if (this.scheduled) {
            this.scheduled = false;
            // The tracker is released and disconnect runs again; scheduled is already false, so
            // pending items are checked afresh.
            this.client.registry.tracker.release();
            this.disconnect();
        }
    }
}
