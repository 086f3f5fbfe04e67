/*
 * Holds the minimum, maximum and current values of one chart point, on top of what SeriesInfoBase
 * keeps. update() reads the three values at pointIndex from the series data and places
 * xyCoordinate from the render data. clear() resets the values, and minText() and maxText() format
 * them for display.
 */
package o;

public class BoundedRange<TRenderableSeries extends ChartSeries> extends SeriesInfoBase<TRenderableSeries> {
    public Comparable<?> maxValue;
    public Comparable<?> minValue;
    public Comparable<?> currentValue;

    public BoundedRange(TRenderableSeries param) {
        super(param);
    }

    @Override
    public void update(HitResult exportSet, boolean update) {
        super.update(exportSet, update);
        ChartSeries range = (ChartSeries) renderableSeries;
        SeriesValues nfi = (SeriesValues) range.getDataSeries();
        if (nfi != null) {
            minValue = (Comparable) nfi.getMinValues().get(pointIndex);
            maxValue = (Comparable) nfi.getMaxValues().get(pointIndex);
            currentValue = (Comparable) nfi.getCurrentValues().get(pointIndex);
            RenderData drawableArg = (RenderData) range.getRenderData();
            // Vertical charts swap the x and y coordinates.
            if (drawableArg.isVertical()) {
                xyCoordinate.set(drawableArg.yCoords.get(exportSet.index), drawableArg.xCoords.get(exportSet.index));
            } else {
                xyCoordinate.set(drawableArg.xCoords.get(exportSet.index), drawableArg.yCoords.get(exportSet.index));
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        minValue = null;
        maxValue = null;
        currentValue = null;
    }

    public final CharSequence minText() {
        return formatSecondaryValue(minValue);
    }

    public final CharSequence maxText() {
        return formatPrimaryValue(maxValue);
    }
}
