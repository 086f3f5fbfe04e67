/*
 * Each run reports a fresh TimeoutException to the stored failure listener and does nothing else.
 */
package app;

import com.google.android.gms.tasks.OnFailureListener;
import java.util.concurrent.TimeoutException;

public final class TimeoutRunnable
implements Runnable {
    public final OnFailureListener callback;

    public TimeoutRunnable(OnFailureListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        TimeoutException timeoutException = new TimeoutException();
        this.callback.onFailure(timeoutException);
    }
}
