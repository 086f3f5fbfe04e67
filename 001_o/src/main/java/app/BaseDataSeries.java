/*
 * Holds the x values of a chart data series and maps an x-coordinate window onto the index range
 * of the stored points. Storage is either a fresh 128-slot array or a slice sized by the pending
 * index, and clear either empties the current store or rebuilds it that way. Index lookups search
 * the values only when the shared visitor reports ascending order, and otherwise they cover every
 * point. Results are clamped to valid indices before use.
 */
package app;
import o.DefaultNameStrategy;
import o.ValueList;

import com.ixvevio.data.numerics.SearchMode;

public abstract class BaseDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends AbstractDataSeries<TX, TY> implements IDataSeries<TX, TY> {
    /**
     * When non-null, storage is rebuilt as a slice of this size instead of a default array.
     */
    private Integer pendingIndex = null;
    protected final ValueList<TX> visitor;
    protected SortedValues<TX> values;

    protected BaseDataSeries(Class<TX> xType, Class<TY> yType, ValueList<TX> visitor) {
        super(xType, yType);
        this.visitor = visitor;
        this.values = ArrayFactory.create(xType, 128);
    }

    /**
     * Replaces the store rather than emptying it, so any values held before are dropped.
     */
    private void applyPendingIndex() {
        Integer n = this.pendingIndex;
        if (n != null) {
            limitTo(n);
        } else {
            resetValues();
        }
    }

    @Override
    protected void computeXRange(PointSink<TX> sink) {
        // Sorted data lets the first and last elements stand for the extremes, and an empty store
        // reports the full range of the x type.
        if (isSortedAscending()) {
            if (this.values.isEmpty()) {
                sink.setMinMax(xMath.getMinValue(), xMath.getMaxValue());
            } else {
                Comparable first = this.values.get(0);
                SortedValues<TX> sortedValues = this.values;
                ((PointSink) sink).setMinMax(first, (Comparable) sortedValues.get(sortedValues.size() - 1));
            }
        } else {
            this.values.computeMinMax(sink);
        }
    }

    @Override
    public final void getIndicesRange(IndexRange outIndices, DefaultNameStrategy xCoordCalc) {
        this.fillIndicesRange(outIndices, xCoordCalc.getMinAsDouble(), xCoordCalc.getMaxAsDouble(), xCoordCalc.isIndexBased());
    }

    protected void clearValues() {
        this.values.clear();
    }

    @Override
    public int getCount() {
        return this.values.size();
    }

    protected void limitTo(int limit) {
        this.values = ValueSlices.create(xType, limit);
    }

    @Override
    public final void clear(boolean reuseStorage) {
        // The store change, the change notification and the visitor reset all happen under the
        // write lock, so computeIndices, which takes the read lock, never sees them half done.
        this.lock.acquireWrite();
        try {
            if(reuseStorage) {
                this.clearValues();
            }
            else {
                this.applyPendingIndex();
            }

            this.notifyDataSeriesChanged(2);
            this.visitor.reset();
        }
        finally {
            this.lock.releaseWrite();
        }
    }

    @Override
    public final PointSink<TY> getYRange(DefaultNameStrategy xCoordCalc, boolean positiveOnly) {
        ArgumentChecks.requireNotNull(xCoordCalc, "xCoordCalc");
        IndexRange indices = new IndexRange();
        this.fillIndicesRange(indices, xCoordCalc.getMinAsDouble(), xCoordCalc.getMaxAsDouble(), xCoordCalc.isIndexBased());
        // When no index overlaps the window, the result is built from the y type's maximum value
        // followed by its minimum value.
        if(indices.isDefined()) {
            return this.getYRangeForIndices(indices, positiveOnly);
        }

        return PointSinks.create(this.yType, yMath.getMaxValue(), yMath.getMinValue());
    }

    @Override
    public final void setPendingIndex(Integer n) {
        this.pendingIndex = n;
        this.applyPendingIndex();
    }

    @Override
    public final void getFullIndicesRange(IndexRange outIndices, DefaultNameStrategy xCoordCalc) {
        // Ignores the coordinate window, and an empty series gives 0 to -1.
        outIndices.setMinMax(0, this.getCount() - 1);
    }

    @Override
    public final boolean isSortedAscending() {
        return this.visitor.isSortedAscending();
    }

    @Override
    public final boolean isEvenlySpaced() {
        return this.visitor.isEvenlySpaced();
    }

    @Override
    public SortedValues<TX> getXValues() {
        return this.values;
    }

    protected void resetValues() {
        this.values = ArrayFactory.create(xType, 128);
    }

    @Override
    public final Integer getPendingIndex() {
        return this.pendingIndex;
    }

    @Override
    public final boolean hasPendingIndex() {
        return this.pendingIndex != null;
    }

    protected void fillIndicesRange(IndexRange outIndices, double xMinDouble, double xMaxDouble, boolean clampToBounds) {
        if(this.values.isEmpty()) {
            // The range 0 to -1 covers no index.
            outIndices.setMinMax(0, -1);
            return;
        }

        // Index-based axes treat the x bounds as indices: for xMin -0.4, xMax 7.2 and five values,
        // floor and ceil give -1 and 8, which are clamped to 0 and 4.
        if(clampToBounds) {
            outIndices.setMinMaxDouble(Math.max(Math.floor(xMinDouble), 0), Math.min(Math.ceil(xMaxDouble), this.values.size() - 1));
        }
        else {
            this.computeIndices(outIndices, xMinDouble, xMaxDouble, SearchMode.RoundDown, SearchMode.RoundUp);
        }

        this.normalizeIndices(outIndices);
    }

    private void computeIndices(IndexRange outIndexRange, double xMinDouble, double xMaxDouble, SearchMode minSearchMode, SearchMode maxSearchMode) {
        // Stays -1 to -1 when the window misses every value.
        outIndexRange.setMinMax(-1, -1);
        int valuesSize = this.values.size();
        // unsorted values cannot be searched, so the whole range is used
        if(!this.isSortedAscending()) {
            outIndexRange.setMinMaxDouble(0.0, valuesSize - 1);
            return;
        }

        // Widens fractional bounds outward to whole numbers before they are converted to the x
        // type, so a window of 2.3 to 5.6 searches 2 to 6.
        if(NumberUtils.isIntegralType(xType)) {
            xMinDouble = Math.floor(xMinDouble);
            xMaxDouble = Math.ceil(xMaxDouble);
        }

        Comparable xMin = xMath.fromDouble(xMinDouble);
        Comparable xMax = xMath.fromDouble(xMaxDouble);
        lock.acquireRead();
        try {
            // Searches only when the window overlaps the stored span, meaning the first value is
            // at or below xMax and the last value is at or above xMin.
            if(((Comparable) this.values.get(0)).compareTo(xMax) <= 0 && ((Comparable) this.values.get(valuesSize - 1)).compareTo(xMin) >= 0) {
                boolean isAscending = this.visitor.isSortedAscending();
                outIndexRange.setMinMaxDouble(((SortedValues)this.values).findIndex(xMin, minSearchMode, isAscending), ((SortedValues)this.values).findIndex(xMax, maxSearchMode, isAscending));
            }
        }
        finally {
            lock.releaseRead();
        }
    }

    private void normalizeIndices(IndexRange outIndices) {
        if(outIndices.isDefined()) {
            outIndices.setMin(Math.max(outIndices.getMin(), 0));
            outIndices.setMax(Math.min(outIndices.getMax(), this.values.size() - 1));
        }

        // An inverted pair, such as a max clamped below the min, is reset to start at index 0.
        if(outIndices.getMin().compareTo(outIndices.getMax()) > 0) {
            outIndices.setMin(0);
        }

        SeriesLogger.getInstance().debug("DataSeries", "IndicesXRange: %s", new Object[]{outIndices});
    }
}
