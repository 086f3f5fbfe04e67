/*
 * A Handler subclass whose constructors pass straight to Handler; the no-argument form binds to
 * the calling thread's Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    private final Looper mainLooper = Looper.getMainLooper();

    public MainThreadHandler() {
    }

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    public MainThreadHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
