/*
 * Lets generic range code compare, subtract and convert values through double without knowing the
 * concrete numeric type.
 */
package o;

/**
 * The arithmetic a range needs for its value type.
 */
public interface RangeMath<T extends Comparable<T>> {
    int compare(T first, T second);

    T fromDouble(double value);

    double toDouble(T value);

    T getZero();

    T subtract(T first, T second);
}
