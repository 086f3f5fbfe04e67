/*
 * Walks the indexes of a RangeIterable and maps each one on demand. For example, start 3 with
 * count 2 yields mapper.apply(3) and then mapper.apply(4); remove is unsupported.
 */
package o;

import java.util.Iterator;

class RangeIterator implements Iterator   {
    final RangeIterable range;
    private int index;

    RangeIterator(RangeIterable range) {
        this.range = range;
        this.index = range.start;
    }

    @Override
    public boolean hasNext() {
        return index < range.start + range.count;
    }

    @Override
    public Object next() {
        // Post-increment passes the current index and then advances it for the next hasNext check.
        return range.mapper.apply(index++);
    }


    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
