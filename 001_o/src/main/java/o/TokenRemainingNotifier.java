/*
 * Notifies a CancelListener through an executor when a dispatched task state is canceled. clear
 * detaches the listener so that later cancellations are dropped. Writes to the listener go through
 * the lock object.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class TokenRemainingNotifier implements TaskCompletionHandler {
    @Nullable
    private CancelListener listener;
    private final Executor executor;
    private final Object lock = new Object();

    public TokenRemainingNotifier(Executor executor, CancelListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Checks the listener under the lock, then notifies it on the executor
    @Override
    public final void dispatch(TaskState state) {
        if (state.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // The task is queued outside the lock, so clear can still run before it executes.
            this.executor.execute(new CancelNotification(this, state));
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    /**
     * These give other classes in the package the private lock and listener; getListener reads the
     * field without locking.
     */
    static Object getLock(TokenRemainingNotifier notifier) {
        return notifier.lock;
    }

    static CancelListener getListener(TokenRemainingNotifier notifier) {
        return notifier.listener;
    }
}
