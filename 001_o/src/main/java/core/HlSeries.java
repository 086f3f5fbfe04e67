/*
 * Stores a series as four parallel columns of equal length: the base class's keys and values, plus
 * a value column and a flag column of the same value type, with row i in each holding one point.
 * Every mutator takes the series lock and applies the same operation to all four columns in the
 * same order. It then signals a change with notifyChanged(1) and informs the key distribution:
 * incrementally after appends and inserts, by a reset after removals, and not at all when only
 * values are overwritten. The value range comes from the two extra columns.
 */
package core;
import o.ValueBuffer;
import o.ValueRange;

import com.ixvevio.charting.model.dataSeries.DataSeriesType;

public class HlSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends KeyValueSeriesBase<TX, TY> implements HlSeriesOperations<TX, TY> {
    /**
     * Fourth column; its minimum gives the low end of the value range in computeValueRange.
     */
    private MutableValues<TY> flagColumn;
    /**
     * Third column; its maximum gives the high end of the value range.
     */
    private MutableValues<TY> valueColumn;

    @Override
    public boolean hasValues() {
        // If either extra column is empty, the series reports no values even when the base columns
        // hold rows.
        return super.hasValues() && this.valueColumn.size() > 0 && this.flagColumn.size() > 0;
    }

    @Override
    protected void clear() {
        // The base columns are cleared first. Both extra columns must be cleared too, or they
        // would keep rows that no key points to.
        super.clear();
        this.valueColumn.clear();
        this.flagColumn.clear();
    }

    @Override
    public void removeAt(int index) {
        // The same index is removed from all four columns under one lock hold, so readers never
        // see them out of step. The key distribution is reset rather than adjusted incrementally
        // as it is for appends.
        this.lock.lock();
        try {
            this.keys.remove(index);
            this.values.remove(index);
            this.valueColumn.remove(index);
            this.flagColumn.remove(index);
            notifyChanged(1);
            this.keyDistribution.reset();
        } finally {
            this.lock.unlock();
        }
    }

    public HlSeries(Class<TX> keyType, Class<TY> valueType) {
        // Falls back to a DefaultKeyDistribution when none is given.
        this(keyType, valueType, new DefaultKeyDistribution());
    }

    public HlSeries(Class<TX> keyType, Class<TY> valueType, KeyDistribution<TX> keyDistribution) {
        super(keyType, valueType, keyDistribution);
        // Both extra columns start from ListFactory with capacity 128, the same storage that
        // resetColumns() later rebuilds.
        this.valueColumn = ListFactory.create(valueType, 128);
        this.flagColumn = ListFactory.create(valueType, 128);
    }

    @Override
    public void removeRange(int index, int count) {
        // Removal is only correct if all four columns hold the same count of rows. There is no
        // rollback, so a throw part way through leaves the earlier columns already shortened.
        this.lock.lock();
        try {
            this.keys.removeRange(index, count);
            this.values.removeRange(index, count);
            this.valueColumn.removeRange(index, count);
            this.flagColumn.removeRange(index, count);
            notifyChanged(1);
            this.keyDistribution.reset();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void append(TX key, TY value, TY value2, TY value3) {
        this.lock.lock();
        try {
            this.keys.add(key);
            this.values.add(value);
            this.valueColumn.add(value2);
            this.flagColumn.add(value3);
            notifyChanged(1);
            this.keyDistribution.onAppended(this.keys, key, hasSegment());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setValues(int index, TY[] valueArray, TY[] valueArray2, TY[] valueArray3) {
        this.lock.lock();
        try {
            this.values.setAll(index, valueArray);
            this.valueColumn.setAll(index, valueArray2);
            this.flagColumn.setAll(index, valueArray3);
            notifyChanged(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void appendAll(TX[] keyArray, TY[] valueArray, TY[] valueArray2, TY[] valueArray3) {
        this.lock.lock();
        try {
            // The size before appending is the index where the new keys begin. For example, with
            // 10 rows the appended keys start at index 10, and that offset goes to onAppended.
            int size = this.keys.size();
            this.keys.appendAll(keyArray);
            this.values.appendAll(valueArray);
            this.valueColumn.appendAll(valueArray2);
            this.flagColumn.appendAll(valueArray3);
            notifyChanged(1);
            this.keyDistribution.onAppended(this.keys, size, keyArray, hasSegment());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void insertAll(int index, TX[] keyArray, TY[] valueArray, TY[] valueArray2, TY[] valueArray3) {
        this.lock.lock();
        try {
            // The sizes taken before and after the key insert give the count passed to onInserted.
            // For example, 10 rows plus 3 inserted keys gives 13 - 10 = 3.
            int size = this.keys.size();
            this.keys.insertAll(index, keyArray);
            int size2 = this.keys.size();
            this.values.insertAll(index, valueArray);
            this.valueColumn.insertAll(index, valueArray2);
            this.flagColumn.insertAll(index, valueArray3);
            notifyChanged(1);
            this.keyDistribution.onInserted(this.keys, index, size2 - size, keyArray, hasSegment());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void insertAll(int index, Iterable<TX> iterable, Iterable<TY> iterable2, Iterable<TY> iterable3, Iterable<TY> iterable4) {
        this.lock.lock();
        try {
            // An Iterable carries no length, so the number of inserted keys is taken from how much
            // the key column grew.
            int size = this.keys.size();
            this.keys.insertAll(index, iterable);
            int size2 = this.keys.size();
            this.values.insertAll(index, iterable2);
            this.valueColumn.insertAll(index, iterable3);
            this.flagColumn.insertAll(index, iterable4);
            notifyChanged(1);
            this.keyDistribution.onInserted(this.keys, index, size2 - size, iterable, hasSegment());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setValues(int index, Iterable<TY> iterable, Iterable<TY> iterable2, Iterable<TY> iterable3) {
        this.lock.lock();
        try {
            this.values.setAll(index, iterable);
            this.valueColumn.setAll(index, iterable2);
            this.flagColumn.setAll(index, iterable3);
            notifyChanged(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void appendAll(Iterable<TX> iterable, Iterable<TY> iterable2, Iterable<TY> iterable3, Iterable<TY> iterable4) {
        this.lock.lock();
        try {
            // The pre-append size marks where the iterated keys start, as in the array overload.
            int size = this.keys.size();
            this.keys.appendAll(iterable);
            this.values.appendAll(iterable2);
            this.valueColumn.appendAll(iterable3);
            this.flagColumn.appendAll(iterable4);
            notifyChanged(1);
            this.keyDistribution.onAppended(this.keys, size, iterable, hasSegment());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void insert(int index, TX key, TY value, TY value2, TY value3) {
        this.lock.lock();
        try {
            this.keys.add(index, key);
            this.values.add(index, value);
            this.valueColumn.add(index, value2);
            this.flagColumn.add(index, value3);
            notifyChanged(1);
            this.keyDistribution.onInserted(this.keys, index, key, hasSegment());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setValues(int index, TY value, TY value2, TY value3) {
        this.lock.lock();
        try {
            this.values.set(index, value);
            this.valueColumn.set(index, value2);
            this.flagColumn.set(index, value3);
            notifyChanged(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void appendAll(ValueBuffer<TX> keyBuffer, ValueBuffer<TY> valueBuffer, ValueBuffer<TY> valueBuffer2, ValueBuffer<TY> valueBuffer3) {
        this.lock.lock();
        try {
            // Same flow as the array overload, with the pre-append size marking where the buffered
            // keys start.
            int size = this.keys.size();
            this.keys.appendAll(keyBuffer);
            this.values.appendAll(valueBuffer);
            this.valueColumn.appendAll(valueBuffer2);
            this.flagColumn.appendAll(valueBuffer3);
            notifyChanged(1);
            this.keyDistribution.onAppended(this.keys, size, keyBuffer, hasSegment());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void insertAll(int index, ValueBuffer<TX> keyBuffer, ValueBuffer<TY> valueBuffer, ValueBuffer<TY> valueBuffer2, ValueBuffer<TY> valueBuffer3) {
        this.lock.lock();
        try {
            // The key column's growth across the insert is what onInserted receives as the count.
            int size = this.keys.size();
            this.keys.insertAll(index, keyBuffer);
            int size2 = this.keys.size();
            this.values.insertAll(index, valueBuffer);
            this.valueColumn.insertAll(index, valueBuffer2);
            this.flagColumn.insertAll(index, valueBuffer3);
            notifyChanged(1);
            this.keyDistribution.onInserted(this.keys, index, size2 - size, keyBuffer, hasSegment());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setValues(int index, ValueBuffer<TY> valueBuffer, ValueBuffer<TY> valueBuffer2, ValueBuffer<TY> valueBuffer3) {
        this.lock.lock();
        try {
            this.values.setAll(index, valueBuffer);
            this.valueColumn.setAll(index, valueBuffer2);
            this.flagColumn.setAll(index, valueBuffer3);
            notifyChanged(1);
        } finally {
            this.lock.unlock();
        }
    }

    // The range spans from the flag column's minimum to the value column's maximum.
    @Override
    protected void computeValueRange(ValueRange<TY> range) {
        // The base values column takes no part here. For example, a flag minimum of 2 and a value
        // maximum of 9 widen the range to take in 2 through 9.
        TY max = this.valueColumn.getMax();
        range.expand(this.flagColumn.getMin(), max);
    }

    @Override
    protected void resetColumns(int capacity) {
        super.resetColumns(capacity);
        // With a capacity given, the extra columns are rebuilt through BoundedListFactory at that
        // capacity, after the base has reset its own.
        this.valueColumn = BoundedListFactory.create(this.valueClass, capacity);
        this.flagColumn = BoundedListFactory.create(this.valueClass, capacity);
    }

    @Override
    protected void resetColumns() {
        super.resetColumns();
        // Restores the ListFactory columns at 128, as the constructor builds them.
        this.valueColumn = ListFactory.create(this.valueClass, 128);
        this.flagColumn = ListFactory.create(this.valueClass, 128);
    }

    @Override
    public MutableValues<TY> getFlagColumnList() {
        // Returns the column object itself, so edits made through it skip notifyChanged and the
        // key distribution.
        return this.flagColumn;
    }

    @Override
    public MutableValues<TY> getValueColumnList() {
        return this.valueColumn;
    }

    @Override
    public DataSeriesType getSeriesType() {
        return DataSeriesType.Hl;
    }
}
