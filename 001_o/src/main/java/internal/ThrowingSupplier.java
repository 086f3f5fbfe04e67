/*
 * Supplier whose get may throw a checked exception.
 */
package internal;

@FunctionalInterface
public interface ThrowingSupplier<T> {

    public abstract T get() throws java.lang.Exception;
}
