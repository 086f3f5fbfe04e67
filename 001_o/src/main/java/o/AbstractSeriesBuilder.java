/*
 * Holds a grid of Y values sized xSize by ySize in a ValueGrid that shares one IndexMapper with
 * this builder. Every mutator takes the inherited lock, forwards the change to the grid, then
 * calls notifyDataChanged(2) before releasing the lock. The finally block releases the lock even
 * if the grid throws, and in that case no notification is sent. Reads of cells and sizes go
 * straight to the grid or to the final fields.
 */
package o;

public abstract class AbstractSeriesBuilder<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends AbstractDataSeries<TX, TY, TZ> implements SeriesBuilder<TX, TY, TZ> {

    protected final ValueGrid<TY> store;
    protected final int xSize;
    protected final int ySize;
    protected final int size;
    private final IndexMapper indexMapper;

    protected AbstractSeriesBuilder(Class<TX> xClass, Class<TY> yClass, Class<TZ> zClass, int xSize, int ySize) {
        super(xClass, yClass, zClass);

        this.xSize = xSize;
        this.ySize = ySize;

        // The total cell count is computed in int; for example, 4 columns by 3 rows gives 12.
        this.size = xSize * ySize;
        this.indexMapper = new IndexMapper(xSize, ySize);
        // The grid receives the same mapper that getIndexMapper returns, so both agree on cell
        // positions.
        this.store = new ValueGrid<>(yClass, indexMapper);
    }

    @Override
    public final TY getValue(int columnIndex, int rowIndex) {
        return store.get(columnIndex, rowIndex);
    }

    public void set(ValuesList<TY> values) {
    	lock.lock();
    	try {
	        store.set(values);
	        notifyDataChanged(2);
    	} finally {
    		lock.unlock();
    	}
    }

    @Override
    public final int getRowCount() {
        return ySize;
    }

    @Override
    public final int getCount() {
        return size;
    }

    public void add(int rowIndex, TY[] values) {
    	lock.lock();
    	try {
	        store.add(rowIndex, values);
	        notifyDataChanged(2);
    	} finally {
    		lock.unlock();
    	}
    }

    @Override
    public void setAllowUnsorted(boolean allowUnsorted) {
        // Always throws, so unsorted mode can't be toggled on this series.
        throw new UnsupportedOperationException("This operation isn't supported by this type of data series");
    }

    public void insert(int columnIndex, int rowIndex, TY value) {
    	lock.lock();
    	try {
	        store.insert(columnIndex, rowIndex, value);
	        notifyDataChanged(2);
    	} finally {
    		lock.unlock();
    	}
   }

    @Override
    protected void getYValues(ValuesBuffer<TY> others) {
        // Fills the caller's buffer through the grid's copyTo.
        store.copyTo(others);
    }

    public final void insert(TY[] values) {
    	lock.lock();
    	try {
	        store.insert(values);
	        notifyDataChanged(2);
    	} finally {
    		lock.unlock();
    	}
    }

    @Override
    public final int getXSize() {
        return xSize;
    }

    @Override
    public final DoubleValuesSource getValueStorage() {
        // Returns the grid field itself, so readers see later mutations.
        return store;
    }

    public final IndexMapper getIndexMapper() {
        return indexMapper;
    }

    public void set(int rowIndex, ValuesList<TY> values) {
    	lock.lock();
    	try {
	        store.set(rowIndex, values);
	        notifyDataChanged(2);
    	} finally {
    		lock.unlock();
    	}
   }

    public void addAll(ValuesList<TY> values) {
    	lock.lock();
    	try {
	        store.addAll(values);
	        notifyDataChanged(2);
    	} finally {
    		lock.unlock();
    	}
   }
}
