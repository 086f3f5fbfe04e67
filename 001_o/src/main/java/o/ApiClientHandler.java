/*
 * Looper-bound handler that routes two message codes to ApiClientImpl operations on the looper's
 * thread.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class ApiClientHandler extends LooperHandler {
    final ApiClientImpl client;
    ApiClientHandler(ApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Codes 1 and 2 each call a different static ApiClientImpl method with the owning client;
        // any other code is only logged as a warning and then dropped.
        switch(msg.what) {
            case 1:
                ApiClientImpl.access$4500(this.client);
                return;
            case 2:
                ApiClientImpl.access$4000(this.client);
                return;
            default:
                Log.w("GoogleApiClientImpl", "Unknown message id: " + msg.what);
        }
    }
}
