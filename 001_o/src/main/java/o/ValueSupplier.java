/*
 * Extends ValueProvider with getValue, which returns an untyped Object.
 */
package o;

public interface ValueSupplier extends ValueProvider {
    Object getValue();
}
