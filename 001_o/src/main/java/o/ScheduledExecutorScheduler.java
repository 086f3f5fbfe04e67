/*
 * Schedules work on one ScheduledExecutorService built from a ThreadFactory, offering immediate,
 * delayed and periodic runs. Each method wraps the decorated Runnable in a task object, submits
 * it, gives the executor's Future to that task and returns the task as the handle. An executor
 * rejection is passed to unSubscribeFromEvents and answered with EmptyDisposable, or with the
 * unsubmitted task in the container path. One volatile flag is read by the scheduling methods and
 * set by both shutdown methods.
 */
package o;

import io.reactivexport.internal.disposables.EmptyDisposable;
import io.reactivexport.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivexport.internal.schedulers.ScheduledDirectTask;
import io.reactivexport.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The flag is set by either dispose or the graceful shutdown. After that, SolveRo returns
 * EmptyDisposable without touching the executor.
 */
public class ScheduledExecutorScheduler extends setTabIndicatorFullWidth.JNIDtsCfgAndr_getApkName {
    /**
     * Volatile so that a scheduling thread sees a shutdown made on another thread; once true it is
     * never set back.
     */
    volatile boolean JNIDtsCfgAndr_getNativeLibPath;
    private final ScheduledExecutorService JNIDtsCfgAndr_getApkName;

    public ScheduledExecutorScheduler(ThreadFactory threadFactory) {
        this.JNIDtsCfgAndr_getApkName = ScheduledPoolFactory.JNIDtsCfgAndr_getDtsInstallPath(threadFactory);
    }

    /**
     * Not guarded by the flag, so after shutdown the executor's rejection takes the catch path. A
     * delay of 0 or less goes through submit, so 0 and -5 both run at once, while 50 ms goes
     * through schedule.
     */
    public setupWithViewPager JNIDtsCfgAndr_getApkName(Runnable runnable, long delay, TimeUnit timeUnit) {
        ScheduledDirectTask task = new ScheduledDirectTask(unSubscribeFromEvents.JNIDtsCfgAndr_getNativeLibPath(runnable));
        try {
            task.JNIDtsCfgAndr_getApkName(delay <= 0 ? JNIDtsCfgAndr_getApkName.submit(task) : JNIDtsCfgAndr_getApkName.schedule(task, delay, timeUnit));
            return task;
        } catch (RejectedExecutionException e) {
            unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public setupWithViewPager JNIDtsCfgAndr_getPduApiInstallPath(Runnable runnable) {
        // The null unit is never read because a delay of 0 takes the submit branch.
        return SolveRo(runnable, 0, (TimeUnit) null);
    }

    @Override
    public void dispose() {
        if (!this.JNIDtsCfgAndr_getNativeLibPath) {
            this.JNIDtsCfgAndr_getNativeLibPath = true;
            // shutdownNow interrupts running tasks and drops queued ones, unlike the shutdown used
            // by the graceful method.
            this.JNIDtsCfgAndr_getApkName.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.JNIDtsCfgAndr_getNativeLibPath;
    }

    @Override
    public setupWithViewPager SolveRo(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.JNIDtsCfgAndr_getNativeLibPath) {
            return EmptyDisposable.INSTANCE;
        }
        return JNIDtsCfgAndr_getPduApiInstallPath(runnable, delay, timeUnit, (setPasswordVisibilityToggleTintMode) null);
    }

    public ScheduledRunnable JNIDtsCfgAndr_getPduApiInstallPath(Runnable runnable, long delay, TimeUnit timeUnit, setPasswordVisibilityToggleTintMode container) {
        Runnable decorated = unSubscribeFromEvents.JNIDtsCfgAndr_getNativeLibPath(runnable);
        ScheduledRunnable scheduled = new ScheduledRunnable(decorated, container);
        // When the container turns the task down, it is returned without ever reaching the
        // executor.
        if (container != null && !container.JNIDtsCfgAndr_getPduApiInstallPath(scheduled)) {
            return scheduled;
        }
        try {
            // The Callable casts pick the submit and schedule overloads that take a Callable.
            scheduled.JNIDtsCfgAndr_getDtsInstallPath(delay <= 0 ? JNIDtsCfgAndr_getApkName.submit((Callable) scheduled) : JNIDtsCfgAndr_getApkName.schedule((Callable) scheduled, delay, timeUnit));
        } catch (RejectedExecutionException e) {
            // On rejection the container is passed the task again before the error is reported,
            // and the task is still returned although it never runs.
            if (container != null) {
                container.JNIDtsCfgAndr_getNativeLibPath(scheduled);
            }
            unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(e);
        }
        return scheduled;
    }

    public setupWithViewPager JNIDtsCfgAndr_getDtsInstallPath(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        Runnable decorated = unSubscribeFromEvents.JNIDtsCfgAndr_getNativeLibPath(runnable);
        // scheduleAtFixedRate refuses a period of 0 or less, so such periods go to
        // CancellableTask, which reruns the work back to back; an initial delay of 100 ms with
        // period 0 gives a first run after 100 ms and then one run after another.
        if (period <= 0) {
            CancellableTask cancellableTask = new CancellableTask(decorated, JNIDtsCfgAndr_getApkName);
            try {
                cancellableTask.JNIDtsCfgAndr_getApkName(initialDelay <= 0 ? JNIDtsCfgAndr_getApkName.submit(cancellableTask) : JNIDtsCfgAndr_getApkName.schedule(cancellableTask, initialDelay, timeUnit));
                return cancellableTask;
            } catch (RejectedExecutionException e) {
                unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(e);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            ScheduledDirectPeriodicTask periodicTask = new ScheduledDirectPeriodicTask(decorated);
            try {
                periodicTask.JNIDtsCfgAndr_getApkName(JNIDtsCfgAndr_getApkName.scheduleAtFixedRate(periodicTask, initialDelay, period, timeUnit));
                return periodicTask;
            } catch (RejectedExecutionException e2) {
                unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(e2);
                return EmptyDisposable.INSTANCE;
            }
        }
    }

    public void JNIDtsCfgAndr_getDtsInstallPath() {
        if (!this.JNIDtsCfgAndr_getNativeLibPath) {
            this.JNIDtsCfgAndr_getNativeLibPath = true;
            // shutdown lets already queued tasks finish but rejects new ones.
            this.JNIDtsCfgAndr_getApkName.shutdown();
        }
    }
}
