/*
 * Provides list-iterator navigation over positions 0 to size - 1 with one cursor that sits between
 * elements; subclasses supply only elementAt. next reads at the cursor and then advances, while
 * previous steps back and then reads. Alternating the two therefore returns the same element.
 */
package o;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;
import java.util.NoSuchElementException;

abstract class IndexedListIterator extends zzak {
    private final int size;
    private int cursor;

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Example: with size 3 and cursor 1, next returns elementAt(1) and leaves the cursor
            // at 2; a following previous returns elementAt(1) again.
            return elementAt(this.cursor++);
        }
        throw new NoSuchElementException();
    }

    protected IndexedListIterator(int size, int position) {
        zzs.zzb(position, size, "index");
        this.size = size;
        this.cursor = position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    protected abstract Object elementAt(int index);
}
