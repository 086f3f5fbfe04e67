/*
 * Read access to two untyped values through getFirst and getSecond.
 */
package o;

public interface ValuePair {
    Object getFirst();

    Object getSecond();
}
