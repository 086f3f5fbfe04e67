/*
 * Stores a series as three parallel columns, with X in the inherited first column and Y and Z in
 * columns held here, and keeps them aligned row by row. Each public mutator takes the series lock
 * and changes the columns it touches in X, Y, Z order. It then advances the mod count once per
 * call and, when X changed, notifies the listener with the X column and the new mod count. Edits
 * that change only Y or only Z advance the mod count without raising any listener event. reset and
 * resizeColumns rebuild the Y and Z columns from the stored element classes, and secondRange
 * copies Y values out under the read lock.
 */
package series;
import o.ValueBuffer;

import com.ixvevio.charting.model.dataSeries.DataSeriesType;

public class XyzSeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends XySeries<TX, TY> implements XyzSeriesModel<TX, TY, TZ> {
    /**
     * Element class of Z, kept so the column factories can build a Z column of the right type
     * whenever it is rebuilt.
     */
    protected final Class<TZ> thirdType;
    /**
     * Element class of Y, kept so reset, resizeColumns and secondRange can create Y columns and
     * buffers of the right type.
     */
    private final Class<TY> yValueType;
    /**
     * Reassigned rather than emptied by reset and resizeColumns, so a reference taken earlier from
     * getSecondColumn no longer reflects the series after those calls.
     */
    private ValueColumn<TY> secondColumn;
    private ValueColumn<TZ> thirdColumn;

    @Override
    protected void applySecond(ValueBuffer<TY> resource) {
        // Loads the buffer into the Y column only; the X and Z columns are left as they are.
        this.secondColumn.applyResource(resource);
    }

    @Override
    protected void clear() {
        // The parent clears its state first, then Y and Z are emptied so that no column keeps
        // rows.
        super.clear();
        this.secondColumn.clear();
        this.thirdColumn.clear();
    }

    @Override
    public void insertNulls(int index, int count) {
        this.lock.lock();
        try {
            // Pads every column with count nulls at the same index so rows stay aligned. The
            // listener gets a batch-end signal rather than a per-row event.
            this.firstColumn.insertNulls(index, count);
            this.secondColumn.insertNulls(index, count);
            this.thirdColumn.insertNulls(index, count);
            incrementModCount(1);
            this.listener.onBatchEnd();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    protected void reset() {
        super.reset();
        // New Y and Z columns start with capacity 128, the same as in the constructor.
        this.secondColumn = ColumnFactory.newColumn(this.yValueType, 128);
        this.thirdColumn = ColumnFactory.newColumn(this.thirdType, 128);
    }

    public final Class<TZ> getThirdType() {
        return this.thirdType;
    }

    @Override
    public ValueColumn<TZ> getThirdColumn() {
        return this.thirdColumn;
    }

    @Override
    protected void resizeColumns(int height) {
        super.resizeColumns(height);
        // Both columns are replaced by new ones built for height from the stored element classes.
        this.secondColumn = SizedColumnFactory.resizeColumn(this.yValueType, height);
        this.thirdColumn = SizedColumnFactory.resizeColumn(this.thirdType, height);
    }

    @Override
    public DataSeriesType getDataSeriesType() {
        return DataSeriesType.Xyz;
    }

    public XyzSeries(Class<TX> xType, Class<TY> yType, Class<TZ> zType) {
        // Falls back to a DefaultXValueHandler when no handler is given.
        this(xType, yType, zType, new DefaultXValueHandler());
    }

    public XyzSeries(Class<TX> xType, Class<TY> yType, Class<TZ> zType, XValueHandler<TX> printer) {
        super(xType, yType, printer);
        this.thirdType = zType;
        this.yValueType = yType;
        // Y's class also goes to the parent, but this class keeps its own Y column, created like
        // the Z column with capacity 128.
        this.secondColumn = ColumnFactory.newColumn(yType, 128);
        this.thirdColumn = ColumnFactory.newColumn(this.thirdType, 128);
    }

    @Override
    public ValueColumn<TY> getSecondColumn() {
        return this.secondColumn;
    }

    @Override
    public boolean hasRows() {
        ValueColumn<TX> xColumn = this.firstColumn;
        // The series counts as having rows only if all three columns are non-empty. A single empty
        // column makes this false.
        return xColumn.size() > 0 && this.secondColumn.size() > 0 && this.thirdColumn.size() > 0;
    }

    @Override
    public void insert(int index, TX x, TY y, TZ z) {
        this.lock.lock();
        try {
            // Uses set on every column, as setFirst does for X, so the value at index is written
            // in place. addAt uses add and inserts instead.
            this.firstColumn.set(index, x);
            this.secondColumn.set(index, y);
            this.thirdColumn.set(index, z);
            incrementModCount(1);
            // Only the X value reaches the listener. The Y and Z writes are covered by the same
            // event.
            this.listener.onUpdate(this.firstColumn, index, x, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addAllColumns(Iterable<TX> enumeratorX, Iterable<TY> enumeratorY, Iterable<TZ> enumeratorZ) {
        this.lock.lock();
        try {
            // Taken before appending so the listener learns where the new rows begin. For example,
            // 10 existing rows means the first appended row is at index 10.
            int oldSize = this.firstColumn.size();
            this.firstColumn.addAll(enumeratorX);
            this.secondColumn.addAll(enumeratorY);
            this.thirdColumn.addAll(enumeratorZ);
            // One mod-count step covers the whole batch, whatever its size.
            incrementModCount(1);
            this.listener.onAppend(this.firstColumn, oldSize, enumeratorX, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addRow(TX x, TY y, TZ z) {
        this.lock.lock();
        try {
            // Appends one value to each column, so the new row shares the same index in X, Y and
            // Z.
            this.firstColumn.add(x);
            this.secondColumn.add(y);
            this.thirdColumn.add(z);
            incrementModCount(1);
            this.listener.onAppend(this.firstColumn, x, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void removeAt(int index) {
        this.lock.lock();
        try {
            // Removes the row from all three columns so later rows shift together. The listener
            // only gets a batch-end signal.
            this.firstColumn.remove(index);
            this.secondColumn.remove(index);
            this.thirdColumn.remove(index);
            incrementModCount(1);
            this.listener.onBatchEnd();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setFirst(int index, TX x) {
        this.lock.lock();
        try {
            // Changes X alone; because X is what the listener tracks, an update event is still
            // sent.
            this.firstColumn.set(index, x);
            incrementModCount(1);
            this.listener.onUpdate(this.firstColumn, index, x, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setSecond(int index, TY y) {
        this.lock.lock();
        try {
            // Y-only edit: the mod count advances but, unlike setFirst, no listener event is
            // raised.
            this.secondColumn.set(index, y);
            incrementModCount(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setThird(int index, TZ z) {
        this.lock.lock();
        try {
            // Z-only edit, handled like setSecond: mod count only, no listener event.
            this.thirdColumn.set(index, z);
            incrementModCount(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addSources(ValueSource<TX> source1, ValueSource<TY> source2, ValueSource<TZ> source3) {
        this.lock.lock();
        try {
            // Start index for the listener, read before the three columns grow.
            int oldSize = this.firstColumn.size();
            this.firstColumn.addAll(source1);
            this.secondColumn.addAll(source2);
            this.thirdColumn.addAll(source3);
            incrementModCount(1);
            this.listener.onAppend(this.firstColumn, oldSize, source1, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void insertSources(int index, ValueSource<TX> source1, ValueSource<TY> source2, ValueSource<TZ> source3) {
        this.lock.lock();
        try {
            // X's length is measured around its own addAll, so the count reported is the rows
            // added to X. For example, 10 rows before and 13 after gives 3.
            int oldSize = this.firstColumn.size();
            this.firstColumn.addAll(index, source1);
            int newSize = this.firstColumn.size();
            this.secondColumn.addAll(index, source2);
            this.thirdColumn.addAll(index, source3);
            incrementModCount(1);
            this.listener.onInsert(this.firstColumn, index, newSize - oldSize, source1, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setSources(int index, ValueSource<TX> source1, ValueSource<TY> source2, ValueSource<TZ> source3) {
        this.lock.lock();
        try {
            int oldSize = this.firstColumn.size();
            // The count passed on is the change in X's length across setAll, not the number of
            // values written. It is 0 whenever setAll leaves the length unchanged.
            this.firstColumn.setAll(index, source1);
            int newSize = this.firstColumn.size();
            this.secondColumn.setAll(index, source2);
            this.thirdColumn.setAll(index, source3);
            incrementModCount(1);
            this.listener.onUpdate(this.firstColumn, index, newSize - oldSize, source1, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addArrays(TX[] array1, TY[] array2, TZ[] array3) {
        this.lock.lock();
        try {
            // Old size marks where the appended arrays begin, for the listener's onAppend.
            int oldSize = this.firstColumn.size();
            this.firstColumn.addArray(array1);
            this.secondColumn.addArray(array2);
            this.thirdColumn.addArray(array3);
            incrementModCount(1);
            this.listener.onAppend(this.firstColumn, oldSize, array1, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Inserts into X alone. addSecondSource and addThirdSource are the matching Y and Z operations
     * that keep rows aligned.
     */
    @Override
    public void addFirstSource(int index, ValueSource<TX> source) {
        this.lock.lock();
        try {
            int oldSize = this.firstColumn.size();
            this.firstColumn.addAll(index, source);
            int newSize = this.firstColumn.size();
            incrementModCount(1);
            this.listener.onInsert(this.firstColumn, index, newSize - oldSize, source, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addSecondSource(int index, ValueSource<TY> source) {
        this.lock.lock();
        try {
            // Only Y grows here, and no listener event follows.
            this.secondColumn.addAll(index, source);
            incrementModCount(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addThirdSource(int index, ValueSource<TZ> source) {
        this.lock.lock();
        try {
            // Only Z grows here, and no listener event follows.
            this.thirdColumn.addAll(index, source);
            incrementModCount(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addRowArrays(int index, TX[] array1, TY[] array2, TZ[] array3) {
        this.lock.lock();
        try {
            // Same measuring as insertSources: the inserted count is taken from X's length before
            // and after its addArray.
            int oldSize = this.firstColumn.size();
            this.firstColumn.addArray(index, array1);
            int newSize = this.firstColumn.size();
            this.secondColumn.addArray(index, array2);
            this.thirdColumn.addArray(index, array3);
            incrementModCount(1);
            this.listener.onInsert(this.firstColumn, index, newSize - oldSize, array1, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setRowArrays(int index, TX[] array1, TY[] array2, TZ[] array3) {
        this.lock.lock();
        try {
            // As in setSources, the reported count is X's growth across setArray, which can be 0
            // even when values were overwritten.
            int oldSize = this.firstColumn.size();
            this.firstColumn.setArray(index, array1);
            int newSize = this.firstColumn.size();
            this.secondColumn.setArray(index, array2);
            this.thirdColumn.setArray(index, array3);
            incrementModCount(1);
            this.listener.onUpdate(this.firstColumn, index, newSize - oldSize, array1, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addSecondArray(int index, TY[] array) {
        this.lock.lock();
        try {
            // Y-only array insert: mod count advances, listener not called.
            this.secondColumn.addArray(index, array);
            incrementModCount(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addThirdArray(int index, TZ[] array) {
        this.lock.lock();
        try {
            // Z-only array insert: mod count advances, listener not called.
            this.thirdColumn.addArray(index, array);
            incrementModCount(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addFirstArray(int index, TX[] array) {
        this.lock.lock();
        try {
            // X-only array insert; the difference between the sizes is the number of rows the
            // listener is told were inserted at index.
            int oldSize = this.firstColumn.size();
            this.firstColumn.addArray(index, array);
            int newSize = this.firstColumn.size();
            incrementModCount(1);
            this.listener.onInsert(this.firstColumn, index, newSize - oldSize, array, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addThirdAll(int index, Iterable<TZ> zValues) {
        this.lock.lock();
        try {
            // Z-only insert from an iterable, with no listener event.
            this.thirdColumn.addAll(index, zValues);
            incrementModCount(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addSecondAll(int index, Iterable<TY> yValues) {
        this.lock.lock();
        try {
            // Y-only insert from an iterable, with no listener event.
            this.secondColumn.addAll(index, yValues);
            incrementModCount(1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addAllRows(int startIndex, Iterable<TX> enumeratorX, Iterable<TY> enumeratorY, Iterable<TZ> enumeratorZ) {
        this.lock.lock();
        try {
            // Sizes are read only around X's addAll, so the count sent to onInsert reflects X
            // alone.
            int oldSize = this.firstColumn.size();
            this.firstColumn.addAll(startIndex, enumeratorX);
            int newSize = this.firstColumn.size();
            this.secondColumn.addAll(startIndex, enumeratorY);
            this.thirdColumn.addAll(startIndex, enumeratorZ);
            incrementModCount(1);
            this.listener.onInsert(this.firstColumn, startIndex, newSize - oldSize, enumeratorX, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setAllRows(int startIndex, Iterable<TX> enumeratorX, Iterable<TY> enumeratorY, Iterable<TZ> enumeratorZ) {
        this.lock.lock();
        try {
            // The reported count is X's growth across setAll, not the length of the iterables.
            int oldSize = this.firstColumn.size();
            this.firstColumn.setAll(startIndex, enumeratorX);
            int newSize = this.firstColumn.size();
            this.secondColumn.setAll(startIndex, enumeratorY);
            this.thirdColumn.setAll(startIndex, enumeratorZ);
            incrementModCount(1);
            this.listener.onUpdate(this.firstColumn, startIndex, newSize - oldSize, enumeratorX, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addAt(int index, TX x, TY y, TZ z) {
        this.lock.lock();
        try {
            // add(index, ...) inserts at index in each column, unlike insert, which writes with
            // set.
            this.firstColumn.add(index, x);
            this.secondColumn.add(index, y);
            this.thirdColumn.add(index, z);
            incrementModCount(1);
            this.listener.onInsert(this.firstColumn, index, x, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addAllFirst(int index, Iterable<TX> enumeratorX) {
        this.lock.lock();
        try {
            // X-only insert; the size difference tells the listener how many rows were inserted at
            // index.
            int oldSize = this.firstColumn.size();
            this.firstColumn.addAll(index, enumeratorX);
            int newSize = this.firstColumn.size();
            incrementModCount(1);
            this.listener.onInsert(this.firstColumn, index, newSize - oldSize, enumeratorX, modCount());
        } finally {
            this.lock.unlock();
        }
    }

    // Copies the Y values of the clamped index range into a new buffer.
    @Override
    public ValueBuffer<TY> secondRange(IndexRange range, boolean safe) {
        ValueBuffer<TY> resource = ValueBufferFactory.create(this.yValueType);
        // A read lock is enough here because only Y is read. It blocks the write-locked mutators
        // while the bounds are taken and the copy runs.
        this.lock.lockRead();
        try {
            // Negative starts are clamped to 0.
            int start = Math.max(range.getStart().intValue(), 0);
            // The range end is inclusive, so 1 is added to make it exclusive, then the result is
            // capped at maxSize(). For example, range 5..9 with maxSize 8 gives start 5 and end 8,
            // covering rows 5 to 7.
            int end = Math.min(range.getEnd().intValue() + 1, maxSize());
            // Both branches fill the newly created buffer from rows start to end of Y. safe
            // selects replaceRange over addRange.
            if (safe) {
                this.secondColumn.replaceRange(start, end, resource);
            } else {
                this.secondColumn.addRange(start, end, resource);
            }
            return resource;
        } finally {
            this.lock.unlockRead();
        }
    }
}
