/*
 * Exposes a result that is both an ItemBuffer and a ResultHolder through the BufferAccess
 * interface, sending every operation it overrides, from count, item access and iteration to
 * metadata, close and release, to getResult().
 */
package o;

import android.os.Bundle;

import java.util.Iterator;

public class ToneDelegatingSection<T, R extends ItemBuffer<T> & ResultHolder> extends ResultResponse<R> implements BufferAccess<T> {
    public ToneDelegatingSection() {
    }

    /**
     * Each forwarding method calls getResult() when it runs, so the wrapped result must be present
     * before any buffer operation is used.
     */
    public ToneDelegatingSection(R result) {
        super(result);
    }

    @Override
    public final boolean isClosed() {
        return getResult().isClosed();
    }

    @Override
    public final int getCount() {
        return getResult().getCount();
    }

    @Override
    public final T get(int i) {
        return (T) getResult().get(i);
    }

    @Override
    public final Iterator<T> iterator() {
        return getResult().iterator();
    }

    @Override
    public final void close() {
        getResult().close();
    }

    @Override
    public final Bundle getMetadata() {
        return getResult().getMetadata();
    }

    @Override
    public final void release() {
        getResult().release();
    }

    @Override
    public final Iterator<T> singleRefIterator() {
        return getResult().singleRefIterator();
    }
}
