/*
 * Base for list iterators that cannot modify their list: add and set always throw
 * UnsupportedOperationException and are final, so subclasses cannot change that.
 */
package o;

import java.util.ListIterator;

import org.jspecify.nullness.NullMarked;

@NullMarked
public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyListIterator() {
    }
}
