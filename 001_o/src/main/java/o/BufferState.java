/*
 * Declares accessors for a buffer's position, size, capacity, mark and offset, and flags for
 * readiness, closing, flushing, truncation and synchronous mode.
 */
package o;

public interface BufferState {
    boolean isReady();

    boolean isClosed();

    long getPosition();

    void setPosition(long position);

    long getSize();

    void setSize(long size);

    void setFlushing(boolean flushing);

    void setMark(long mark);

    boolean isSynchronous();

    void setSynchronous(boolean synchronous);

    long getCapacity();

    void setCapacity(long capacity);

    void setTruncated(boolean truncated);

    void setOffset(long offset);
}
