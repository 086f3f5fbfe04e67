/*
 * Builds a FaultInfo client and passes it the context, looper, callbacks, group parameter and
 * failure listener.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientBuilderImpl
extends ClientApi.ClientBuilder {
ClientBuilderImpl() {
}

@Override
public final ClientApi.Client buildClient(Context context, Looper looper, ClientCallbacks clientCallbacks, Object object, GroupParameter groupParameter, ConnectionFailedListener connectionFailedListener) {
// The cast throws ClassCastException if any options object other than NoOptions is passed.
ClientApi.Options.NoOptions options = (ClientApi.Options.NoOptions)object;
return new FaultInfo(context, looper, clientCallbacks, groupParameter, connectionFailedListener);
}
}
