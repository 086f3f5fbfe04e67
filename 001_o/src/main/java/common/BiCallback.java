/*
 * Declares a callback that takes two values of independent types and returns nothing.
 */
package common;

public interface BiCallback<T, U> {
    void accept(T first, U second);
}
