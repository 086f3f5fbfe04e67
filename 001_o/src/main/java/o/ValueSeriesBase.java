/*
 * Keeps a data series' x values in a ValueList whose element type is fixed at construction. The
 * list starts as an ArrayHelper list and can be swapped for a FIFO buffer. Range queries scan
 * under the read side of the series lock, and subclasses supply the y range through getYMinMax.
 * Observers sit in a list guarded by its own monitor. notifyDataChanged copies that list and calls
 * each observer outside the monitor, so an observer may add or remove observers during the
 * callback.
 */
package o;

import com.ixvevio.charting.model.dataSeries.IDataSeriesObserver;

import java.util.ArrayList;

/**
 * Base of the data series: the x values, the lock every change is made under, the observer of
 * the x values, and the series' own observers (the renderable series drawing it), told of each
 * change with its change type.
 */
public abstract class ValueSeriesBase<TX extends Comparable<TX>, TY extends Comparable<TY>> implements ObservableDataSeries {
    protected final Class<TX> xType;
    /**
     * The type of the y values.
     */
    protected final Class<TY> visitor;
    /**
     * Kept for subclasses; this class only stores it.
     */
    protected final XValueObserver<TX> notifier;
    /**
     * Handed out through getLock; getXRange and getYRange take its read side while they scan.
     */
    protected final SeriesLock lock = new SeriesLock();
    /**
     * Not final: recreateValues swaps in a new list, so code holding an earlier getXValues result
     * keeps the old one.
     */
    protected ValueList<TX> xValues;

    private final ArrayList<IDataSeriesObserver> observers = new ArrayList<>();
    private boolean acceptsUnsortedData;
    private String seriesName;

    protected ValueSeriesBase(final Class<TX> xType, final Class<TY> yType, final XValueObserver<TX> notifier) {
        this.xType = xType;
        this.visitor = yType;
        this.notifier = notifier;
        this.xValues = ArrayHelper.create(xType, 128);
    }

    /**
     * Replaces the values with a FIFO buffer of the given capacity.
     */
    protected void recreateValues(final int fifoCapacity) {
        // The old list and its values are dropped; nothing is copied into the new buffer.
        xValues = FifoBufferFactory.createFifoBuffer(xType, fifoCapacity);
    }

    protected void recreateValues() {
        xValues = ArrayHelper.create(xType, 128);
    }

    protected abstract void getYMinMax(ValueRange<TY> range);

    protected void clearValues() {
        // Empties the current list in place and keeps its kind, whereas recreateValues replaces
        // the list.
        xValues.clear();
    }

    @Override
    public boolean hasValues() {
        return xValues.size() > 0;
    }

    public int getCount() {
        return xValues.size();
    }

    public final ValueList<TX> getXValues() {
        return xValues;
    }

    /**
     * The smallest and largest X value held.
     */
    public ValueRange<TX> getXRange() {
        // An empty series leaves this range as RangeFactory made it, since scanRange gets a count
        // of 0.
        final ValueRange<TX> range = RangeFactory.create(xType);
        lock.readLock();
        try {
            xValues.scanRange(0, xValues.size(), range);
        } finally {
            lock.readUnlock();
        }
        return range;
    }

    /**
     * The smallest and largest Y value held.
     */
    public ValueRange<TY> getYRange() {
        final ValueRange<TY> range = RangeFactory.create(visitor);
        lock.readLock();
        try {
            // Subclasses fill the range while the read lock is held, so they don't need to take it
            // again.
            getYMinMax(range);
        } finally {
            lock.readUnlock();
        }
        return range;
    }

    public final Class<TX> getXType() {
        return xType;
    }

    public final Class<TY> getYType() {
        return visitor;
    }

    public final boolean acceptsUnsortedData() {
        return acceptsUnsortedData;
    }

    public final void setAcceptsUnsortedData(final boolean acceptsUnsortedData) {
        this.acceptsUnsortedData = acceptsUnsortedData;
    }

    public final String getSeriesName() {
        return seriesName;
    }

    public final void setSeriesName(final String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public final SeriesLock getLock() {
        return lock;
    }

    @Override
    public final void addObserver(final IDataSeriesObserver observer) {
        synchronized (observers) {
            // addIfAbsent keeps an observer from being registered twice, so each observer hears of
            // a change once.
            ListUtils.addIfAbsent(observers, observer);
        }
    }

    @Override
    public final void removeObserver(final IDataSeriesObserver observer) {
        synchronized (observers) {
            // Removes one occurrence; since adds never duplicate, that removes the observer
            // completely.
            observers.remove(observer);
        }
    }

    protected final void notifyDataChanged(final int changeType) {
        final IDataSeriesObserver[] current;
        synchronized (observers) {
            current = observers.toArray(new IDataSeriesObserver[0]);
        }
        for (IDataSeriesObserver observer : current) {
            // Observers are called on the calling thread, in the order they were added.
            observer.onDataSeriesChanged(this, changeType);
        }
    }
}
