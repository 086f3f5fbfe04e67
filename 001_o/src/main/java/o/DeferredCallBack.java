package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Metadata(d2 = {"Lcom/instabug/library/networkv2/request/DeferredCallBack;", "T", "K",
        "Lcom/instabug/library/networkv2/request/Request$Callbacks;", "Ljava/util/concurrent/Future;",
        "Ljava/lang/Runnable;", "future", "Lcom/instabug/library/util/threading/SimpleCompletableFuture;",
        "(Lcom/instabug/library/util/threading/SimpleCompletableFuture;)V", "cancel", "", "p0",
        "completeIfNotCompleted", "", "runnable", "deferredOnFailed", "error", "(Ljava/lang/Object;)V",
        "deferredOnSucceeded", "response", "get", "kotlin.jvm.PlatformType", "", "p1",
        "Ljava/util/concurrent/TimeUnit;", "isCancelled", "isDone", "onFailed", "onSucceeded",
        "instabug-core_defaultUiRelease"}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b&\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u00022\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u00020\u00032\b\u0012\u0004\u0012\u00020\u00050\u0004B\u0015\u0012\u000e\b\u0002\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007\u00a2\u0006\u0002\u0010\bJ\u0011\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\nH\u0096\u0001J\u0010\u0010\f\u001a\u00020\r2\b\b\u0002\u0010\u000e\u001a\u00020\u0005J\u0015\u0010\u000f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00028\u0001H&\u00a2\u0006\u0002\u0010\u0011J\u0015\u0010\u0012\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0011J\u0011\u0010\u0014\u001a\n \u0015*\u0004\u0018\u00010\u00050\u0005H\u0096\u0001J)\u0010\u0014\u001a\n \u0015*\u0004\u0018\u00010\u00050\u00052\u0006\u0010\u000b\u001a\u00020\u00162\u000e\u0010\u0017\u001a\n \u0015*\u0004\u0018\u00010\u00180\u0018H\u0096\u0003J\t\u0010\u0019\u001a\u00020\nH\u0096\u0001J\t\u0010\u001a\u001a\u00020\nH\u0096\u0001J\u0013\u0010\u001b\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00028\u0001\u00a2\u0006\u0002\u0010\u0011J\u0013\u0010\u001c\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0011R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d", k = 1, mv = {1,
        8, 0}, xi = 48)
public abstract class DeferredCallBack<T, K> implements Request.Callbacks<T, K>, Future<Runnable> {
    private final SimpleCompletableFuture<Runnable> future;

    public DeferredCallBack() {
        this(null, 1, null);
    }

    public DeferredCallBack(SimpleCompletableFuture<Runnable> future) {
        Intrinsics.checkNotNullParameter(future, "");
        this.future = future;
    }

    public DeferredCallBack(SimpleCompletableFuture future, int i, UtilityHolder constructorMarker) {
        this((i & 1) != 0 ? new SimpleCompletableFuture() : future);
    }

    @Override
    public final void onSucceeded(final T response) {
        this.future.complete(new Runnable() {
            @Override
            public final void run() {
                DeferredCallBack.this.deferredOnSucceeded(response);
            }
        });
    }

    @Override
    public boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    // Default-argument entry point: bit 0 of the mask selects a no-op runnable.
    public static void completeIfNotCompleted$default(DeferredCallBack callBack, Runnable runnable, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: completeIfNotCompleted");
        }
        callBack.completeIfNotCompleted((i & 1) != 0 ? (() -> {
        }) : runnable);
    }

    public final void completeIfNotCompleted(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "");
        if (!isDone()) {
            this.future.complete(runnable);
        }
    }

    @Override
    public Runnable get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final void onFailed(final K error) {
        this.future.complete(new Runnable() {
            @Override
            public final void run() {
                DeferredCallBack.this.deferredOnFailed(error);
            }
        });
    }

    @Override
    public Runnable get(long p0, TimeUnit p1) throws InterruptedException, ExecutionException, TimeoutException {
        Intrinsics.checkNotNull(p1, "");
        return this.future.get(p0, p1);
    }

    @Override
    public boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.future.isDone();
    }

    public abstract void deferredOnFailed(K k);

    public abstract void deferredOnSucceeded(T t);
}
