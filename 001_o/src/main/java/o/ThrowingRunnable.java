/*
 * A Runnable-like callback whose run method may throw a checked exception.
 */
package o;

@FunctionalInterface
public interface ThrowingRunnable {
    void run() throws Exception;
}
