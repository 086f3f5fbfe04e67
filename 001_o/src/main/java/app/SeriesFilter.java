/*
 * Holds its own X and Y buffers beside the filtered series and moves values between them and the
 * series as the base class drives it. updateRange transforms both axes by an offset into the
 * buffers, while drawLines and applyOffset call transferValues with the arguments in opposite
 * orders. updateValues processes both axes for visible series only.
 */
package app;
import o.ChartSeries;

import com.ixvevio.core.model.FloatValues;

/**
 * Series filter that keeps its own copies of the X and Y values of the filtered series
 * and moves them to and from the series.
 */
public class SeriesFilter<T extends ChartSeries> extends BaseSeries<T> {
    private final FloatValues tempX = new FloatValues();
    private final FloatValues tempY = new FloatValues();

    public SeriesFilter(Class<T> clazz, float size) {
        super(clazz, size);
    }

    @Override
    protected void updateRange(float offset) {
        transform(offset, series.xValues, tempX);
        transform(offset, series.yValues, tempY);
    }

    @Override
    protected void drawLines() {
        SeriesUtils.transferValues(tempY, series.yValues);
        SeriesUtils.transferValues(tempX, series.xValues);
    }

    @Override
    protected void updateValues() {
        if (!series.isVisible())
            return;

        processValues(series.xValues);
        processValues(series.yValues);
    }

    @Override
    protected void resetValues() {
        // The offset is negated before shifting: a computeOffset of 3 moves every X and Y value by
        // -3.
        float offset = -computeOffset();
        SeriesUtils.shiftValues(series.xValues, offset);
        SeriesUtils.shiftValues(series.yValues, offset);
    }

    @Override
    protected void applyOffset() {
        SeriesUtils.transferValues(series.yValues, tempY);
        SeriesUtils.transferValues(series.xValues, tempX);
    }
}
