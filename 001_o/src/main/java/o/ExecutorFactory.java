/*
 * Lets callers create executor services by thread count, by thread factory, or by both, each with
 * a priority value.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
  ExecutorService createExecutor(ThreadFactory threadFactory, int priority);

  ExecutorService createExecutor(int threadCount, int priority);

  ExecutorService createExecutor(int threadCount, ThreadFactory threadFactory, int priority);
}
