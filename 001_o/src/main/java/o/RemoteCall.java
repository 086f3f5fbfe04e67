/*
 * Registers a listener for a remote API client by passing the client and completion source to the
 * function that ListenerRegistrations.Builder.registerFunction returns for the stored builder. The
 * remaining call settings go to the base ListenerRegistrationCall constructor.
 */
package o;

import android.os.RemoteException;

final class RemoteCall extends ListenerRegistrationCall {
    final ListenerRegistrations.Builder name;

    RemoteCall(ListenerRegistrations.Builder name, ListenerHandle holder, ApiFeature[] features, boolean enabled, int code) {
        super(holder, features, enabled, code);
        this.name = name;
    }

    @Override
    protected final void registerListener(ApiSpec.Client client, CompletionSource<Void> completion) throws RemoteException {
        // Forwards the registration to the function held by the builder
        ((ListenerRegistrations.Builder) null).registerFunction(this.name).call(client, completion);
    }
}
