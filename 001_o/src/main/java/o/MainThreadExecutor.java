/*
 * Adapts an Android Handler into an Executor, so each submitted task is posted to that handler's
 * thread. A post the handler refuses becomes a rejection rather than a silent drop.
 */
package o;

import java.util.Objects;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor {

    static class HandlerExecutor implements Executor {
        private final Handler handler;

        HandlerExecutor(Handler handler) {
            this.handler = Objects.requireNonNull(handler);
        }

        @Override
        public void execute(Runnable runnable) {
            // Handler.post returns false when its looper is quitting, so the task would never run;
            // throwing signals that to the caller. Null tasks fail earlier in requireNonNull.
            if (!this.handler.post(Objects.requireNonNull(runnable))) {
                throw new RejectedExecutionException(this.handler + " is shutting down");
            }
        }
    }

    private MainThreadExecutor() {
    }

    public static Executor create(Handler handler) {
        return new HandlerExecutor(handler);
    }
}
