/*
 * Stores a chart data series as two lists, x keys and y values, where the same index in each list
 * forms one point. Each public mutator takes the base class's write lock and changes xValues
 * before yValues. It then calls notifyDataChanged(1). When x keys changed or rows were added or
 * removed, it also passes the x list to notifier; updates to y values alone skip notifier.
 * getYRange and getYMinMax collect y bounds over an index span or over the whole list. The
 * recreate and clear hooks call the base hook first and then replace or empty yValues.
 */
package o;

import com.ixvevio.charting.model.dataSeries.DataSeriesType;

/**
 * Series of x/y value pairs held in two parallel value lists. Every change is made under the write lock.
 */
public class XyValueSeries<TX extends Comparable<TX>, TY extends Comparable<TY>>
extends ValueSeriesBase<TX, TY>
implements EditableXyValueSeries<TX, TY> {

    /**
     * Y values, index-aligned with xValues. Every mutator that adds or removes rows changes both
     * lists inside the same write-lock section.
     */
    protected ValueList<TY> yValues;

    public XyValueSeries(final Class<TX> clsX, final Class<TY> clsY, final XValueObserver<TX> vis) {
        super(clsX, clsY, vis);
        // Passes 128 to ArrayHelper.create, the same figure recreateValues() uses.
        yValues = ArrayHelper.create(clsY, 128);
    }

    public XyValueSeries(final Class<TX> clsX, final Class<TY> clsY) {
        // Supplies a DefaultXValueObserver when the caller gives none.
        this(clsX, clsY, new DefaultXValueObserver());
    }

    /**
     * Removes the rows from both lists. onValuesRemoved receives no indices, so the notifier
     * learns only that something was removed.
     */
    @Override
    public void removeRange(final int i, final int j) {
        lock.writeLock();
        try {
            xValues.removeRange(i, j);
            yValues.removeRange(i, j);
            notifyDataChanged(1);
            notifier.onValuesRemoved();
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Adds one point at the end of both lists. onAppend receives the whole x list after the add,
     * the new key and the unsorted-data flag.
     */
    @Override
    public void append(final TX key, final TY value) {
        lock.writeLock();
        try {
            xValues.add(key);
            yValues.add(value);
            notifyDataChanged(1);
            notifier.onAppend(xValues, key, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * The notifier is given keys.length as the count, so values must be the same length for the
     * two lists to stay aligned.
     */
    @Override
    public void insertRange(final int sIdx, final TX[] keys, final TY[] values) {
        lock.writeLock();
        try {
            xValues.insertRange(sIdx, keys);
            yValues.insertRange(sIdx, values);
            notifyDataChanged(1);
            notifier.onInsertRange(xValues, sIdx, keys.length, keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * sIdx is read before addRange so that it marks where the new keys begin. With 5 points stored
     * and 3 appended, onAppendRange gets start 5 and the list then holds 8.
     */
    @Override
    public void append(final TX[] keys, final TY[] values) {
        lock.writeLock();
        try {
            final int sIdx = xValues.size();
            xValues.addRange(keys);
            yValues.addRange(values);
            notifyDataChanged(1);
            notifier.onAppendRange(xValues, sIdx, keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Collects y bounds over an inclusive index range, clamped to the stored rows, into a new
     * bounds object. preview selects inspectRange instead of scanRange.
     */
    @Override
    public ValueRange<TY> getYRange(
            final IntegerRange range,
            final boolean preview) {

        ValueRange<TY> res = RangeFactory.create(
                visitor);

        // The bounds object is built before the lock is taken, so the read lock covers only the
        // clamping and the min/max scan over yValues.
        lock.readLock();
        try {
            // The range max is inclusive, so one is added to get an exclusive end. For range 2..5
            // over 4 points, s = 2 and e = min(6, 4) = 4, so 2 values are scanned.
            final int s = Math.max(range.getMin().intValue(), 0);
            final int e = Math.min(range.getMax().intValue() + 1, getCount());
            if (preview) {
                yValues.inspectRange(s, e - s, res);
            }
            else {
                yValues.scanRange(s, e - s, res);
            }
        } finally {
            lock.readUnlock();
        }

        return res;
    }

    /**
     * countOf walks keys again from the start after setRange has received it. keys must yield the
     * same items on that second iteration for the reported count to match what was written.
     */
    @Override
    public void updateRangeXyAt(final int sIdx, final Iterable<TX> keys, final Iterable<TY> values) {
        lock.writeLock();
        try {
            xValues.setRange(sIdx, keys);
            yValues.setRange(sIdx, values);
            notifyDataChanged(1);
            notifier.onUpdateRange(xValues, sIdx, countOf(keys), keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Overwrites keys and values from sIdx onward and reports keys.length as the count.
     */
    @Override
    public void updateRangeXyAt(final int sIdx, final TX[] keys, final TY[] values) {
        lock.writeLock();
        try {
            xValues.setRange(sIdx, keys);
            yValues.setRange(sIdx, values);
            notifyDataChanged(1);
            notifier.onUpdateRange(xValues, sIdx, keys.length, keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public void insertRange(final int sIdx, final Iterable<TX> keys, final Iterable<TY> values) {
        lock.writeLock();
        try {
            // An Iterable has no length, so the number inserted is measured as the growth of
            // xValues. If the list held 10 before and 13 after, the notifier gets l - o = 3.
            final int o = xValues.size();
            xValues.insertRange(sIdx, keys);
            final int l = xValues.size();
            yValues.insertRange(sIdx, values);
            notifyDataChanged(1);
            notifier.onInsertRange(xValues, sIdx, l - o, keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Replaces both parts of the point at sIdx. onUpdate receives the index and the new key.
     */
    @Override
    public void updateXyAt(final int sIdx, final TX key, final TY value) {
        lock.writeLock();
        try {
            xValues.set(sIdx, key);
            yValues.set(sIdx, value);
            notifyDataChanged(1);
            notifier.onUpdate(xValues, sIdx, key, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Inserts one point at sIdx in both lists, x first, then reports the index and key through
     * onInsert.
     */
    @Override
    public void insert(final int sIdx, final TX key, final TY value) {
        lock.writeLock();
        try {
            xValues.add(sIdx, key);
            yValues.add(sIdx, value);
            notifyDataChanged(1);
            notifier.onInsert(xValues, sIdx, key, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Changes only the x key; the point keeps its existing y value.
     */
    @Override
    public void updateXAt(final int sIdx, final TX key) {
        lock.writeLock();
        try {
            xValues.set(sIdx, key);
            notifyDataChanged(1);
            notifier.onUpdate(xValues, sIdx, key, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Overwrites x keys from sIdx onward while leaving yValues unchanged.
     */
    @Override
    public void updateRangeXAt(final int sIdx, final TX[] keys) {
        lock.writeLock();
        try {
            xValues.setRange(sIdx, keys);
            notifyDataChanged(1);
            notifier.onUpdateRange(xValues, sIdx, keys.length, keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Here the count reported to the notifier comes from keys.size().
     */
    @Override
    public void updateRangeXAt(final int sIdx, final ValuesContainer<TX> keys) {
        lock.writeLock();
        try {
            xValues.setRange(sIdx, keys);

            notifyDataChanged(1);
            notifier.onUpdateRange(xValues, sIdx, keys.size(), keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Container form of insertRange. The count reported to the notifier is keys.size().
     */
    @Override
    public void insertRange(final int sIdx, final ValuesContainer<TX> keys, final ValuesContainer<TY> values) {
        lock.writeLock();
        try {
            xValues.insertRange(sIdx, keys);
            yValues.insertRange(sIdx, values);
            notifyDataChanged(1);
            notifier.onInsertRange(xValues, sIdx, keys.size(), keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Container form of updateRangeXyAt. The count again comes from keys.size().
     */
    @Override
    public void updateRangeXyAt(final int sIdx, final ValuesContainer<TX> keys, final ValuesContainer<TY> values) {
        lock.writeLock();
        try {
            xValues.setRange(sIdx, keys);
            yValues.setRange(sIdx, values);
            notifyDataChanged(1);
            notifier.onUpdateRange(xValues, sIdx, keys.size(), keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * o is taken before addRange, as in the array form, so it is the index of the first appended
     * point.
     */
    @Override
    public void append(final ValuesContainer<TX> keys, final ValuesContainer<TY> values) {
        lock.writeLock();
        try {
            final int o = xValues.size();
            xValues.addRange(keys);
            yValues.addRange(values);
            notifyDataChanged(1);
            notifier.onAppendRange(xValues, o, keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Uses countOf for the notifier count, which walks keys once more after setRange.
     */
    @Override
    public void updateRangeXAt(final int sIdx, final Iterable<TX> keys) {
        lock.writeLock();
        try {
            xValues.setRange(sIdx, keys);

            notifyDataChanged(1);
            notifier.onUpdateRange(xValues, sIdx, countOf(keys), keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Y-only updates leave the x keys untouched, so only notifyDataChanged is sent and notifier is
     * not called.
     */
    @Override
    public void updateRangeYAt(final int sIdx, final TY[] values) {
        lock.writeLock();
        try {
            yValues.setRange(sIdx, values);
            notifyDataChanged(1);
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Iterable form of the y-only range update. It also skips the notifier.
     */
    @Override
    public void updateRangeYAt(final int sIdx, final Iterable<TY> values) {
        lock.writeLock();
        try {
            yValues.setRange(sIdx, values);
            notifyDataChanged(1);
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Replaces a single y value. The x key and the notifier are not touched.
     */
    @Override
    public void updateYAt(final int sIdx, final TY value) {
        lock.writeLock();
        try {
            yValues.set(sIdx, value);
            notifyDataChanged(1);
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Container form of the y-only range update.
     */
    @Override
    public void updateRangeYAt(final int sIdx, final ValuesContainer<TY> values) {
        lock.writeLock();
        try {
            yValues.setRange(sIdx, values);
            notifyDataChanged(1);
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Same as the container append; o records the first new index before the lists grow.
     */
    @Override
    public void append(final Iterable<TX> keys, final Iterable<TY> values) {
        lock.writeLock();
        try {
            final int o = xValues.size();
            xValues.addRange(keys);
            yValues.addRange(values);
            notifyDataChanged(1);
            notifier.onAppendRange(xValues, o, keys, acceptsUnsortedData());
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Removes the point at index from both lists, then reports through onValuesRemoved without an
     * index.
     */
    @Override
    public void removeAt(final int index) {
        lock.writeLock();
        try {
            xValues.remove(index);
            yValues.remove(index);
            notifyDataChanged(1);
            notifier.onValuesRemoved();
        }
        finally {
            lock.writeUnlock();
        }
    }

    /**
     * After the base hook, replaces yValues with a new FIFO buffer built from visitor and sIdx.
     * The old list object is dropped rather than emptied.
     */
    @Override
    protected void recreateValues(final int sIdx) {
        super.recreateValues(sIdx);
        yValues = FifoBufferFactory.createFifoBuffer(
                visitor,
                sIdx);
    }

    /**
     * Replaces yValues with a new list built from visitor and 128, the same figure the constructor
     * passes.
     */
    @Override
    protected void recreateValues() {
        super.recreateValues();
        yValues = ArrayHelper.create(visitor, 128);
    }

    /**
     * Scans every y value into values, whereas getYRange limits the scan to an index span.
     */
    @Override
    protected void getYMinMax(final ValueRange<TY> values) {
        yValues.scanAll(values);
    }

    /**
     * Empties yValues in place after the base hook. A list returned earlier by getYValues is the
     * same object, so it also becomes empty.
     */
    @Override
    protected void clearValues() {
        super.clearValues();
        yValues.clear();
    }

    /**
     * True only when the base check passes and at least one y value is stored.
     */
    @Override
    public boolean hasValues() {
        return super.hasValues() && yValues.size() > 0;
    }

    /**
     * Returns the field itself. Once recreateValues replaces the field, a list obtained earlier is
     * no longer the one the series uses.
     */
    @Override
    public ValueList<TY> getYValues() {
        return yValues;
    }

    /**
     * Counts by iterating over every item, so the cost grows with the size. An empty Iterable
     * gives 0.
     */
    private static int countOf(final Iterable<?> items) {
        int n = 0;
        for (final Object ignored : items) {
            n++;
        }
        return n;
    }

    /**
     * Reports this series as the Xy kind.
     */
    @Override
    public DataSeriesType getDataSeriesType() {
        return DataSeriesType.Xy;
    }
}
