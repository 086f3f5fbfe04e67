/*
 * Lazily fills x, y and z double buffers through the subclass hook computeValues and serves copies
 * and min/max ranges of them. The dirty flag starts true, and getValues and each range getter call
 * ensureInitialized first, so the hook runs only on the first read after construction or after
 * clearValues sets the flag again. Single x, y and z values are kept apart from the buffers.
 * Setting one of them to a different value raises a change notification with its own flag bit.
 */
package common;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.model.SciListUtil;

public abstract class AbstractDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends DataSeriesBase<TX, TY, TZ> implements XyzValues<TX, TY, TZ> {
    private TX xValue = (TX) xMath.getDefaultValue();
    private TY yValue = (TY) yMath.getDefaultValue();
    private TZ zValue = (TZ) zMath.getDefaultValue();

    protected final DoubleValues xValues = new DoubleValues();
    protected final DoubleValues yValues = new DoubleValues();
    protected final DoubleValues zValues = new DoubleValues();
    /**
     * Set by clearValues and cleared by ensureInitialized; volatile makes each write visible to
     * reads on other threads.
     */
    protected volatile boolean dirty = true;

    protected final DataSeriesSettings settings;

    /**
     * Must fill the three given buffers, which are this object's own fields; only
     * ensureInitialized calls it, and only while dirty is true.
     */
    protected abstract void computeValues(final DoubleValues xValues, final DoubleValues yValues, final DoubleValues zValues);

    protected AbstractDataSeries(
      final Class<TX> xClass,
      final Class<TY> yClass,
      final Class<TZ> zClass,
      final int initialCapacity,
      final int minimumCapacity,
      final double capacityFactor,
      final double growSpeedFactor,
      final double xDeltaValue,
      final double yDeltaValue) {
        super(xClass, yClass, zClass);

        settings = new DataSeriesSettings(initialCapacity, minimumCapacity, capacityFactor, growSpeedFactor, xDeltaValue, yDeltaValue);
    }

    @Override
    public void setAllowUnsortedData(final boolean allowUnsortedData) {
        throw new UnsupportedOperationException("This operation isn't supported by this type of data series");
    }

    @Override
    public final void getValues(final DoubleValues xValues, final DoubleValues yValues, final DoubleValues zValues) {
        ensureInitialized();

        // The copy length comes from settings.count, not from the buffers' own sizes, so count
        // must not exceed the length of the source arrays or arraycopy throws.
        final int count = settings.count;
        copyValues(this.xValues, xValues, count);
        copyValues(this.yValues, yValues, count);
        copyValues(this.zValues, zValues, count);
    }

    private static void copyValues(final DoubleValues source, final DoubleValues destination, final int count) {
        // The destination is resized to count before the raw array copy writes count items into
        // its backing array.
        destination.setSize(count);
        System.arraycopy(source.getItemsArray(), 0, destination.getItemsArray(), 0, count);
    }

    protected final void ensureInitialized() {
        if (dirty) {
            // If computeValues throws, the finally block still clears dirty, so reads do not retry
            // the computation until clearValues marks the buffers dirty again.
            try {
                computeValues(xValues, yValues, zValues);
            } finally {
                dirty = false;
            }
        }
    }

    @Override
    protected void getXRange(final RangeCallback<TX> callback) {
        ensureInitialized();
        applyValues(callback, xValues, xMath);
    }

    @Override
    protected void getYRange(final RangeCallback<TY> callback) {
        ensureInitialized();
        applyValues(callback, yValues, yMath);
    }

    @Override
    protected void getZRange(final RangeCallback<TZ> callback) {
        ensureInitialized();

        applyValues(callback, zValues, zMath);
    }

    @Override
    public final TX getXValue() {
        return xValue;
    }

    @Override
    public final int getMinimumCapacity() {
        return settings.minimumCapacity;
    }

    @Override
    public final TY getYValue() {
        return yValue;
    }

    @Override
    public final int getCount() {
        return settings.count;
    }

    @Override
    public final TZ getZValue() {
        return zValue;
    }

    @Override
    public final int getCapacity() {
        return settings.capacity;
    }

    public final void setXValue(final TX xValue) {
        // A value that compares equal to the current one is ignored, so repeated sets raise no
        // notification.
        if (xMath.compare(this.xValue, xValue) == 0) {
            return;
        }

        this.xValue = xValue;
        // Each axis uses its own bit as the change flag: 1 for x, 2 for y and 4 for z.
        notifyDataChanged(1);
    }

    public final void setYValue(final TY yValue) {
        if (yMath.compare(this.yValue, yValue) == 0) {
            return;
        }

        this.yValue = yValue;
        notifyDataChanged(2);
    }

    public final void setZValue(final TZ zValue) {
        if (zMath.compare(this.zValue, zValue) == 0) {
            return;
        }

        this.zValue = zValue;
        notifyDataChanged(4);
    }

    // Clears the cached values, or disposes their storage when keepMemory is false.
    public void clearValues(final boolean keepMemory) {
        if (keepMemory) {
            xValues.clear();
            yValues.clear();
            zValues.clear();
        } else {
            xValues.disposeItems();
            yValues.disposeItems();
            zValues.disposeItems();
        }
        // Marking the series dirty makes the next read refill the buffers through computeValues.
        dirty = true;
    }

    /**
     * Unlike getValues, this uses the buffer's own size rather than settings.count. An empty
     * buffer reports the axis math's default minimum and maximum instead of scanning.
     */
    private static <T extends Comparable<T>> void applyValues(final RangeCallback<T> setValues, final DoubleValues values, final BottomAppBarBehavior<T> defaultValue) {
        final int count = values.size();
        if (count > 0) {
            final AppBarLayoutBehavior callback = new AppBarLayoutBehavior();
            SciListUtil.getInstance().range(values.getItemsArray(), 0, count, callback);

            setValues.setMinMax(callback.getMin(), callback.getMax());
        } else {
            setValues.setMinMax(defaultValue.getMinValue(), defaultValue.getMaxValue());
        }
    }
}
