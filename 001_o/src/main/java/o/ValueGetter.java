/*
 * Supplies one value on demand through getValue, which takes no arguments.
 */
package o;

/**
 * This interface has a single abstract method, so a lambda can implement it.
 */
public interface ValueGetter<T> {
    T getValue();
}
