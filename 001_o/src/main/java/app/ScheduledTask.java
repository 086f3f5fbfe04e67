/*
 * Runs a subclass's periodic work on a ScheduledExecutorService, re-arming after each pass with a
 * delay of getIntervalSeconds. start cancels any pending pass and runs one at once. scheduleNow
 * queues a pass with no delay if none is pending. finish runs doWork, cancels the pending pass and
 * marks the task finished, so later start and schedule calls do nothing. The pending future and
 * the finished flag are shared between caller threads and pool threads; they are changed mostly
 * under the instance lock, and finished is volatile for the unlocked isFinished read.
 */
package app;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

public abstract class ScheduledTask implements TaskLifecycle {
    /**
     * Both the immediate run from start and every delayed pass are submitted here.
     */
    private final ScheduledExecutorService executor;
    /**
     * Handle of the next queued pass; null when none is queued.
     */
    private ScheduledFuture<?> future;
    private volatile boolean finished;

    /**
     * Delay in seconds between passes, read afresh each time a pass is queued.
     */
    protected abstract long getIntervalSeconds();

    /**
     * Called by scheduleNow only when it actually queued a pass.
     */
    protected abstract void onTaskComplete();

    /**
     * The work of each pass; both runTask and executeTask call it.
     */
    protected abstract void prepare();

    /**
     * Final work, run once by finish before the pending pass is cancelled.
     */
    protected abstract void doWork();

    public ScheduledTask(ScheduledExecutorService executor) {
        Intrinsics.checkNotNullParameter((Object) executor, "");
        this.executor = executor;
    }

    private final boolean isScheduled() {
        ScheduledFuture<?> scheduledFuture = this.future;
        // A null future counts as cancelled, so this is true only for a present, uncancelled
        // future.
        return !(scheduledFuture != null ? scheduledFuture.isCancelled() : true);
    }

    @Override // app.TaskLifecycle
    public final void start() {
        synchronized (this) {
            if (!this.finished) {
                try {
                    Result.Companion companion = Result.Companion;
                    // Clearing future here is what lets executeTask's later schedule call queue
                    // the next pass.
                    cancelFuture();
                    final ScheduledTask scheduledTask = this;
                    // A rejected submission or other exception is caught below and discarded.
                    this.executor.execute(() -> executeTask(scheduledTask));
                    Unit unitValue = Unit.INSTANCE;
                    Object obj = (unitValue);
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    Object obj = (ResultKt.createFailure(th));
                }
            }
        }
    }

    protected final boolean cancelFuture() {
        // Does nothing and returns false when no live future exists or the task is finished;
        // cancel(true) also interrupts a pass already running.
        if (!isScheduled() || this.finished) {
            return false;
        }
        ScheduledFuture<?> scheduledFuture = this.future;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
        this.future = null;
        return true;
    }

    @Override // app.TaskLifecycle
    public final void finish() {
        synchronized (this) {
            if (!this.finished) {
                try {
                    Result.Companion companion = Result.Companion;
                    // doWork failures are swallowed so the cancel and the finished flag below are
                    // still applied.
                    doWork();
                    Unit unitValue = Unit.INSTANCE;
                    Object obj = (unitValue);
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    Object obj = (ResultKt.createFailure(th));
                }
                try {
                    Result.Companion companion = Result.Companion;
                    cancelFuture();
                    // Set only after cancelFuture, because cancelFuture refuses to act once
                    // finished is true.
                    this.finished = true;
                    Unit unitValue = Unit.INSTANCE;
                    Object obj = (unitValue);
                } catch (Throwable th2) {
                    Result.Companion companion = Result.Companion;
                    Object obj = (ResultKt.createFailure(th2));
                }
            }
        }
    }

    /**
     * Writes the flag without the lock; true stops start and schedule, false lets a finished task
     * be started again.
     */
    public final void setFinished(boolean z) {
        this.finished = z;
    }

    @Override // app.TaskLifecycle
    public final boolean isFinished() {
        return this.finished;
    }

    protected final boolean schedule(long j) {
        // Refuses while a live pass is queued so two chains can't stack; the caller holds the
        // lock, as scheduleNow and executeTask do.
        if (isScheduled() || this.finished) {
            return false;
        }
        final ScheduledTask scheduledTask = this;
        // j is in seconds, e.g. schedule(0) queues runTask for as soon as a pool thread is free.
        this.future = scheduleTask(this.executor, () -> scheduledTask.runTask(), j);
        return true;
    }

    @Override // app.TaskLifecycle
    public final void scheduleNow() {
        synchronized (this) {
            if (schedule(0L)) {
                onTaskComplete();
                Unit unitValue = Unit.INSTANCE;
            }
        }
    }

    protected final ScheduledExecutorService getExecutor() {
        return this.executor;
    }

    // Runs one pass and schedules the next one; an interrupt is passed on, other failures are reported.
    private final void runTask() {
        try {
            Object obj;
            try {
                Result.Companion companion = Result.Companion;
                prepare();
                Unit unitValue = Unit.INSTANCE;
                obj = (unitValue);
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                obj = (ResultKt.createFailure(th));
            }
            // Only a failure from prepare is examined; an InterruptedException is rethrown and
            // ends this chain without rescheduling, while any other error is reported and the next
            // pass is still queued.
            Throwable error = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
            if (error != null) {
                if (error instanceof InterruptedException) {
                    throw error;
                }
                ErrorReporter.reportError(error, null, 2, null);
                // An OutOfMemoryError is also passed to handleOutOfMemory after being reported.
                if (!(error instanceof OutOfMemoryError)) {
                    error = null;
                }
                OutOfMemoryError outOfMemoryError = (OutOfMemoryError) error;
                if (outOfMemoryError != null) {
                    ErrorReporter.handleOutOfMemory(outOfMemoryError);
                }
            }
            final ScheduledTask scheduledTask = this;
            synchronized (this) {
                // E.g. an interval of 30 queues runTask 30 seconds after this pass ends; if this
                // thread was interrupted scheduleTask returns null and future keeps its previous
                // value.
                ScheduledFuture<?> next = scheduleTask(this.executor, () -> scheduledTask.runTask(), getIntervalSeconds());
                if (next != null) {
                    this.future = next;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final ScheduledFuture scheduleTask(ScheduledExecutorService service, Runnable runnable, long j) {
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(currentThread, "");
        // A thread interrupted by cancel(true) gets null, so no further pass is queued.
        if (currentThread.isInterrupted()) {
            return null;
        }
        return service.schedule(runnable, j, TimeUnit.SECONDS);
    }

    // Default-argument bridge: bit 2 of the mask makes the delay default to zero.
    static ScheduledFuture scheduleTask$default(ScheduledTask task, ScheduledExecutorService service,
            Runnable runnable, long delay, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scheduleCaptor");
        }
        // E.g. mask 2 with delay 15 schedules with delay 0, while mask 0 keeps 15.
        return task.scheduleTask(service, runnable, (mask & 2) != 0 ? 0L : delay);
    }

    // Runs one pass right away and then schedules the next one after the interval.
    private static final void executeTask(ScheduledTask scheduledTask) {
        Intrinsics.checkNotNullParameter(scheduledTask, "");
        try {
            // Unlike runTask, an interrupt from prepare here is only reported, not rethrown.
            scheduledTask.prepare();
        } catch (Throwable th) {
            ErrorReporter.reportError(th, null, 2, null);
        }
        synchronized (scheduledTask) {
            // Succeeds because start cleared future beforehand; if another pass is already queued
            // it returns false and that pass stays in charge.
            scheduledTask.schedule(scheduledTask.getIntervalSeconds());
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping; the RuntimeException return type
     * only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
