/*
 * Builds executors on a ThreadPoolExecutor with a fixed thread count, an unbounded queue and a
 * 60-second idle timeout. The other two factory methods both route to the three-argument
 * createPool.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class FixedPoolExecutorFactory implements ExecutorServiceFactory {
    /**
     * Instances are created only through the package-private constructor that takes
     * ExecutorFactoryAccess.
     */
    private FixedPoolExecutorFactory() {}

    // Ignores the requested sizes and always builds a pool of four threads.
    @Override
    public final ExecutorService createPool(final int n, final int n2) {
        // For example, createPool(8, 16) still yields four threads made by the default thread
        // factory.
        return this.createPool(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService createPool(final int n, final ThreadFactory threadFactory, final int n2) {
        // Core and maximum are both n with an unbounded queue, so the pool never grows past n
        // threads; core timeout lets idle threads exit after 60 seconds.
        final ThreadPoolExecutor prepare = new ThreadPoolExecutor(n, n, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        prepare.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot resize or reconfigure the
        // pool.
        return Executors.unconfigurableExecutorService(prepare);
    }

    @Override
    public final ExecutorService createSingleThreadPool(final ThreadFactory threadFactory, final int n) {
        // With one thread and core timeout allowed, the single thread exits after 60 idle seconds,
        // and a new one is created for the next task.
        return this.createPool(1, threadFactory, 1);
    }

    FixedPoolExecutorFactory(ExecutorFactoryAccess access) {}
}
