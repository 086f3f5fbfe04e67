/*
 * Adds head and capacity queries to ValueList; elements must be comparable with their own type.
 */
package o;

/**
 * A value list of fixed capacity that, once full, drops its oldest value for each one added (see
 * FifoBufferFactory). Head is the physical index of the oldest value.
 */
public interface FifoBuffer<T extends Comparable<T>> extends ValueList<T> {
    int getHead();

    int getCapacity();
}
