package common;

import java.util.Iterator;

/** Base for iterators that do not support removal. */
public abstract class ReadOnlyIterator implements Iterator {
    protected ReadOnlyIterator() {
    }

    /**
     * Final, so subclasses can never allow removal; calling it always throws.
     */
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
