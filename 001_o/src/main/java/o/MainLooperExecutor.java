/*
 * Lets callers that accept an Executor deliver their callbacks on the main thread. Each Runnable
 * is posted to a Handler bound to the main Looper and runs later, in the order it was posted.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that queues every task onto the main thread and never runs it inline.
 */
public class MainLooperExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainLooperExecutor() {}

    @Override
    public void execute(Runnable runnable) {
        // A task posted from the main thread still waits until the current message has finished.
        handler.post(runnable);
    }
}
