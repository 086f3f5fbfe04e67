package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

@Metadata(d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B=\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u0012\u000e\b\u0002\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u0012\b\b\u0002\u0010\u000b\u001a\u00020\f\u00a2\u0006\u0002\u0010\rJ%\u0010\u000e\u001a\u0004\u0018\u0001H\u000f\"\u0004\b\0\u0010\u000f2\u000e\u0010\u0010\u001a\n\u0012\u0004\u0012\u0002H\u000f\u0018\u00010\u0011H\u0016\u00a2\u0006\u0002\u0010\u0012R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013"}, d2 = {"Lcom/instabug/library/util/threading/ReturnableSingleThreadExecutor;", "Lcom/instabug/library/util/threading/SingleThreadPoolExecutor;", "identifier", "", "keepAliveTime", "", "unit", "Ljava/util/concurrent/TimeUnit;", "workQueue", "Ljava/util/concurrent/BlockingQueue;", "Ljava/lang/Runnable;", "threadFactory", "Ljava/util/concurrent/ThreadFactory;", "(Ljava/lang/String;JLjava/util/concurrent/TimeUnit;Ljava/util/concurrent/BlockingQueue;Ljava/util/concurrent/ThreadFactory;)V", "executeAndGet", "T", "runnable", "Lcom/instabug/library/apichecker/ReturnableRunnable;", "(Lcom/instabug/library/apichecker/ReturnableRunnable;)Ljava/lang/Object;", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public class ReturnableSingleThreadExecutor extends SingleThreadPoolExecutor {
    private final String identifier;

    // Fills in the default for every argument whose bit is set in the mask.
    public ReturnableSingleThreadExecutor(String identifier, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory, int mask, UtilityHolder marker) {
        this(identifier, (mask & 2) != 0 ? 60L : keepAliveTime, (mask & 4) != 0 ? TimeUnit.SECONDS : unit, (mask & 8) != 0 ? new LinkedBlockingQueue() : workQueue, (mask & 16) != 0 ? new NamedThreadFactory(identifier, 10) : threadFactory);
    }

    public ReturnableSingleThreadExecutor(String identifier) {
        this(identifier, 0L, null, null, null, 30, null);
        Intrinsics.checkNotNullParameter((Object) identifier, "");
    }

    public ReturnableSingleThreadExecutor(String identifier, long keepAliveTime) {
        this(identifier, keepAliveTime, null, null, null, 28, null);
        Intrinsics.checkNotNullParameter((Object) identifier, "");
    }

    public ReturnableSingleThreadExecutor(String identifier, long keepAliveTime, TimeUnit unit) {
        this(identifier, keepAliveTime, unit, null, null, 24, null);
        Intrinsics.checkNotNullParameter((Object) identifier, "");
        Intrinsics.checkNotNullParameter(unit, "");
    }

    public ReturnableSingleThreadExecutor(String identifier, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        this(identifier, keepAliveTime, unit, workQueue, null, 16, null);
        Intrinsics.checkNotNullParameter((Object) identifier, "");
        Intrinsics.checkNotNullParameter(unit, "");
        Intrinsics.checkNotNullParameter(workQueue, "");
    }

    public ReturnableSingleThreadExecutor(String identifier, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(identifier, keepAliveTime, unit, workQueue, threadFactory);
        Intrinsics.checkNotNullParameter((Object) identifier, "");
        Intrinsics.checkNotNullParameter(unit, "");
        Intrinsics.checkNotNullParameter(workQueue, "");
        Intrinsics.checkNotNullParameter(threadFactory, "");
        this.identifier = identifier;
    }

    public <T> T executeAndGet(ReturnableRunnable<T> runnable) {
        T t = null;
        try {
            t = (T) submit(() -> safeExecute(runnable)).get();
        } catch (ExecutionException e) {
            InstabugLogger.logError$default(e, null, 2, null);
        } catch (InterruptedException e2) {
            ThreadLogger.logWarning$default("Future task submitted to Exec#" + this.identifier + " has bee interrupted", null, false, 3, null);
        } catch (OutOfMemoryError unused) {
        }
        return t;
    }

    private static final Object safeExecute(ReturnableRunnable returnableRunnable) {
        try {
            if (returnableRunnable != null) {
                return returnableRunnable.run();
            }
            return null;
        } catch (Throwable th) {
            InstabugLogger.logError$default(th, null, 2, null);
            if (!(th instanceof OutOfMemoryError)) {
                return null;
            }
            SdkLogger.logOutOfMemory((OutOfMemoryError) th);
            return null;
        }
    }
}
