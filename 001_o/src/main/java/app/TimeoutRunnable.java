package app;

import java.util.concurrent.TimeoutException;

public final class TimeoutRunnable
implements Runnable {
    public final FailureCallback callback;

    public TimeoutRunnable(FailureCallback callback) {
        this.callback = callback;
    }

    /**
     * Always reports failure with a fresh TimeoutException; there is no success path.
     */
    @Override
    public final void run() {
        TimeoutException timeoutException = new TimeoutException();
        this.callback.onFailure(timeoutException);
    }
}
