/*
 * A Future that also accepts a Runnable paired with an Executor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface FutureWithListener<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
