/*
 * Declares a container of values typed by T that reports only its element count.
 */
package o;

/**
 * Values held in a primitive array (FloatValues, DoubleValues, IntegerValues), handed to a
 * ValueList in bulk.
 */
public interface ValuesContainer<T> {
    int size();
}
