/*
 * Factory contract for making FIFO buffers of a given capacity, with or without search.
 */
package o;

/**
 * Creates the FIFO buffers of one element type, plain or searchable (see FifoBufferFactory).
 */
interface BufferFactory<T extends Comparable<T>> {
    SearchableFifoBuffer<T> createSearchable(int capacity);

    FifoBuffer<T> createBuffer(int capacity);
}
