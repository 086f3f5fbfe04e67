/*
 * Lazy iterable over count consecutive ints starting at start, each mapped through mapper. Every
 * iterator() call returns a fresh RangeIterator, so it can be iterated more than once.
 */
package o;

import java.util.Iterator;

class RangeIterable implements Iterable  {
    final int start;
    final int count;
    final ViewMatcherSingle mapper;

    RangeIterable(int start, int count, ViewMatcherSingle mapper) {
        this.start = start;
        this.count = count;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new RangeIterator(this);
    }
}
