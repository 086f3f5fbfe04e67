/*
 * Runs a producer on a thread pool and blocks for its result, and turns any failure into null.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class FutureRunner {
    /**
     * Catches every Throwable, so the submitted task itself completes with null. An
     * OutOfMemoryError is reported twice, first in general and then specifically.
     */
    private static final Object fetch(final ResultProducer producer) {
        try {
            return producer.produce();
        } catch (Throwable t) {
            ErrorReporter.reportError(t, null, 2, null);
            if (t instanceof OutOfMemoryError) {
                ErrorReporter.reportOutOfMemory((OutOfMemoryError) t);
            }
            return null;
        }
    }

    public static final void dispatch(final TaskScheduler scheduler, final long n, final Runnable runnable) {
        TaskScheduler.schedule(runnable, n);
    }

    public static final Object submitAndGet(final ThreadPoolExecutor threadPoolExecutor, final ResultProducer producer) {
        try {
            // get blocks the caller until the task is done; an interruption or execution failure
            // prints the trace and returns null.
            return threadPoolExecutor.submit(() -> fetch(producer)).get();
        }
        catch (ExecutionException ex) {
            ex.printStackTrace();
        }
        catch (InterruptedException ex2) {
            ex2.printStackTrace();
        }
        return null;
    }
}
