/*
 * Forwards a task failure to a FailureListener on the given executor. onComplete acts only when
 * the task neither succeeded nor was canceled, and only while a listener is still set. The
 * delivery runs in a TokenRequiredTask, which reads the lock and the listener through the static
 * getters. cancel clears the listener under the same lock.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class TokenRequiredListener implements TaskStateListener {
    private final Object lock = new Object();
    @Nullable
    private FailureListener accepted;
    private final Executor executor;

    @Override
    public final void onComplete(TaskState task) {
       if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized(this.lock) {
                if (this.accepted == null) {
                    return;
                }
            }

            // The task is passed along so its error can be read when the runnable runs.
            this.executor.execute(new TokenRequiredTask(this, task));
        }

    }

    @Override
    public final void cancel() {
        synchronized(this.lock) {
            this.accepted = null;
        }
    }

    static Object getLock(TokenRequiredListener listener) {
        return listener.lock;
    }

    static FailureListener getAccepted(TokenRequiredListener listener) {
        return listener.accepted;
    }

    public TokenRequiredListener(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.accepted = listener;
    }
}
