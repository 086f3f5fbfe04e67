/*
 * Holds per-pass drawing state for one series: two coordinate lists, the calculators and viewport
 * they were computed with, the value types and a vertical flag. reset starts a pass and marks it
 * valid, and clear drops the coordinates and marks it invalid. dispose also calls disposeItems on
 * both lists and drops the references. None of the methods here take the lock; only callers do.
 */
package o;

import com.ixvevio.core.model.FloatValues;

/**
 * What a series prepared for drawing in one render pass: the calculators and viewport it was
 * prepared with, and the pixel coordinates of its points. Drawing and hit tests read it under the
 * lock's read side; preparing writes it.
 */
public class SeriesRenderPassData {
    public final FloatValues xCoords = new FloatValues();
    public final FloatValues yCoords = new FloatValues();

    private final SeriesLock lock = new SeriesLock();
    private CoordinateCalculator xCalculator;
    private CoordinateCalculator yCalculator;
    private ViewportSize scale;
    private Class<?> xType;
    private Class<?> yType;
    /**
     * False until the first reset and again after clear or dispose; reset is the only place that
     * sets it true.
     */
    private boolean valid;
    private boolean verticalChart;

    public final SeriesLock getLock() {
        return lock;
    }

    public final boolean isValid() {
        return valid;
    }

    public final boolean isVerticalChart() {
        return verticalChart;
    }

    public final void setVerticalChart(boolean verticalChart) {
        this.verticalChart = verticalChart;
    }

    /**
     * A series can be prepared when it holds data and both calculators exist.
     */
    public boolean canPrepare(ValueSeriesBase<?, ?> dataSeries, CoordinateCalculator xCalculator, CoordinateCalculator yCalculator) {
        // Checks only its arguments, not this object's state, so it answers the same whether or
        // not the pass is valid.
        return dataSeries != null && xCalculator != null && yCalculator != null;
    }

    public void reset(CoordinateCalculator xCalculator, CoordinateCalculator yCalculator, ViewportSize scale) {
        this.xCalculator = xCalculator;
        this.yCalculator = yCalculator;
        this.scale = scale;
        xCoords.clear();
        yCoords.clear();
        valid = true;
    }

    /**
     * The value types and the vertical flag survive reset, clear and dispose; only their setters
     * change them.
     */
    public final void setValueTypes(Class<?> xType, Class<?> yType) {
        this.xType = xType;
        this.yType = yType;
    }

    public final Class<?> getXType() {
        return xType;
    }

    public final Class<?> getYType() {
        return yType;
    }

    public void clear() {
        xCoords.clear();
        yCoords.clear();
        valid = false;
    }

    /**
     * After dispose, the calculator and scale getters return null, and isValid stays false until
     * the next reset.
     */
    public void dispose() {
        clear();
        xCoords.disposeItems();
        yCoords.disposeItems();
        xCalculator = null;
        yCalculator = null;
        scale = null;
    }

    public final CoordinateCalculator getXCalculator() {
        return xCalculator;
    }

    public final CoordinateCalculator getYCalculator() {
        return yCalculator;
    }

    public final ViewportSize getScale() {
        return scale;
    }
}
