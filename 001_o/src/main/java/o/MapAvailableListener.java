/*
 * Forwards task cancellation to a CanceledListener on a given executor. onComplete reacts only to
 * canceled tasks, checks under the lock that the listener is still set, and then hands itself to a
 * MapAvailableTask. cancel clears the listener under the same lock, and the static getters give
 * that task access to the lock and the listener.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class MapAvailableListener implements TaskStateListener {
    private final Object lock = new Object();
    @Nullable
    private CanceledListener status;
    private final Executor executor;

    @Override
    public final void onComplete(TaskState task) {
        if (task.isCanceled()) {
            synchronized(this.lock) {
                // After cancel() has run, the listener is null and nothing is scheduled.
                if (this.status == null) {
                    return;
                }
            }

            // The executor is called outside the lock, so the lock is not held while the task is
            // queued.
            this.executor.execute(new MapAvailableTask(this));
        }

    }

    @Override
    public final void cancel() {
        synchronized(this.lock) {
            this.status = null;
        }
    }

    static Object getLock(MapAvailableListener listener) {
        return listener.lock;
    }

    static CanceledListener getStatus(MapAvailableListener listener) {
        return listener.status;
    }

    public MapAvailableListener(Executor executor, CanceledListener listener) {
        this.executor = executor;
        this.status = listener;
    }
}
