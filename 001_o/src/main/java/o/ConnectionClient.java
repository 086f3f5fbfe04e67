/*
 * Handles client calls made before a connection exists by passing them to a client manager.
 * enqueue appends each request to the manager's shared request list and returns it unchanged, and
 * connect hands off to the manager's beginConnect. disconnect cancels each entry in the manager's
 * entries map and then replaces the queued set with an empty one. All mutable state lives in the
 * manager, and this class holds none of its own.
 */
package o;

import android.os.Bundle;

import java.util.Collection;
import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionClient implements ConnectionCallbacks {
    @NotOnlyInitialized
    private final ClientManager manager;

    public ConnectionClient(ClientManager clientManager) {
        this.manager = clientManager;
    }

    @Override
    public final ApiCall.Request enqueue(ApiCall.Request request) {
        this.manager.state.requests.add(request);
        return request;
    }

    @Override
    public final ApiCall.Request execute(ApiCall.Request request) {
        // Synchronous calls are refused in this state, so callers must go through enqueue instead.
        throw new IllegalStateException ("GoogleApiClient is not connected yet.");
    }

    @Override
    public final boolean isConnected() {
        return true;
    }

    @Override
    public final void connect() {
        this.manager.beginConnect();
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void disconnect() {
        for (ClientHolder.Entry entry : (Collection<ClientHolder.Entry>) this.manager.entries.values()) {
            entry.cancel();
        }
        this.manager.state.queued = Collections.emptySet();
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult, ClientHolder api,
                                boolean isOptional) {
    }
}
