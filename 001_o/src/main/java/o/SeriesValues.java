/*
 * Holds a series as parallel x and y double lists plus an integer index list, with a sorted flag
 * that callers set and read themselves. The three lists are created once and handed out directly,
 * so callers fill and change them in place.
 */
package o;
import common.Clearable;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public final class SeriesValues implements Clearable {

    private final DoubleValues xValues;
    private final DoubleValues yValues;
    private final IntegerValues indexes;

    private boolean sorted;

    public SeriesValues() {
        xValues = new DoubleValues();
        yValues = new DoubleValues();

        indexes = new IntegerValues();
    }

    public final DoubleValues getXValues() {
        return xValues;
    }

    public final DoubleValues getYValues() {
        return yValues;
    }

    public final IntegerValues getIndexes() {
        return indexes;
    }

    /**
     * Empty means both coordinate lists are empty; the index list is not checked.
     */
    public final boolean isEmpty() {
        return xValues.size() == 0 && yValues.size() == 0;
    }

    @Override
    public void clear() {
        xValues.clear();
        yValues.clear();
        indexes.clear();
    }

    public final void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    public final boolean isSorted() {
        return sorted;
    }

}
