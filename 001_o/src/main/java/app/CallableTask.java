package app;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

/**
 * Stores either the callable's result or its failure in the target, so failures of the callable do
 * not escape run.
 */
final class CallableTask implements Runnable {
    final TaskCompletionSource target;
    final Callable callable;

    CallableTask(TaskCompletionSource target,Callable callable) {
        this.target = target;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            target.setResult(callable.call());
        } catch (java.lang.Exception ex) {
            target.setException(ex);
        } catch (Throwable th) {
            // A Throwable that is not an Exception is wrapped, so the target only ever receives
            // Exceptions.
            target.setException(new RuntimeException(th));
        }
    }
}
