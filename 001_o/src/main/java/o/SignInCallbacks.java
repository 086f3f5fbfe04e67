/*
 * Connects a sign-in flow to the ApiConnection found in the MonitorGroup's map under clientKey.
 * Suspensions and failures are forwarded to that connection, and nothing happens if no connection
 * is mapped. A successful sign-in stores the account and scopes; the callback receives them only
 * once connected has been set through setConnected. Status reports are posted to the group's
 * handler as ReportStatusRunnable.
 */
package o;

import android.util.Log;

import java.util.Set;

final class SignInCallbacks implements ServiceClient.ProgressCallbacks, SignInListener {
    final MonitorGroup handler;
    private final ApiHandle.SignInCallback callback;
    private Set scopes;
    private AccountHandle response;
    private final DataMonitorGroups clientKey;
    private boolean connected;

    public SignInCallbacks(MonitorGroup manager, ApiHandle.SignInCallback callback, DataMonitorGroups clientKey) {
        this.handler = manager;
        this.response = null;
        this.scopes = null;
        this.connected = false;
        this.callback = callback;
        this.clientKey = clientKey;
    }

    static void setConnected(SignInCallbacks callbacks, boolean connected) {
        // the flag argument is ignored; this always marks the callbacks as connected
        callbacks.connected = true;
    }

    static DataMonitorGroups getClientKey(SignInCallbacks callbacks) {
        return callbacks.clientKey;
    }

    static ApiHandle.SignInCallback getCallback(SignInCallbacks callbacks) {
        return callbacks.callback;
    }

    @Override
    public final void onSuspended(int cause) {
        ApiConnection connection = (ApiConnection) MonitorGroup.getApiMap(this.handler).get(this.clientKey);
        if(connection != null) {
            // While a sign-in is still pending, a suspension is turned into a failure with status
            // 17.
            if(ApiConnection.isPendingSignIn(connection)) {
                connection.handleFailure(new ConnectionStatus(17));
            }
            else {
                connection.handleSuspension(cause);
            }
        }
    }

    @Override
    public final void onSignInSuccess(AccountHandle account, Set grantedScopes) {
        // Both the account and the scopes must be non-null. Otherwise the problem is logged and
        // handled as a failure with status 4.
        if((account != null) && (grantedScopes != null)) {
            this.response = account;
            this.scopes = grantedScopes;
            this.sendResponseIfConnected();
            return;
        }

        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new java.lang.Exception());
        this.onSignInFailed(new ConnectionStatus(4));
    }

    @Override
    public final void onSignInFailed(ConnectionStatus status) {
        ApiConnection connection = (ApiConnection) MonitorGroup.getApiMap(this.handler).get(this.clientKey);
        if(connection != null) {
            connection.handleFailure(status);
        }
    }

    @Override
    public final void reportStatus(ConnectionStatus status) {
        // Posting hands the status to the handler's queue instead of processing it on the calling
        // thread.
        MonitorGroup.getHandler(this.handler).post(new ReportStatusRunnable(this, status));
    }

    /**
     * If not yet connected, the result stays in response and scopes for a later call. Because they
     * are never cleared, each call made while connected delivers them again.
     */
    final void sendResponseIfConnected() {
        if(this.connected) {
            AccountHandle account = this.response;
            if(account != null) {
                this.callback.onSignInResult(account, this.scopes);
            }
        }
    }
}
