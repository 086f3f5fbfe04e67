/*
 * Builds a ServiceTimeClient from the context, looper, client settings, connection key and
 * callbacks it receives.
 */
package app;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;

final class ClientFactory extends ClientBuilder.Factory {
    @Override
    public final ClientBuilder.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionKey connectionKey, Callbacks callbacks) {
        // The options object must be a Basic instance; any other type throws ClassCastException
        // here.
        ClientBuilder.Options.Basic options = (ClientBuilder.Options.Basic) obj;
        return new ServiceTimeClient(context, looper, clientSettings, connectionKey, callbacks);
    }
}
