/*
 * Heatmap data on an evenly spaced grid where only z is stored: x and y coordinates are computed
 * from a start and a step, and z sits in one flat list of xSize * ySize values laid out row by
 * row. Start and step setters fire notifyDataChanged only when the value really changes, and every
 * z write holds the series lock while it writes and notifies. Visible data ranges are turned into
 * clamped index spans for drawing, and operations about capacity or copying throw because the grid
 * size is fixed when the series is built.
 */
package app;
import o.ValueList;
import o.ValueRange;

import java.util.List;

import com.ixvevio.charting.model.dataSeries.DataSeriesType;

public class UniformHeatmapSeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends XySeriesBase<TX, TY> implements HeatmapSeries<TX, TY, TZ> {
    private TX xStart;
    private TY yStart;
    private TY yStep;
    protected final ValueMath<TZ> zMath;
    private TX xStep;
    private final ValueList<TZ> zValues;
    protected final Class<TZ> zType;
    protected final int ySize;
    protected final int xSize;
    /**
     * Fixed at construction; for example a 4 by 3 grid gives 12 z slots.
     */
    protected final int arraySize;

    @Override
    public final boolean isXSorted() {
        return true;
    }

    @Override
    public final boolean isYSorted() {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // The z list is sized to arraySize in the constructor, so the grid is never treated as
        // empty even before any z value is written.
        return false;
    }

    public UniformHeatmapSeries(Class<TX> xType, Class<TY> yType, Class<TZ> zType, int xSize, int ySize) {
        super(xType, yType);
        this.xStart = xMath.getZero();
        // The default step is whatever the math helper gives as the increment of zero, so a new
        // series starts at zero on both axes.
        this.xStep = xMath.increment(this.xStart);
        this.yStart = yMath.getZero();
        this.yStep = yMath.increment(this.yStart);
        this.zType = zType;
        this.zMath = MathFactory.getMath(zType);
        this.xSize = xSize;
        this.ySize = ySize;
        this.arraySize = this.xSize * this.ySize;
        this.zValues = ValueListFactory.create(zType, this.arraySize);
        // Setting the size up front lets getZValue and offset writes address any cell straight
        // after construction.
        this.zValues.setSize(this.arraySize);
    }

    // Z values are stored row by row, one row of xSize values per y index.
    @Override
    public final int getIndex(int xIndex, int yIndex) {
        // With xSize 4, cell (x 1, y 2) maps to flat index 4 * 2 + 1 = 9; getYIndex and getXIndex
        // reverse it as 9 / 4 = 2 and 9 % 4 = 1.
        return (this.xSize * yIndex) + xIndex;
    }

    @Override
    public final int getYIndex(int index) {
        return index / this.xSize;
    }

    @Override
    public final int getXIndex(int index) {
        return index % this.xSize;
    }

    @Override
    public final int getXSize() {
        return this.xSize;
    }

    @Override
    public final int getYSize() {
        return this.ySize;
    }

    @Override
    public final int getArraySize() {
        return this.arraySize;
    }

    @Override
    public final TX getXStart() {
        return this.xStart;
    }

    @Override
    public final TY getYStart() {
        return this.yStart;
    }

    @Override
    public final TX getXStep() {
        return this.xStep;
    }

    @Override
    public TY getYStep() {
        return this.yStep;
    }

    @Override
    public TX getXValue(int xIndex) {
        // The coordinate is start + step * index; with start 10, step 0.5 and index 4 this gives
        // 12.
        TX unityStep = xMath.multiply(this.xStep, xIndex);
        return xMath.add(this.xStart, unityStep);
    }

    @Override
    public TY getYValue(int yIndex) {
        TY unityStep = yMath.multiply(this.yStep, yIndex);
        return yMath.add(this.yStart, unityStep);
    }

    @Override
    public TZ getZValue(int xIndex, int yIndex) {
        int index = getIndex(xIndex, yIndex);
        return this.zValues.get(index);
    }

    @Override
    public final void setXStart(TX x) {
        // An equal value returns early, so listeners are not told about a change that did not
        // happen.
        if (xMath.compare(this.xStart, x) == 0) {
            return;
        }
        this.xStart = x;
        notifyDataChanged(1);
    }

    @Override
    public final void setXStep(TX x) {
        if (xMath.compare(this.xStep, x) == 0) {
            return;
        }
        // The positive-step check runs only after the equality test, so passing the current step
        // returns before the check.
        Guard.checkArgument(xMath.compare(x, xMath.getZero()) > 0, "StepX should be greater than 0");
        this.xStep = x;
        notifyDataChanged(1);
    }

    @Override
    public final void setYStart(TY y) {
        if (yMath.compare(this.yStart, y) == 0) {
            return;
        }
        this.yStart = y;
        notifyDataChanged(1);
    }

    @Override
    public final void setYStep(TY y) {
        if (yMath.compare(this.yStep, y) == 0) {
            return;
        }
        Guard.checkArgument(yMath.compare(y, yMath.getZero()) > 0, "StepY should be greater than 0");
        this.yStep = y;
        notifyDataChanged(1);
    }

    @Override
    protected void computeXRange(ValueRange<TX> xRange) {
        // The maximum is getXValue(xSize), one step past the last cell index xSize - 1, so the
        // range spans the full width of the last cell; start 0, step 2 and xSize 5 give 0 to 10.
        xRange.setMinMax(this.xStart, getXValue(this.xSize));
    }

    @Override
    protected void computeYRange(ValueRange<TY> yRange) {
        yRange.setMinMax(this.yStart, getYValue(this.ySize));
    }

    // Turns the visible data range into the x indices it covers, clamped to the grid.
    @Override
    public void computeXIndexRange(IndexSpan xIndexRange, DoubleSpan dataRange) {
        double zeroPos = xMath.toDouble(this.xStart);
        double unityStep = xMath.toDouble(this.xStep);
        double overlay1 = dataRange.getMin();
        double overlay2 = dataRange.getMax();
        // Flooring the low edge and ceiling the high edge keeps partly visible cells; start 0,
        // step 2 and range 3 to 7 give floor(1.5) = 1 and ceil(3.5) = 4.
        int index1 = (int) Math.floor((overlay1 - zeroPos) / unityStep);
        int index2 = (int) Math.ceil((overlay2 - zeroPos) / unityStep);
        // Clamping keeps indices inside the grid; range -5 to 100 with xSize 5 gives floor(-2.5) =
        // -3 raised to 0, and 50 lowered to 4.
        int xStart = Math.max(0, index1);
        int xEnd = Math.min(this.xSize - 1, index2);
        xIndexRange.setMinMax(Integer.valueOf(xStart), Integer.valueOf(xEnd));
    }

    // Turns the visible data range into the y indices it covers, clamped to the grid.
    @Override
    public void computeYIndexRange(IndexSpan yIndexRange, DoubleSpan dataRange) {
        double zeroPos = yMath.toDouble(this.yStart);
        double unityStep = yMath.toDouble(this.yStep);
        double overlay1 = dataRange.getMin();
        double overlay2 = dataRange.getMax();
        int index1 = (int) Math.floor((overlay1 - zeroPos) / unityStep);
        int index2 = (int) Math.ceil((overlay2 - zeroPos) / unityStep);
        int yStart = Math.max(0, index1);
        int yEnd = Math.min(this.ySize - 1, index2);
        yIndexRange.setMinMax(Integer.valueOf(yStart), Integer.valueOf(yEnd));
    }

    @Override
    public void updateZAt(int x, int y, TZ z) {
        // The lock covers both the write and the notification, and the finally block releases it
        // even when the write throws.
        lock.acquire();
        try {
            int index = getIndex(x, y);
            this.zValues.set(index, z);
            notifyDataChanged(1);
        } finally {
            lock.release();
        }
    }

    @Override
    public void setZValuesAt(int xIndex, int yIndex, ValueCollection<TZ> z) {
        lock.acquire();
        try {
            // getIndex turns the cell into its flat row-major position, and that position is the
            // offset handed to setRange.
            int index = getIndex(xIndex, yIndex);
            this.zValues.setRange(index, z);
            notifyDataChanged(1);
        } finally {
            lock.release();
        }
    }

    @Override
    public void setZValues(TZ[] zArray) {
        lock.acquire();
        try {
            // Whole-grid writes start at flat offset 0, the cell at x 0, y 0.
            this.zValues.setArrayRange(0, zArray);
            notifyDataChanged(1);
        } finally {
            lock.release();
        }
    }

    @Override
    public void setZValues(ValueCollection<TZ> z) {
        lock.acquire();
        try {
            this.zValues.setRange(0, z);
            notifyDataChanged(1);
        } finally {
            lock.release();
        }
    }

    @Override
    public void setCopyData(boolean copyData) {
        // The grid size is fixed by xSize and ySize, so copy and capacity settings are refused
        // with an exception.
        throw new UnsupportedOperationException("This operation isn't supported by this type of data series");
    }

    @Override
    public final Integer getCapacity() {
        throw new UnsupportedOperationException("This operation isn't supported by this type of data series");
    }

    @Override
    public final void setCapacity(Integer capacity) {
        throw new UnsupportedOperationException("This operation isn't supported by this type of data series");
    }

    @Override
    public void updateZValuesAt(int xIndex, int yIndex, List<TZ> zData) {
        lock.acquire();
        try {
            int index = getIndex(xIndex, yIndex);
            this.zValues.setRange(index, zData);
            notifyDataChanged(1);
        } finally {
            lock.release();
        }
    }

    @Override
    public void setZValueList(List<TZ> zData) {
        lock.acquire();
        try {
            this.zValues.setRange(0, zData);
            notifyDataChanged(1);
        } finally {
            lock.release();
        }
    }

    @Override
    public void updateZValuesAt(int xIndex, int yIndex, TZ[] zArray) {
        lock.acquire();
        try {
            int index = getIndex(xIndex, yIndex);
            this.zValues.setArrayRange(index, zArray);
            notifyDataChanged(1);
        } finally {
            lock.release();
        }
    }

    @Override
    public ValueRange<TY> getWindowedYRange(IndexSpan xIndexRange, boolean strict) {
        // The x window and the strict flag are not used: the result is a new range built from the
        // full y range's min and max.
        ValueRange<TY> yRange = getYRange();
        return RangeFactory.create(yType, yRange.getMin(), yRange.getMax());
    }

    @Override
    public ValueRange<TY> getWindowedYRange(DoubleSpan xRange, boolean strict) {
        ValueRange<TY> yRange = getYRange();
        return RangeFactory.create(yType, yRange.getMin(), yRange.getMax());
    }

    @Override
    public final DataSeriesType getDataSeriesType() {
        return DataSeriesType.Heatmap;
    }

    @Override
    public final ValueList<TZ> getZValues() {
        // The backing list itself is returned, so writes made through it skip the lock and
        // notifyDataChanged.
        return this.zValues;
    }
}
