/*
 * Minimum and maximum of one comparable type, set together as one pair.
 */
package o;

/**
 * Holds a minimum and maximum of one comparable type as a range.
 */
public interface MinMaxRange<T extends Comparable<T>> {
    void setRange(T minimum, T maximum);

    T getMin();

    T getMax();
}
