/*
 * Adapts a possibly null BackingData into an ItemBuffer, treating null as an empty, closed buffer
 * with no metadata. Subclasses supply get(int); counting, metadata, closing and both iterators
 * build on the wrapped data and on this object, and close() just calls release().
 */
package o;

import android.os.Bundle;

import java.util.Iterator;

public abstract class AbstractDataWrapper<T> implements ItemBuffer<T> {
    protected final BackingData wrapped;

    @Override
    public abstract T get(int i);

    protected AbstractDataWrapper(BackingData data) {
        this.wrapped = data;
    }

    @Override
    @Deprecated
    public boolean isClosed() {
        return this.wrapped == null || this.wrapped.isClosed();
    }

    @Override
    public void release() {
        if (this.wrapped != null) {
            this.wrapped.close();
        }
    }

    @Override
    public final Bundle getMetadata() {
        if (this.wrapped == null) {
            return null;
        }
        return this.wrapped.getMetadata();
    }

    @Override
    public int getCount() {
        return this.wrapped == null ? 0 : this.wrapped.getCount();
    }

    @Override
    public Iterator<T> secondaryIterator() {
        return new SecondaryBufferIterator<>(this);
    }

    @Override
    public Iterator<T> iterator() {
        return new BufferIterator<>(this);
    }

    @Override
    public final void close() {
        // close() is final, so subclasses change closing behaviour by overriding release()
        // instead.
        release();
    }
}
