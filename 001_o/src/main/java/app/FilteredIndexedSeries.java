/*
 * Keeps a side copy of a series' Y values and writes original or linearly interpolated Y points
 * back into the series as the base class grows, interpolates, copies, clears or resets it. Each
 * override runs the base behaviour first, then adjusts series.yValues from originalValues.
 */
package app;

import com.ixvevio.core.model.FloatValues;

/**
 * Indexed series that keeps a copy of the original Y values and writes
 * original or interpolated values back into the series.
 */
public class FilteredIndexedSeries<T extends IndexedSeries> extends BaseIndexedSeries<T> {
    private final FloatValues originalValues = new FloatValues();

    public FilteredIndexedSeries(Class<T> clazz) {
        super(clazz);
    }

    private void setValueAt(int idx, float value) {
        final FloatValues yValues = series.yValues;

        // An index equal to the size appends, so a write can grow the list by exactly one; a
        // smaller index overwrites in place.
        if (yValues.size() == idx)
            yValues.add(value);
        else
            yValues.set(idx, value);
    }

    @Override
    protected void ensureSize(int newSize) {
        super.ensureSize(newSize);
        setValueAt(newSize, originalValues.get(newSize));
    }

    @Override
    protected void interpolate(int newSize, float value) {
        super.interpolate(newSize, value);
        // Blends neighbouring originals: start 2, next 6 and value 0.25 give 2 + 4 × 0.25 = 3.
        // This needs newSize of at least 1.
        float start = originalValues.get(newSize - 1);
        setValueAt(newSize, start + (originalValues.get(newSize) - start) * value);
    }

    @Override
    protected final void copyDataPoints() {
        super.copyDataPoints();
        SeriesUtils.transferValues(originalValues, series.yValues);
    }

    @Override
    protected final void clearValues() {
        super.clearValues();
        series.yValues.clear();
        // Leaves only the first original Y value, so originalValues must not be empty here.
        series.yValues.add(originalValues.get(0));
    }

    @Override
    protected final void reset() {
        super.reset();
        SeriesUtils.transferValues(series.yValues, originalValues);
    }
}
