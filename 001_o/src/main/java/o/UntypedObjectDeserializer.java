/*
 * Wraps an ExecutorService so that tasks given with a String key run one at a time, in the order
 * they were submitted for that key. Tasks with different keys, and all work passed through the
 * plain ExecutorService methods, go straight to the delegate and may run in parallel. enqueue and
 * KeyedTask.run both change queues while holding one interned string literal as their lock.
 * enqueue starts an idle key's task at once and parks the rest in that key's list; each finished
 * KeyedTask hands the next parked task to the delegate.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UntypedObjectDeserializer implements KeyedExecutor, ExecutorService {
    /**
     * Receives all work, keyed or not; keyed ordering comes only from when tasks are handed to it.
     */
    private final ExecutorService delegate;
    /**
     * Maps each busy key to the tasks waiting behind the running one; the key is absent when
     * nothing for it runs or waits, and enqueue relies on that to decide whether to start a task
     * now.
     */
    private volatile LinkedHashMap<String, LinkedList<KeyedTask>> queues = new LinkedHashMap<>();

    /* Runs its task, then hands the next waiting task of the same key to the delegate. */
    public final class KeyedTask implements Runnable {
        private final String key;
        private final Runnable task;
        /**
         * The same list object stored in queues for this key, shared by every task of that key.
         */
        private final Queue<KeyedTask> queue;

        public KeyedTask(String str, Runnable runnable, Queue<KeyedTask> queue) {
            Intrinsics.checkNotNullParameter((Object) str, "");
            Intrinsics.checkNotNullParameter(runnable, "");
            this.key = str;
            this.task = runnable;
            this.queue = queue;
        }

        @Override
        public final void run() {
            Runnable runnable = null;
            // The finally block runs even if the task throws, so a failing task still releases its
            // key.
            try {
                this.task.run();
            } finally {
                UntypedObjectDeserializer deserializer = UntypedObjectDeserializer.this;
                synchronized ("OrderedExecutor") {
                    // An empty list means nobody waits, so dropping the key lets the next enqueue
                    // start at once instead of parking behind a finished task.
                    if (this.queue != null && this.queue.isEmpty()) {
                        deserializer.getQueues().remove(this.key);
                    } else if (this.queue != null) {
                        // Polls the head, and enqueue appends at the tail, so waiting tasks start
                        // first-in, first-out.
                        runnable = this.queue.poll();
                    }
                    if (runnable != null) {
                        UntypedObjectDeserializer.getDelegate(deserializer).execute(runnable);
                        setBitmap setbitmap = setBitmap.INSTANCE;
                    }
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection)
            throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection)
            throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    public UntypedObjectDeserializer(ExecutorService executorService) {
        Intrinsics.checkNotNullParameter(executorService, "");
        this.delegate = executorService;
    }

    /**
     * Static accessor that lets KeyedTask reach the private delegate.
     */
    public static final ExecutorService getDelegate(UntypedObjectDeserializer deserializer) {
        return deserializer.delegate;
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> callable) {
        return this.delegate.submit(callable);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j,
            TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final void execute(String str, Runnable runnable) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter(runnable, "");
        // Unlike execute(Runnable), this goes through enqueue, so tasks sharing the key keep their
        // order.
        enqueue(str, runnable);
    }

    @Override
    public final Future submit(String str, Callable callable) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter(callable, "");
        // FutureTask keeps any exception from the callable inside the future instead of throwing
        // it from run; the caller gets this same object to read the result.
        FutureTask futureTask = new FutureTask(callable);
        enqueue(str, (Runnable) futureTask);
        return futureTask;
    }

    @Override
    public final <T> Future<T> submit(Runnable runnable, T t) {
        return this.delegate.submit(runnable, t);
    }

    /**
     * Returns the live map itself; KeyedTask uses it to drop finished keys.
     */
    public final LinkedHashMap<String, LinkedList<KeyedTask>> getQueues() {
        return this.queues;
    }

    /*
     * Tasks with the same key run one after another: the first one starts at once,
     * later ones wait in the key's queue until the one before them has finished.
     */
    private void enqueue(String str, Runnable runnable) {
        boolean isFirst;
        KeyedTask keyedTask;
        // Example: the first "a" task finds no entry, stores an empty list and starts after the
        // lock is released. A second "a" task is appended. When the first ends it polls and starts
        // the second, and once the list is empty "a" is removed.
        synchronized ("OrderedExecutor") {
            LinkedList<KeyedTask> linkedList = this.queues.get(str);
            if (linkedList == null) {
                this.queues.put(str, new LinkedList<>());
                linkedList = this.queues.get(str);
                isFirst = true;
            } else {
                isFirst = false;
            }
            keyedTask = new KeyedTask(str, runnable, linkedList);
            if (!isFirst) {
                if (linkedList != null) {
                    if (this.queues.get(str) == null) {
                        this.queues.put(str, linkedList);
                        execute(keyedTask);
                    } else {
                        // Only waiting tasks sit in the list; the running task was never added to
                        // it.
                        linkedList.offerLast(keyedTask);
                    }
                }
            }
            setBitmap setbitmap2 = setBitmap.INSTANCE;
        }
        // Started after the lock is released, so the delegate's execute is not called while other
        // threads wait to enqueue.
        if (isFirst) {
            execute(keyedTask);
        }
    }
}
