/*
 * A client builder whose buildClient casts the opaque options argument to ClientSettings and reads
 * the default status code. It then executes throw null, which raises a NullPointerException, so no
 * entry is returned.
 */
package o;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;

final class GuestClientBuilder extends ClientHolder.ClientBuilder {
    @Override
    public final ClientHolder.Entry buildClient(Context context, Looper looper, ClientKey clientKey, Object obj, ApiOptions.ConnectionCallbacks connectionCallbacks, ApiOptions.ConnectionFailedListener connectionFailedListener) {
        ClientSettings clientSettings = (ClientSettings) obj;
        int defaultCode = StatusCodes.DEFAULT_CODE;
        throw null;
    }
}
