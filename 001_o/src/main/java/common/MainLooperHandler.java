/*
 * Handler that always keeps a reference to the main looper, whichever looper it dispatches
 * messages on.
 */
package common;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler
{
    private final Looper mainLooper;
    
    /**
     * The no-argument Handler constructor binds to the calling thread's looper, which need not be
     * the main one.
     */
    public MainLooperHandler() {
        this.mainLooper = Looper.getMainLooper();
    }
    
    public MainLooperHandler(final Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }
}
