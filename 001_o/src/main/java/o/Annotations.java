/*
 * Relays every result this ResultReceiver receives to the stored callback as null, ignoring the
 * result code and bundle.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class Annotations extends ResultReceiver {
    final ResultCallback callback;

    Annotations(ResultHost host, Handler handler, ResultCallback callback) {
        // The handler chooses the thread on which onReceiveResult runs.
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int n, Bundle bundle) {
        this.callback.onResult(null);
    }
}
