/*
 * Wraps another TaskFactory so that task creation runs off the caller's thread. createTask hands
 * its arguments to submit, which queues a job on the executor, and that job asks the delegate for
 * its task and casts it to Runnable. The caller gets the Future back at once and must call get to
 * obtain the Runnable, which is never run here.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class AsyncTaskFactory implements TaskFactory {

    private final TaskFactory delegate;

    private final ExecutorService executor;

    public AsyncTaskFactory(TaskFactory callback, ExecutorService executor) {
        Intrinsics.checkNotNullParameter((Object) callback, "");
        Intrinsics.checkNotNullParameter((Object) executor, "");
        this.delegate = callback;
        this.executor = executor;
    }

    // Creates the delegate's task on the executor thread.
    public Future submit(String level, JSONObject message, RendererListener rendererListener, LogLevel isLogLevel) {
        Intrinsics.checkNotNullParameter((Object) level, "");
        Intrinsics.checkNotNullParameter((Object) message, "");
        Intrinsics.checkNotNullParameter((Object) rendererListener, "");
        // The lambda captures this, so createDelegateTask reads the delegate field on the executor
        // thread; if the delegate returns something other than a Runnable, the cast fails there
        // and surfaces from Future.get as an ExecutionException.
        Future<Runnable> submit = this.executor.submit(() -> {
            return createDelegateTask(this, level, message, rendererListener, isLogLevel);
        });
        Intrinsics.checkNotNullExpressionValue((Object) submit, "");
        return submit;
    }

    @Override // o.TaskFactory
    public Object createTask(String level, JSONObject message, RendererListener renderer, LogLevel isLogLevel) {
        return submit(level, message, renderer, isLogLevel);
    }

    private static final Runnable createDelegateTask(AsyncTaskFactory factory, String level, JSONObject message, RendererListener rendererListener, LogLevel isLogLevel) {
        Intrinsics.checkNotNullParameter((Object) factory, "");
        Intrinsics.checkNotNullParameter((Object) level, "");
        Intrinsics.checkNotNullParameter((Object) message, "");
        Intrinsics.checkNotNullParameter((Object) rendererListener, "");
        return (Runnable) factory.delegate.createTask(level, message, rendererListener, isLogLevel);
    }
}
