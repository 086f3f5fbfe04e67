/*
 * Routes a throwable raised on an executor thread to the logger from LogProvider, picking the
 * message by the throwable's type. An interruption is only logged as a warning. Execution errors,
 * out-of-memory errors and anything else are logged as errors and also passed to ErrorReporter
 * with the same message.
 */
package o;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutionException;

/**
 * Handling of unexpected errors from an executor.
 *
 */
public abstract class ExecutorFailures {
  /**
   * Logs and reports an error raised on an executor thread.
   */
  public static final void report(final Throwable throwable) {
    reportFailure(throwable);
  }

  /**
   * Puts the current thread's name in the label, so a thread named "worker-1" gives "ordered
   * executor(worker-1)".
   */
  private static final String executorName() {
    return "ordered executor(" + Thread.currentThread().getName() + ")";
  }

  private static final void emit(
      final ModulesInfo modulesInfoInstance, final String message,
      final Throwable throwable) {
    modulesInfoInstance.error(message, throwable);
    ErrorReporter.report(throwable, message);
  }

  private static final void reportFailure(final Throwable throwable) {
    final ModulesInfo alert = LogProvider.getLogger();
    // Throws before any message is built if no logger is available.
    Intrinsics.checkNotNull(alert, "");
    if (throwable instanceof InterruptedException) {
      alert.warn(
          executorName() + " has been interrupted");
    } else if (throwable instanceof ExecutionException) {
      emit(
          alert,
          executorName() + " encountered execution error: "
              + throwable.getMessage(),
          throwable);
    } else if (throwable instanceof OutOfMemoryError) {
      emit(alert, executorName() + " encountered an OOM error", throwable);
    } else {
      emit(
          alert,
          executorName() + " encountered an error " + throwable.getMessage(),
          throwable);
    }
  }
}
