package app;

import java.util.concurrent.Executor;

// Runs each task directly on the calling thread.
final class InlineExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        // Returns only after the task finishes; anything the task throws reaches the caller.
        runnable.run();
    }
}
