/*
 * Hands completed tasks to a callback by running an ExecutorDispatchTask on the given executor;
 * cancel clears the callback under a shared lock that the static accessors expose to that task.
 */
package app;

import o.CompletionCallback;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class ExecutorDispatcher implements TaskDispatcher {
    private final Executor executor;
    private final Object lock = new Object();
    @Nullable
    private CompletionCallback observer;

    @Override
    public final void onComplete(ResultTask task) {
        synchronized (this.lock) {
            // Once cancelled, nothing is queued; the lock is released before execute, so cancel
            // can still run between queueing and the task's run.
            if (this.observer == null) {
                return;
            }
        }
        this.executor.execute(new ExecutorDispatchTask(this, task));
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.observer = null;
        }
    }

    // Accessors for the task that runs on the executor.
    static Object getLock(ExecutorDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static CompletionCallback getObserver(ExecutorDispatcher dispatcher) {
        return dispatcher.observer;
    }

    public ExecutorDispatcher(Executor executor, CompletionCallback observer) {
        this.executor = executor;
        this.observer = observer;
    }
}
