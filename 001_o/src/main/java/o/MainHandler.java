/*
 * Handler subclass whose every constructor records the main thread's Looper, separately from
 * whatever looper the handler itself runs on.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    private final Looper mainLooper;

    /**
     * Binds the handler to the current thread's looper, as the no-argument Handler constructor
     * does.
     */
    public MainHandler() {
        this.mainLooper = Looper.getMainLooper();
    }

    public MainHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        this.mainLooper = Looper.getMainLooper();
    }
}
