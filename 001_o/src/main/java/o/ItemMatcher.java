/*
 * It has a single method, so a lambda can implement it.
 */
package o;

/**
 * Tells whether an item is the one looked for.
 */
public interface ItemMatcher<T> {
    boolean matches(T item);
}
