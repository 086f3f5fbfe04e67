/*
 * Base for a chart data series whose x and y values live in two typed lists, each created once in
 * the constructor and reused for the life of the series. Each getXValues or getYValues call asks
 * the subclass to refill its list through readXValues or readYValues while holding the series
 * lock, then returns that same list. The first and last accessors go through those getters, so
 * each one triggers a full reread. The changed flag is only stored and returned here.
 */
package o;

public abstract class AbstractDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends BaseSeries implements DataSeries<TX, TY> {
    protected static final String TYPE_NAME = "DataSeries";
    private boolean changed = false;
    protected final SeriesLock lock = new SeriesLockImpl();
    protected final Class<TX> xClass;
    protected final Converter<TX> xConverter;
    private final DataList<TX> xValues;
    protected final Class<TY> yClass;
    protected final Converter<TY> yConverter;
    private final DataList<TY> yValues;

    protected abstract void readXValues(DataList<TX> dataList);

    protected abstract void readYValues(DataList<TY> dataList);

    /**
     * The converters and lists come from the given classes, so both classes must be ones that
     * Converters and DataLists can handle; the fields are final and never replaced.
     */
    protected AbstractDataSeries(Class<TX> xc, Class<TY> yc) {
        this.xClass = xc;
        this.yClass = yc;
        this.xConverter = Converters.getConverter(xc);
        this.yConverter = Converters.getConverter(yc);
        this.xValues = DataLists.create(this.xClass);
        this.yValues = DataLists.create(this.yClass);
    }

    @Override
    public final SeriesLock getLock() {
        return this.lock;
    }

    @Override
    public final void setChanged(boolean changed) {
        this.changed = changed;
    }

    @Override
    public final DataList<TY> getYValues() {
        // The refill and the return happen under the lock, but the caller gets the shared list
        // object, which a later call can refill once the lock is released.
        this.lock.lock();
        try {
            readYValues(this.yValues);
            return this.yValues;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public TX getXFirst() {
        // Rereads every x value just to take the first element; getXLast and the y accessors do
        // the same for their ends.
        return getXValues().first();
    }

    @Override
    public final boolean isChanged() {
        return this.changed;
    }

    @Override
    public TX getXLast() {
        return getXValues().last();
    }

    @Override
    public final Converter<TX> getXConverter() {
        return this.xConverter;
    }

    @Override
    public TY getYFirst() {
        return getYValues().first();
    }

    @Override
    public TY getYLast() {
        return getYValues().last();
    }

    @Override
    public final DataList<TX> getXValues() {
        this.lock.lock();
        try {
            readXValues(this.xValues);
            return this.xValues;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final Converter<TY> getYConverter() {
        return this.yConverter;
    }

    @Override
    public final Class<TX> getXClass() {
        return this.xClass;
    }

    @Override
    public final Class<TY> getYClass() {
        return this.yClass;
    }
}
