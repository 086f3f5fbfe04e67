/*
 * Stores a series in which each X key carries two Y values, kept in three parallel lists: keys
 * from the base class, plus list1 and list2, all aligned by index. Every public mutator takes the
 * shared lock, changes the affected lists in the same order (keys, list1, list2), and calls
 * onModified(1) while still holding it. Most mutators then notify the listener with the new
 * modCount. subList reads under the read lock and copies both Y lists into one buffer. reset and
 * setCapacity swap in new Y lists.
 */
package series;
import o.ValueBuffer;
import o.ValueList;

import com.ixvevio.charting.model.dataSeries.DataSeriesType;

/**
 * A point i is the triple keys[i], list1[i], list2[i], so any change that adds, removes or inserts
 * keys must do the same at the same index in both Y lists.
 */
public class XyySeriesData<TX extends Comparable<TX>, TY extends Comparable<TY>> extends XySeriesBase<TX, TY> implements XyySeries<TX, TY> {

    // Reused buffer for the Y2 values when all Y values are copied out.
    private final ValueBuffer<TY> y2Buffer;

    /**
     * Uses DefaultXValueStrategy when the caller gives no X strategy.
     */
    public XyySeriesData(Class<TX> xType, Class<TY> yType) {
        this(xType, yType, new DefaultXValueStrategy());
    }

    /**
     * Both Y lists start with room for 128 values. y2Buffer is created once here and reused by
     * each copyYValuesTo call.
     */
    public XyySeriesData(Class<TX> xType, Class<TY> yType, XValueStrategy<TX> xValueStrategy) {
        super(xType, yType, xValueStrategy);
        this.list1 = ValueListFactory.create(yType, 128);
        this.list2 = ValueListFactory.create(yType, 128);
        y2Buffer = ValueBufferFactory.create(yType);
    }

    /**
     * After the base reset, both Y lists are replaced rather than cleared, so references taken
     * earlier from getList1 or getList2 stop reflecting the series.
     */
    @Override
    protected void reset() {
        super.reset();
        list1 = ValueListFactory.create(source, 128);
        list2 = ValueListFactory.create(source, 128);
    }

    /**
     * Not final because reset and setCapacity replace them.
     */
    private ValueList<TY> list1;
    private ValueList<TY> list2;

    /**
     * Returns the field itself, so the caller sees later changes until the list is replaced.
     */
    @Override
    public ValueList<TY> getList1() {
        return list1;
    }

    @Override
    public ValueList<TY> getList2() {
        return list2;
    }

    /**
     * The listener runs only after all three lists have grown, so a listener reading keys or the Y
     * lists sees the new point in place.
     */
    @Override
    public void add(TX x, TY y1, TY y2) {
        lock.lock();
        try {
            keys.add(x);
            list1.add(y1);
            list2.add(y2);
            onModified(1);
            listener.onAppended(keys, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * index is taken before addAll, so it is the position of the first appended point. For
     * example, with 10 points and 3 new X values, onAppended gets index 10, which covers points 10
     * to 12.
     */
    @Override
    public void add(Iterable<TX> xValues, Iterable<TY> yValues1, Iterable<TY> yValues2) {
        lock.lock();
        try {
            int index = keys.size();
            keys.addAll(xValues);
            list1.addAll(yValues1);
            list2.addAll(yValues2);
            onModified(1);
            listener.onAppended(keys, index, xValues, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * Overwrites one point in place, so the count does not change and the single-value onUpdated
     * is used.
     */
    @Override
    public void set(int index, TX x, TY y1, TY y2) {
        lock.lock();
        try {
            keys.set(index, x);
            list1.set(index, y1);
            list2.set(index, y2);
            onModified(1);
            listener.onUpdated(keys, index, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void insert(int index, TX x, TY y1, TY y2) {
        lock.lock();
        try {
            keys.add(index, x);
            list1.add(index, y1);
            list2.add(index, y2);
            onModified(1);
            listener.onInserted(keys, index, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * delta is the change in key count caused by setAll. It is zero when the write falls entirely
     * on existing keys, and the listener uses it to tell a pure overwrite from one that also grew
     * the series.
     */
    @Override
    public void set(int index, TX[] x, TY[] y1, TY[] y2) {
        lock.lock();
        try {
            int size = keys.size();
            keys.setAll(index, x);
            int delta = keys.size() - size;
            list1.setAll(index, y1);
            list2.setAll(index, y2);
            onModified(1);
            listener.onUpdated(keys, index, delta, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same as the array form, with delta worked out the same way from the key count before and
     * after.
     */
    @Override
    public void set(int index, Iterable<TX> xValues, Iterable<TY> yValues1, Iterable<TY> yValues2) {
        lock.lock();
        try {
            int size = keys.size();
            keys.setAll(index, xValues);
            int delta = keys.size() - size;
            list1.setAll(index, yValues1);
            list2.setAll(index, yValues2);
            onModified(1);
            listener.onUpdated(keys, index, delta, xValues, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * Changes only the key. The Y values at that index stay as they are.
     */
    @Override
    public void setX(int index, TX x) {
        lock.lock();
        try {
            keys.set(index, x);
            onModified(1);
            listener.onUpdated(keys, index, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * delta is measured on keys alone, since the Y lists are not touched here.
     */
    @Override
    public void setX(int index, TX[] xValues) {
        lock.lock();
        try {
            int size = keys.size();
            keys.setAll(index, xValues);
            int delta = keys.size() - size;
            onModified(1);
            listener.onUpdated(keys, index, delta, xValues, modCount());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setX(int index, Iterable<TX> xValues) {
        lock.lock();
        try {
            int size = keys.size();
            keys.setAll(index, xValues);
            int delta = keys.size() - size;
            onModified(1);
            listener.onUpdated(keys, index, delta, xValues, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * delta is the number of keys actually inserted. It is measured rather than taken from the
     * array length and is passed to onInserted.
     */
    @Override
    public void insert(int index, TX[] xValues, TY[] yValues1, TY[] yValues2) {
        lock.lock();
        try {
            int size = keys.size();
            keys.insertAll(index, xValues);
            int delta = keys.size() - size;
            list1.insertAll(index, yValues1);
            list2.insertAll(index, yValues2);
            onModified(1);
            listener.onInserted(keys, index, delta, xValues, modCount());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void insert(int index, Iterable<TX> xValues, Iterable<TY> yValues1, Iterable<TY> yValues2) {
        lock.lock();
        try {
            int size = keys.size();
            keys.insertAll(index, xValues);
            int delta = keys.size() - size;
            list1.insertAll(index, yValues1);
            list2.insertAll(index, yValues2);
            onModified(1);
            listener.onInserted(keys, index, delta, xValues, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * list1 is copied straight into yValues. list2 is copied into the reused y2Buffer, which is
     * then passed to yValues.add, so no new buffer is made per call. This method takes no lock of
     * its own.
     */
    @Override
    protected void copyYValuesTo(ValueBuffer<TY> yValues) {
        list1.copyTo(yValues);
        list2.copyTo(y2Buffer);
        yValues.add(y2Buffer);
    }

    /**
     * All three lists drop the same index to stay aligned. onRemoved carries no position, so
     * listeners are not told which point went.
     */
    @Override
    public void remove(int index) {
        lock.lock();
        try {
            keys.remove(index);
            list1.remove(index);
            list2.remove(index);
            onModified(1);
            listener.onRemoved();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes count points starting at startIndex from each list, in the same order as the other
     * mutators.
     */
    @Override
    public void removeRange(int startIndex, int count) {
        lock.lock();
        try {
            keys.removeRange(startIndex, count);
            list1.removeRange(startIndex, count);
            list2.removeRange(startIndex, count);
            onModified(1);
            listener.onRemoved();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public DataSeriesType getSeriesType() {
        return DataSeriesType.Xyy;
    }

    /**
     * The base capacity is applied first. Both Y lists are then rebuilt as capacity-bound lists
     * from source and capacity.
     */
    @Override
    protected void setCapacity(int capacity) {
        super.setCapacity(capacity);
        list1 = CapacityListFactory.create(source, capacity);
        list2 = CapacityListFactory.create(source, capacity);
    }

    /**
     * Unlike reset, this empties the existing lists in place, so references from getList1 and
     * getList2 stay valid.
     */
    @Override
    protected void clear() {
        super.clear();
        list1.clear();
        list2.clear();
    }

    /**
     * Only onModified is called. The listener gets no notice of Y-only changes here or in the
     * other setY1 and setY2 overloads.
     */
    @Override
    public void setY2(int index, TY y2) {
        lock.lock();
        try {
            list2.set(index, y2);
            onModified(1);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setY1(int index, TY y1) {
        lock.lock();
        try {
            list1.set(index, y1);
            onModified(1);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setY2(int index, Iterable<TY> yValues2) {
        lock.lock();
        try {
            list2.setAll(index, yValues2);
            onModified(1);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setY1(int index, Iterable<TY> yValues1) {
        lock.lock();
        try {
            list1.setAll(index, yValues1);
            onModified(1);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Builds one buffer holding the Y1 values of the range followed by the Y2 values. Its min and
     * max are those seen after the Y1 copy.
     */
    @Override
    public ValueBuffer<TY> subList(IndexRange range, boolean allowLargerRange) {
        ValueBuffer results = ValueBufferFactory.create(source);

        // The index bounds are computed under the read lock, so they fit the lists being copied.
        lock.readLock();
        try {
            // start is clamped at 0, and end is exclusive and clamped to the count. For example,
            // range 2..7 over 5 points gives start 2 and end min(8, 5) = 5.
            int startIndex = Math.max(range.getMin().intValue(), 0);
            int endIndex = Math.min(range.getMax().intValue() + 1, getCount());
            Comparable resultMin;
            Comparable resultMax;
            // min and max are read after list1 is copied but before list2 is appended, so
            // resultMin and resultMax reflect the Y1 values only.
            if (allowLargerRange) {
                list1.copyLargerRangeTo(startIndex, endIndex, results);
                resultMin = results.getMin();
                resultMax = results.getMax();
                list2.copyLargerRangeTo(startIndex, endIndex, results);
            } else {
                list1.copyRangeTo(startIndex, endIndex, results);
                resultMin = results.getMin();
                resultMax = results.getMax();
                list2.copyRangeTo(startIndex, endIndex, results);
            }
            // Puts back the Y1-only min and max after the list2 copy has run.
            results.setMinMax(resultMin, resultMax);
        } finally {
            lock.unlockRead();
        }

        return results;
    }

    /**
     * Same as the array overload, but for ValueSequence inputs. delta again tells whether setAll
     * grew the key list.
     */
    @Override
    public void set(int index, ValueSequence<TX> x, ValueSequence<TY> y1, ValueSequence<TY> y2) {
        lock.lock();
        try {
            int size = keys.size();
            keys.setAll(index, x);
            int delta = keys.size() - size;
            list1.setAll(index, y1);
            list2.setAll(index, y2);
            onModified(1);
            listener.onUpdated(keys, index, delta, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * delta is the number of keys inserted, measured from the key count before and after
     * insertAll.
     */
    @Override
    public void insert(int index, ValueSequence<TX> x, ValueSequence<TY> y1, ValueSequence<TY> y2) {
        lock.lock();
        try {
            int size = keys.size();
            keys.insertAll(index, x);
            int delta = keys.size() - size;
            list1.insertAll(index, y1);
            list2.insertAll(index, y2);
            onModified(1);
            listener.onInserted(keys, index, delta, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * Writes a run of Y1 values starting at index and leaves the keys and Y2 values alone.
     */
    @Override
    public void setY1(int index, ValueSequence<TY> y1) {
        lock.lock();
        try {
            list1.setAll(index, y1);
            onModified(1);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setY2(int index, ValueSequence<TY> y2) {
        lock.lock();
        try {
            list2.setAll(index, y2);
            onModified(1);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Overwrites keys from index on. The Y lists keep their values, so only the X side of those
     * points moves.
     */
    @Override
    public void setX(int index, ValueSequence<TX> x) {
        lock.lock();
        try {
            int size = keys.size();
            keys.setAll(index, x);
            int delta = keys.size() - size;
            onModified(1);
            listener.onUpdated(keys, index, delta, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * index is the key count before addAll, so it is the position of the first new point passed to
     * onAppended.
     */
    @Override
    public void add(ValueSequence<TX> x, ValueSequence<TY> y1, ValueSequence<TY> y2) {
        lock.lock();
        try {
            int index = keys.size();
            keys.addAll(x);
            list1.addAll(y1);
            list2.addAll(y2);
            onModified(1);
            listener.onAppended(keys, index, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * size is read before addAll, so onAppended gets the position of the first new point, as in
     * the other add overloads.
     */
    @Override
    public void add(TX[] x, TY[] y1, TY[] y2) {
        lock.lock();
        try {
            int size = keys.size();
            keys.addAll(x);
            list1.addAll(y1);
            list2.addAll(y2);
            onModified(1);
            listener.onAppended(keys, size, x, modCount());
        } finally {
            lock.unlock();
        }
    }

    /**
     * Writes a run of Y2 values from index. The keys and list1 are unchanged, and only onModified
     * is called.
     */
    @Override
    public void setY2(int index, TY[] y2) {
        lock.lock();
        try {
            list2.setAll(index, y2);
            onModified(1);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Writes a run of Y1 values from index, without a listener call.
     */
    @Override
    public void setY1(int index, TY[] y1) {
        lock.lock();
        try {
            list1.setAll(index, y1);
            onModified(1);
        } finally {
            lock.unlock();
        }
    }
}
