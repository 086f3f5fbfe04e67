/*
 * Value holder with a separate presence check next to its getter.
 */
package o;

/**
 * Interface for a value.
 */
public interface OptionalValue<T>
{
    /**
     * Reports whether a value is present, apart from what getValue returns.
     */
    boolean isSet();
    T getValue();
}
