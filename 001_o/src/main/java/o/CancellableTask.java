/*
 * Repeats a Runnable on an ExecutorService by submitting itself again after each run, until it is
 * disposed or until the Runnable throws. Two atomic slots hold the first future and the latest
 * resubmitted one, and disposal swaps a shared sentinel into both and cancels what they held. The
 * running thread is recorded so that a cancel issued from inside a run does not interrupt that
 * run.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

final class CancellableTask implements Callable<Void>, setupWithViewPager {
    // Sentinel stored in the future slots once the task is disposed.
    static final FutureTask<Void> JNIDtsCfgAndr_getNativeLibPath = new FutureTask<>(io.reactivexport.internal.functions.Functions.SolveRo, null);
    final Runnable JNIDtsCfgAndr_getDtsInstallPath;
    /**
     * First future, installed by the scheduler; isDisposed reads only this slot.
     */
    final AtomicReference<Future> JNIDtsCfgAndr_getApkName;
    /**
     * Set during a run and null otherwise; cancels interrupt only when the caller is not this
     * thread.
     */
    Thread JNIDtsCfgAndr_getPduApiTracePath;
    final AtomicReference<Future> JNIDtsCfgAndr_getPduApiInstallPath;
    final ExecutorService SolveRo;

    CancellableTask(Runnable runnable, ExecutorService executorService) {
        this.JNIDtsCfgAndr_getDtsInstallPath = runnable;
        this.JNIDtsCfgAndr_getApkName = new AtomicReference<>();
        this.JNIDtsCfgAndr_getPduApiInstallPath = new AtomicReference<>();
        this.SolveRo = executorService;
    }

    public Void JNIDtsCfgAndr_getDtsInstallPath() {
        this.JNIDtsCfgAndr_getPduApiTracePath = Thread.currentThread();
        try {
            this.JNIDtsCfgAndr_getDtsInstallPath.run();
            // Resubmitting before clearing the thread field means an already disposed task cancels
            // the new future here with false, so the running thread is not interrupted.
            JNIDtsCfgAndr_getPduApiInstallPath(this.SolveRo.submit(this));
            this.JNIDtsCfgAndr_getPduApiTracePath = null;
        } catch (Throwable th) {
            this.JNIDtsCfgAndr_getPduApiTracePath = null;
            // A failed run is not resubmitted, so an exception ends the repetition.
            unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(th);
        }
        return null;
    }

    /**
     * Compare-and-set loop: if the slot already holds the sentinel, the incoming future is
     * cancelled instead and the slot stays disposed.
     */
    void JNIDtsCfgAndr_getApkName(Future future) {
        Future current;
        do {
            current = this.JNIDtsCfgAndr_getApkName.get();
            if (current == JNIDtsCfgAndr_getNativeLibPath) {
                future.cancel(this.JNIDtsCfgAndr_getPduApiTracePath != Thread.currentThread());
                return;
            }
        } while (!this.JNIDtsCfgAndr_getApkName.compareAndSet(current, future));
    }

    /**
     * Same loop for the latest resubmission; each call replaces the earlier future without
     * cancelling it.
     */
    void JNIDtsCfgAndr_getPduApiInstallPath(Future future) {
        Future current;
        do {
            current = this.JNIDtsCfgAndr_getPduApiInstallPath.get();
            if (current == JNIDtsCfgAndr_getNativeLibPath) {
                future.cancel(this.JNIDtsCfgAndr_getPduApiTracePath != Thread.currentThread());
                return;
            }
        } while (!this.JNIDtsCfgAndr_getPduApiInstallPath.compareAndSet(current, future));
    }

    @Override
    public void dispose() {
        FutureTask<Void> disposed = JNIDtsCfgAndr_getNativeLibPath;
        // getAndSet hands each held future to exactly one dispose, so a second call gets the
        // sentinel back and cancels nothing.
        Future first = this.JNIDtsCfgAndr_getApkName.getAndSet(disposed);
        if (first != null && first != disposed) {
            first.cancel(this.JNIDtsCfgAndr_getPduApiTracePath != Thread.currentThread());
        }
        Future rest = this.JNIDtsCfgAndr_getPduApiInstallPath.getAndSet(disposed);
        if (rest != null && rest != disposed) {
            rest.cancel(this.JNIDtsCfgAndr_getPduApiTracePath != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        return this.JNIDtsCfgAndr_getApkName.get() == JNIDtsCfgAndr_getNativeLibPath;
    }

    @Override
    public Void call() {
        return JNIDtsCfgAndr_getDtsInstallPath();
    }
}
