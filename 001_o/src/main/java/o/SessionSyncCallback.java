/*
 * Listener contract with sync-start and sessions-ready callbacks plus a cancellation query.
 */
package o;

import java.util.ArrayList;

interface SessionSyncCallback extends Callbacks.Listener {
    void onSyncStarted();
    void onSessionsReady(ArrayList sessions);
    boolean isCancelled();
};
