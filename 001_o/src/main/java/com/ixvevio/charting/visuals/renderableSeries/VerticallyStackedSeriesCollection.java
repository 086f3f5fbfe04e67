package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.SciListUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import o.DataId;
import o.DataSeries;
import o.DefaultBindings;
import o.DirtyFlag;
import o.HitTestParams;
import o.IDataSeries;
import o.IDirtyFlag;
import o.IRange;
import o.IRenderable;
import o.ChartSeries;
import o.ISeriesView;
import o.Range;
import o.SeriesHelper;
import o.SeriesView;
import o.StackRange;
import o.UpdateArgs;

public abstract class VerticallyStackedSeriesCollection<T extends ChartSeries> extends StackedSeriesCollectionBase<T> implements ChartSeries {
    protected final IDirtyFlag dirtyFlag = new DirtyFlag(syncLock, false);

    private final DoubleValues positiveValues = new DoubleValues();
    private final DoubleValues negativeValues = new DoubleValues();
    private final IntegerValues invalidIndices = new IntegerValues();
    private final StackRange stackRange = new StackRange();
    /**
     * The capacity matches tempPositive and tempNegative, since all three are filled in chunks of
     * at most 128.
     */
    private final DoubleValues tempValues = new DoubleValues(128);
    private final double[] tempPositive = new double[128];
    private final double[] tempNegative = new double[128];

    public VerticallyStackedSeriesCollection() {
        super(new DefaultBindings());
    }

    private IRange calculateRange(StackRange indexRange) {
        List<T> list = this.getSeries();
        int size = list.size();
        // With no series the range keeps these starting extremes, so min ends up above max.
        double max = -1.7976931348623157E308;
        double min = Double.MAX_VALUE;
        if(size != 0) {
            int start = indexRange.getStart().intValue();
            int end = indexRange.getEnd().intValue();
            SciListUtil.JNIDtsCfgAndr_getNativeLibPath listUtil = SciListUtil.SolveRo();

            // values are summed in chunks no larger than the temporary buffers
            while(true) {
                // The count is the smaller of start + 1 - end and the 128-slot buffer size. The
                // loop stops once it is zero or negative, and each pass advances end by count.
                int count = clampCount(end, start + 1, 128);
                if(count <= 0) {
                    break;
                }

                // The chunk sums are cleared before each chunk because addValues accumulates into
                // them.
                Arrays.fill(this.tempPositive, 0, count, 0.0D);
                Arrays.fill(this.tempNegative, 0, count, 0.0D);

                for(int i = 0; i < size; ++i) {
                    SeriesView view = (SeriesView)list.get(i).getView();
                    view.getDataCache().fillValues(this.tempValues, end, count);
                    addValues(this.tempPositive, this.tempNegative, this.tempValues, count);
                }

                double chunkMax = listUtil.JNIDtsCfgAndr_getPduApiInstallPath(this.tempPositive, 0, count);
                double chunkMin = listUtil.JNIDtsCfgAndr_getDtsInstallPath(this.tempNegative, 0, count);
                if(chunkMax > max) {
                    max = chunkMax;
                }

                if(chunkMin < min) {
                    min = chunkMin;
                }

                end += count;
            }

            // Scales the range by the same percent rule as normalizeSeries. With max 30 and min
            // -10 the span is 40, giving 75 and -25.
            if(this.isStackingEnabled()) {
                double span = max - min;
                max = max * 100.0D / span;
                min = min * 100.0D / span;
            }
        }

        return new Range(min, max);
    }

    private void computeMaxPointCount(StackRange indexRange) {
        List<T> list = this.getSeries();
        int size = list.size();
        int maxPointCount = 0;

        for(int i = 0; i < size; ++i) {
            ChartSeries rs = list.get(i);
            SeriesView sv = (SeriesView)rs.getView();
            int pointCount = sv.getPointCount();
            maxPointCount = Math.max(maxPointCount, pointCount);
        }

        // Spans index 0 up to the largest point count of any series.
        indexRange.setRange(0.0, maxPointCount);
    }

    private void accumulateSeries(StackRange indexRange, DataId id) {
        List<T> list = this.getSeries();
        int length = list.size();

        for(int i = 0; i < length; ++i) {
            ChartSeries rs = list.get(i);
            SeriesView sv = (SeriesView)rs.getView();
            // A single stackRange field is reused for every series. It is merged only when the
            // series reported values.
            sv.updateStackRange(this.stackRange, id);
            if(this.stackRange.hasValues()) {
                indexRange.merge(this.stackRange);
            }
        }

    }

    @Override
    public void collectSeries(List<IRenderable> collection) {
        collection.addAll(this);
    }

    @Override
    public boolean hitTest(DataId outHitTest, DataId minHitTest, HitTestParams maxHitTest) {
        boolean hasHitTest = false;
        List<T> list = this.getSeries();
        int length = list.size();

        for(int i = 0; i < length; ++i) {
            ChartSeries rs = list.get(i);
            // The |= operator does not short-circuit, so every series is hit-tested even after one
            // reports a hit.
            hasHitTest |= rs.hitTest(outHitTest, minHitTest, maxHitTest);
        }

        return hasHitTest;
    }

    @Override
    public void getYRange(IRange<Double> buffer) {
        List<T> renderableSeries = this.getSeries();
        // The Y range comes from the first series only. With no series the range is NaN to NaN.
        if(renderableSeries.size() > 0) {
            renderableSeries.get(0).getYRange(buffer);
        } else {
            buffer.setRange(Double.NaN, Double.NaN);
        }

    }

    public void setDirty(boolean val) {
        this.dirtyFlag.setDirty(val);
    }

    @Override
    public IDataSeries getPrimaryDataSeries() {
        List<T> series = this.getSeries();
        return series.size() > 0?series.get(0).getDataSeries():null;
    }

    @Override
    public ISeriesView getPrimaryView() {
        List<T> list = this.getSeries();
        return list.size() > 0?list.get(0).getView():null;
    }

    @Override
    public IRange getYRange() {
        List<T> list = this.getSeries();
        return list.size() > 0?list.get(0).getYRange():null;
    }

    @Override
    public final boolean hasUpdates() {
        List<T> list = this.getSeries();
        int length = list.size();
        boolean retval = false;

        for(int i = 0; i < length; ++i) {
            ChartSeries rs = list.get(i);
            // Every series is queried, and the result is true if any one of them has updates.
            retval |= rs.hasUpdates();
        }

        return retval;
    }

    @Override
    protected void onCollectionChanged(UpdateArgs oldArgs, UpdateArgs newArgs) {
        // Every series must have the same number of X values as the first, because the shared sum
        // buffers are indexed by point index.
        int argsCount = ((DataSeries) ((ChartSeries) get(0)).getDataSeries()).xValues.size();
        List<T> list = this.getSeries();
        int length = list.size();

        for(int i = 1; i < length; ++i) {
            DataSeries toUpdate = (DataSeries) list.get(i).getDataSeries();
            if(toUpdate.xValues.size() != argsCount) {
                throw new IllegalArgumentException("All stacked series in on collection should have the same amount of X Values");
            }
        }

        // The buffers are zeroed before stacking because stackSeries adds onto whatever they hold.
        this.resizeBuffers(argsCount);
        double[] positivesBuffer = this.positiveValues.getItemsArray();
        double[] negativesBuffer = this.negativeValues.getItemsArray();
        int[] invalidIndices = this.invalidIndices.getItemsArray();
        // Stacking must run before normalizing, since normalizing divides by the final sums.
        this.stackSeries(positivesBuffer, negativesBuffer, invalidIndices);
        if(this.isStackingEnabled()) {
            this.normalizeSeries(positivesBuffer, negativesBuffer);
        }

        for(int i1 = 0; i1 < length; ++i1) {
            T rs = list.get(i1);
            DataSeries dataSeries = (DataSeries) rs.getDataSeries();
            dataSeries.recalculate();
            SeriesHelper.notifyUpdate(rs);
        }

        // Invalid indices are applied only after every series has been recalculated and notified.
        this.applyInvalidIndices(invalidIndices);
    }

    protected abstract void applyInvalidIndices(int[] invalidIndices);

    /**
     * Reports the dirty flag, which setDirty controls.
     */
    public boolean isStackingEnabled() {
        return this.dirtyFlag.isDirty();
    }

    @Override
    public IRange getStackedYRange() {
        StackRange indexRange = new StackRange();
        computeMaxPointCount(indexRange);
        return calculateRange(indexRange);
    }

    @Override
    public IRange getStackedYRange(DataId id, boolean useYRange) {
        StackRange indexRange = new StackRange();
        accumulateSeries(indexRange, id);
        return calculateRange(indexRange);
    }
    
    private static int clampCount(int total, int sub, int max) {
        int i = sub - total;
        return  Math.min(i, max);
    }

    /**
     * Non-negative values go to dest and negative ones to negativeValues, so the two sums per
     * index never cancel.
     */
    private static void addValues(double[] dest, double[] negativeValues, DoubleValues values, int count) {
        double[] src = values.getItemsArray();

        for(int i = 0; i < count; ++i) {
            double value = src[i];
            if(value >= 0.0D) {
                dest[i] += value;
            } else {
                negativeValues[i] += value;
            }
        }

    }

    public VerticallyStackedSeriesCollection(Collection<T> collection) {
        super(collection, new DefaultBindings());
    }

    private void resizeBuffers(int pointCount) {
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

    /**
     * Positive values stack on the running positive sum and negative values on the running
     * negative sum, so the two stacks grow away from zero independently. With A=5, B=3, C=-2 at
     * one index, A spans 0 to 5, B spans 5 to 8 and C spans 0 to -2.
     */
    private void stackSeries(double[] positivesBuffer, double[] negativesBuffer, int[] invalidIndices) {
        List<T> list = this.getSeries();
        int length = list.size();

        for(int i = 0; i < length; ++i) {
            T rs = list.get(i);
            DataSeries dataSeries = (DataSeries) rs.getDataSeries();
            int pointCount = dataSeries.xValues.size();
            dataSeries.stackBase.setSize(pointCount);
            for(int index = 0; index < pointCount; ++index) {
                double stackBase;
                double prevValue;
                double currentValue;
                prevValue = 0.0d;

                currentValue = dataSeries.yValues.get(index);
                boolean isNan = Double.isNaN(currentValue);
                // A NaN point is marked -1 in invalidIndices and drawn as zero height on a zero
                // base, so it does not shift the running sums.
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
                    stackBase = prevValue;
                    currentValue = 0.d;
                }

                dataSeries.stackBase.set(index, stackBase);
                dataSeries.yValues.set(index, currentValue);
            }
        }
    }

    /**
     * Rescales every series to percent of the absolute total at each index, where the total is
     * positive sum minus negative sum. With positives 30 and negatives -10 the total is 40, so a
     * top of 20 becomes 50 and a base of 10 becomes 25.
     */
    private void normalizeSeries(double[] positivesBuffer, double[] negativesBuffer) {
        List<T> list = this.getSeries();
        int length = list.size();

        for(int i = 0; i < length; ++i) {
            T rs = list.get(i);
            DataSeries dataSeries = (DataSeries) rs.getDataSeries();
            int pointCount = dataSeries.xValues.size();
            for(int index = 0; index < pointCount; ++index) {
                double positives = positivesBuffer[index];
                double negatives = negativesBuffer[index];
                double base = positives - negatives;
                double value = dataSeries.yValues.get(index);
                double newBase = dataSeries.stackBase.get(index) * 100.0d / base;
                dataSeries.stackBase.set(index, newBase);
                dataSeries.yValues.set(index, value * 100.0D / base);
            }

            dataSeries.recalculate();
        }
    }
}
