package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link Future} that is completed from outside; only the first completion,
 * failure or cancellation takes effect.
 */
@Metadata(d2 = {"Lcom/instabug/library/util/threading/SimpleCompletableFuture;", "V",
        "Ljava/util/concurrent/Future;", "", "ex", "", "completeExceptionally", "(Ljava/lang/Throwable;)Z",
        "mayInterruptIfRunning", "cancel", "(Z)Z", "value", "complete", "(Ljava/lang/Object;)Z",
        "(Ljava/util/concurrent/Future;)Z", "isDone", "()Z", "get", "()Ljava/lang/Object;", "", "timeout",
        "Ljava/util/concurrent/TimeUnit;", "unit", "(JLjava/util/concurrent/TimeUnit;)Ljava/lang/Object;",
        "isCancelled", "Ljava/util/concurrent/LinkedBlockingQueue;",
        "Lcom/instabug/library/util/threading/SimpleCompletableFuture$a;", "completion",
        "Ljava/util/concurrent/LinkedBlockingQueue;", "Ljava/util/concurrent/FutureTask;", "kotlin.jvm.PlatformType",
        "result", "Ljava/util/concurrent/FutureTask;", "<init>", "()V", "a", "instabug-core_defaultUiRelease"}, d1 = "\0:\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0003\n\0\n\u0002\u0010\u000b\n\u0002\b\r\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u00028\u00000\u0002:\u0001#B\u0007\u00a2\u0006\u0004\b!\u0010\"J\u0015\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0017\u0010\t\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u0015\u0010\f\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00028\0\u00a2\u0006\u0004\b\f\u0010\rJ\u001b\u0010\f\u001a\u00020\u00052\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00028\u00000\u0002\u00a2\u0006\u0004\b\f\u0010\u000eJ\u000f\u0010\u000f\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0011\u001a\u00028\0H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012J \u0010\u0011\u001a\u00028\u00002\u0006\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0016\u001a\u00020\u0015H\u0096\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0017J\u000f\u0010\u0018\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0010R \u0010\u001b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u001a0\u00198\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001cR\"\u0010\u001f\u001a\u0010\u0012\f\u0012\n \u001e*\u0004\u0018\u00018\08\u00000\u001d8\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001f\u0010 \u00a8\u0006$", k = 1, mv = {1,
        8, 0})
public final class SimpleCompletableFuture<V> implements Future<V> {
    private final LinkedBlockingQueue<Result> queue = new LinkedBlockingQueue<>(1);
    private final FutureTask<V> task;

    public SimpleCompletableFuture() {
        SimpleCompletableFuture<V> future = this;
        task = new FutureTask<>(() -> (V) compute(future));
    }

    private static final Object compute(SimpleCompletableFuture chars) {
        Intrinsics.checkNotNullParameter(chars, "");
        Object o1 = chars.queue.peek();
        if (o1 == null) throw new IllegalArgumentException("Required value was null.".toString()); else return ((Result) o1).value();
    }

    public final boolean completeExceptionally(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        boolean offer = queue.offer(new Result.Failure(th));
        if (offer) {
            task.run();
        }
        return offer;
    }

    public final boolean complete(V o1) {
        boolean offer = queue.offer(new Result.Success(o1));
        if (offer) {
            task.run();
        }
        return offer;
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean z) {
        boolean offer = queue.offer(Result.Cancelled.INSTANCE);
        if (offer) {
            task.cancel(z);
        }
        return offer;
    }

    @Override // java.util.concurrent.Future
    public V get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return Intrinsics.areEqual(queue.peek(), Result.Cancelled.INSTANCE);
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return !queue.isEmpty();
    }

    @Override // java.util.concurrent.Future
    public V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        Intrinsics.checkNotNullParameter(timeUnit, "");
        return task.get(j, timeUnit);
    }

    public final boolean setFrom(Future<V> future) {
        V v;
        try {
            Intrinsics.checkNotNullParameter(future, "");
            v = future.get();
            return complete(v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    static abstract class Result {
        public abstract Object value();

        private Result() {
        }

        public Result(UtilityHolder marker) {
            this();
        }

        public static final class Success extends Result {
            private final Object value;

            public Success(Object v) {
                super(null);
                this.value = v;
            }

            @Override
            public Object value() {
                return value;
            }
        }

        public static final class Cancelled extends Result {
            public static final Cancelled INSTANCE = new Cancelled();

            private Cancelled() {
                super(null);
            }

            public Void throwCancelled() {
                throw new CancellationException();
            }

            @Override
            public Object value() {
                return throwCancelled();
            }
        }

        public static final class Failure extends Result {
            private final Throwable exception;

            public Failure(Throwable exception) {
                super(null);
                Intrinsics.checkNotNullParameter(exception, "");
                this.exception = exception;
            }

            public Void throwFailure() {
                try {
                    throw exception;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public Object value() {
                return throwFailure();
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        }
    }
}
