/*
 * Combines FIFO buffering with value search over Comparable elements.
 */
package o;

public interface SearchableFifoBuffer<T extends Comparable<T>> extends FifoBuffer<T>, SearchableList<T> {
}
