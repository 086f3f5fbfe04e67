/*
 * Builds one shared callback executor when the class loads, after ExecutorSupport has been
 * initialized.
 */
package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

/** Holds the shared executor for callbacks. */
final class CallbackExecutors {
  static final ExecutorService callbackExecutor;

  static {
    ExecutorSupport.ensureInitialized();

    NamedThreadFactory threadFactory = new NamedThreadFactory("CallbackExecutor");

    // With one thread and an unbounded queue, callbacks run one at a time in submission order. The
    // queue never fills, so none are rejected for capacity.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            1,
            1,
            60,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            threadFactory);

    // Let the single thread end when idle
    executor.allowCoreThreadTimeOut(true);
    // The wrapper hides the pool's setters, so callers cannot resize it or change its timeout.
    callbackExecutor = Executors.unconfigurableExecutorService(executor);
  }
}
