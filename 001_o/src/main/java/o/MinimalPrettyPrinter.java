/*
 * A single-action callback whose call may throw any checked exception.
 */
package o;

@FunctionalInterface
public interface MinimalPrettyPrinter {
    void call() throws Exception;
}
