/*
 * Creates threads through the platform default factory, wraps each task in a RunnableWrapper, and
 * names each thread with the given prefix plus a counter. The atomic counter gives concurrent
 * callers distinct numbers, so a factory named "io" names its first thread io[0].
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger threadCount = new AtomicInteger();
    private final ThreadFactory defaultFactory;

    public NamedThreadFactory(String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        Checks.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        RunnableWrapper wrapper = new RunnableWrapper(r, 0);
        Thread t = this.defaultFactory.newThread(wrapper);
        int threadNum = this.threadCount.getAndIncrement();
        t.setName(this.name + "[" + threadNum + "]");
        return t;
    }
}
