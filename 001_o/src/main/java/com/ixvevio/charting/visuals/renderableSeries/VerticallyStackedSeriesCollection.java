/*
 * Stacks column series on top of each other. bind first checks that every visible child has the
 * same number of Y values. It then builds each child's stackBase and stackTop from separate
 * running sums of positive and negative values per point index, and can rescale them to
 * percentages of each index's total magnitude. Finally it passes the NaN markers to the subclass
 * through applyIndices. getRenderedDataType recomputes the same sums separately, in chunks of 128
 * points, to give the Y range. Both passes read the percent flag that setDirty sets and
 * isStackingEnabled returns.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.SciListUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import o.CoordinateCalculator;
import o.BaseColumnRenderableSeries;
import o.ValueList;
import o.ValueRange;
import o.XyValueSeries;

public abstract class VerticallyStackedSeriesCollection<T extends BaseColumnRenderableSeries> extends StackedSeriesCollectionBase<T> {
    /**
     * Read by isStackingEnabled; when true, bind and calculateRange both rescale the sums to
     * percentages.
     */
    private boolean dirtyFlag = false;

    /**
     * Per-index running sums of positive and of negative values, reused across bind calls and
     * zeroed by resizeBuffers.
     */
    private final DoubleValues positiveValues = new DoubleValues();
    private final DoubleValues negativeValues = new DoubleValues();
    /**
     * Per-index markers that stackSeries sets to -1 where a child's Y value is NaN, left at 0
     * elsewhere.
     */
    private final IntegerValues invalidIndices = new IntegerValues();
    /**
     * Scratch space for calculateRange; its 128 slots match the chunk size, so a chunk never runs
     * past the arrays.
     */
    private final DoubleValues tempValues = new DoubleValues(128);
    private final double[] tempPositive = new double[128];
    private final double[] tempNegative = new double[128];

    public VerticallyStackedSeriesCollection() {
        super();
    }

    /**
     * Sums the stacked values of every point index from start up to end, in chunks no larger than
     * the temporary buffers.
     */
    private ValueRange calculateRange(int start, int end) {
        List<T> list = this.getSeries();
        int size = list.size();
        // Starts from the extremes so the first chunk replaces them; with no series the returned
        // range keeps min at Double.MAX_VALUE, above max.
        double max = -1.7976931348623157E308;
        double min = Double.MAX_VALUE;
        if(size != 0) {
            SciListUtil listUtil = SciListUtil.getInstance();

            // values are summed in chunks no larger than the temporary buffers
            while(true) {
                // The count is the smaller of the points left and the 128-slot buffer size. The
                // loop stops once it is zero or negative, and each pass advances start by count.
                int count = clampCount(start, end, 128);
                if(count <= 0) {
                    break;
                }

                // Chunk sums accumulate with +=, so the slots left over from the previous chunk
                // are cleared first.
                Arrays.fill(this.tempPositive, 0, count, 0.0D);
                Arrays.fill(this.tempNegative, 0, count, 0.0D);

                for(int i = 0; i < size; ++i) {
                    // Children shorter than the chunk contribute zeros at the missing indices,
                    // because fillValues pads them.
                    fillValues(list.get(i), this.tempValues, start, count);
                    addValues(this.tempPositive, this.tempNegative, this.tempValues, count);
                }

                // Scales each index by the same percent rule as normalizeSeries. With positives 30
                // and negatives -10 the total is 40, giving 75 and -25.
                if(this.isStackingEnabled()) {
                    for(int i = 0; i < count; ++i) {
                        double total = this.tempPositive[i] - this.tempNegative[i];
                        if(total != 0.0D) {
                            this.tempPositive[i] = this.tempPositive[i] * 100.0D / total;
                            this.tempNegative[i] = this.tempNegative[i] * 100.0D / total;
                        }
                    }
                }

                double chunkMax = listUtil.max(this.tempPositive, 0, count);
                double chunkMin = listUtil.min(this.tempNegative, 0, count);
                // The overall range takes the highest positive stack and the lowest negative stack
                // across all chunks.
                if(chunkMax > max) {
                    max = chunkMax;
                }

                if(chunkMin < min) {
                    min = chunkMin;
                }

                start += count;
            }

        }

        return new DoubleRange(min, max);
    }

    /**
     * Largest Y value count among the visible children, or 0 when there are none; it gives
     * calculateRange its end index.
     */
    private int computeMaxPointCount() {
        List<T> list = this.getSeries();
        int size = list.size();
        int maxPointCount = 0;

        for(int i = 0; i < size; ++i) {
            int pointCount = yValues(list.get(i)).size();
            maxPointCount = Math.max(maxPointCount, pointCount);
        }

        return maxPointCount;
    }

    /**
     * The visible children, which are the ones stacked.
     */
    protected List<T> getSeries() {
        return childSeriesList();
    }

    /**
     * Sets the flag read by isStackingEnabled, which turns on percent scaling in bind and
     * calculateRange, then calls invalidateElement.
     */
    public void setDirty(boolean val) {
        this.dirtyFlag = val;
        invalidateElement();
    }

    /**
     * Stacks the visible children before they prepare their points for a render pass.
     */
    @Override
    protected void bind(CoordinateCalculator xCoordinateCalculator, CoordinateCalculator yCoordinateCalculator) {
        List<T> list = this.getSeries();
        int length = list.size();
        if (length == 0) {
            return;
        }
        // The first child's count is the reference, and any child with a different count makes
        // bind throw before any buffer is touched.
        int argsCount = yValues(list.get(0)).size();

        for(int i = 1; i < length; ++i) {
            if(yValues(list.get(i)).size() != argsCount) {
                throw new IllegalArgumentException("All stacked series in on collection should have the same amount of X Values");
            }
        }

        // Buffers are zeroed and sized before stacking because stackSeries adds into them, and the
        // arrays are read only after this call.
        this.resizeBuffers(argsCount);
        double[] positivesBuffer = this.positiveValues.getItemsArray();
        double[] negativesBuffer = this.negativeValues.getItemsArray();
        int[] invalidIndices = this.invalidIndices.getItemsArray();
        this.stackSeries(positivesBuffer, negativesBuffer, invalidIndices);
        if(this.isStackingEnabled()) {
            // Percent scaling needs the finished totals for every index, so it must run after
            // stackSeries.
            this.normalizeSeries(positivesBuffer, negativesBuffer);
        }

        // Invalid indices are applied only after every series has been stacked.
        this.applyIndices(invalidIndices);
    }

    /**
     * Receives the per-index markers from stackSeries, where -1 means some child's Y value at that
     * index was NaN.
     */
    protected abstract void applyIndices(int[] invalidIndices);

    public boolean isStackingEnabled() {
        return this.dirtyFlag;
    }

    /**
     * The Y range of the whole stack, which the Y axis fits.
     */
    @Override
    public ValueRange getRenderedDataType() {
        return calculateRange(0, computeMaxPointCount());
    }

    /**
     * Returns sub minus total, capped at max; with start 256 and end 300 it gives 44, and with
     * start 300 it gives 0.
     */
    private static int clampCount(int total, int sub, int max) {
        int i = sub - total;
        return  Math.min(i, max);
    }

    /**
     * Casts the child's data series to XyValueSeries, so a data series of another type throws
     * ClassCastException.
     */
    private static ValueList<?> yValues(BaseColumnRenderableSeries series) {
        return ((XyValueSeries<?, ?>) series.getDataSeries()).getYValues();
    }

    private static void fillValues(BaseColumnRenderableSeries series, DoubleValues values, int start, int count) {
        ValueList<?> yValues = yValues(series);
        // Sizes values to exactly count entries, padding indices past the end of the series with 0
        // so that shorter children add nothing there.
        values.setSize(count);
        for (int i = 0; i < count; i++) {
            values.set(i, start + i < yValues.size() ? yValues.getDouble(start + i) : 0d);
        }
    }

    private static void addValues(double[] dest, double[] negativeValues, DoubleValues values, int count) {
        double[] src = values.getItemsArray();

        for(int i = 0; i < count; ++i) {
            double value = src[i];
            // Zero counts as positive here, while stackSeries keeps zero out of both sums; either
            // way it adds nothing.
            if(value >= 0.0D) {
                dest[i] += value;
            } else {
                negativeValues[i] += value;
            }
        }

    }

    public VerticallyStackedSeriesCollection(Collection<T> collection) {
        super(collection);
    }

    private void resizeBuffers(int pointCount) {
        // The whole backing arrays are zeroed before clear and setSize, because stackSeries
        // accumulates with += and needs 0 at every index it reads.
        Arrays.fill(positiveValues.getItemsArray(), 0);
        positiveValues.clear();
        positiveValues.setSize(pointCount);
        Arrays.fill(negativeValues.getItemsArray(), 0);
        negativeValues.clear();
        negativeValues.setSize(pointCount);
        Arrays.fill(invalidIndices.getItemsArray(), 0);
        invalidIndices.clear();
        invalidIndices.setSize(pointCount);
    }

    private void stackSeries(double[] positivesBuffer, double[] negativesBuffer, int[] invalidIndices) {
        List<T> list = this.getSeries();
        int length = list.size();

        // Children are stacked in list order, so earlier children sit nearer the zero line. For
        // values 5, 3 and -2 at one index, the first child gets base 0 and top 5, the second base
        // 5 and top 8, and the third base 0 and top -2, which leaves the positive sum at 8 and the
        // negative sum at -2.
        for(int i = 0; i < length; ++i) {
            T rs = list.get(i);
            ValueList<?> yValues = yValues(rs);
            int pointCount = yValues.size();
            rs.stackBase.setSize(pointCount);
            rs.stackTop.setSize(pointCount);
            for(int index = 0; index < pointCount; ++index) {
                double stackBase;
                double prevValue;
                double currentValue;
                // prevValue is always 0 here, so a NaN point gets base 0 and top 0 and draws
                // nothing.
                prevValue = 0.0d;

                currentValue = yValues.getDouble(index);
                boolean isNan = Double.isNaN(currentValue);
                if (isNan) {
                    stackBase = prevValue;
                    invalidIndices[index] = -1;
                    currentValue = 0.d;
                } else if (currentValue > 0.d) {
                    stackBase = positivesBuffer[index];
                    currentValue += stackBase;
                    positivesBuffer[index] = currentValue;
                } else if (currentValue < 0d) {
                    stackBase = negativesBuffer[index];
                    currentValue += stackBase;
                    negativesBuffer[index] = currentValue;
                } else {
                    // A zero value sits at the current positive top with no height and changes
                    // neither sum.
                    stackBase = positivesBuffer[index];
                    currentValue = stackBase;
                }

                rs.stackBase.set(index, stackBase);
                rs.stackTop.set(index, currentValue);
            }
        }
    }

    private void normalizeSeries(double[] positivesBuffer, double[] negativesBuffer) {
        List<T> list = this.getSeries();
        int length = list.size();

        for(int i = 0; i < length; ++i) {
            T rs = list.get(i);
            int pointCount = rs.stackTop.size();
            for(int index = 0; index < pointCount; ++index) {
                double positives = positivesBuffer[index];
                double negatives = negativesBuffer[index];
                // Positives minus negatives is the total magnitude at that index. With sums of 8
                // and -2 the total is 10, so base 5 and top 8 become 50 and 80, and top -2 becomes
                // -20.
                double base = positives - negatives;
                double value = rs.stackTop.get(index);
                double newBase = rs.stackBase.get(index) * 100.0d / base;
                // A zero total leaves the point's zero base and top as they are.
                if(base != 0.0D) {
                    rs.stackBase.set(index, newBase);
                    rs.stackTop.set(index, value * 100.0D / base);
                }
            }
        }
    }
}
