/*
 * Builds the band-series tooltip: after the base update, when the pointer is pressed it finds the
 * segment under the pointer on each of the band's two lines. It then takes a y on each line at the
 * pointer x and stores the two screen points. Finally it converts the pointer x and both y values
 * into the series' own x and y data values. The two finders are fields reused on every update, so
 * they hold the segments from the latest search.
 */
package app;
import charting.HitTestInfo;
import o.CoordinateCalculator;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

public class BandTooltip extends BandTooltipBase {
    private final HitTestMath.SegmentFinder firstLineFinder = new HitTestMath.SegmentFinder();
    private final HitTestMath.SegmentFinder secondLineFinder = new HitTestMath.SegmentFinder();

    public BandTooltip(TooltipOwner indicatorProcessor) {
        super(indicatorProcessor);
    }

    @Override
    public void update(HitTestInfo pointIndicator, boolean isPressed) {
        super.update(pointIndicator, isPressed);
        if (isPressed) {
            // The data series supplies the converters that turn axis doubles back into the series'
            // x and y value types.
            final ValueSeries highlighter = (BandValueSeries) renderableSeries.getDataSeries();
            final BandSeriesData series = Casts.tryCast(renderableSeries.getRenderData(), BandSeriesData.class);
            if (!pointIndicator.isEmpty() && series != null && highlighter != null) {
                // For a digital (step) line the y between points stays flat, so the segment
                // start's y is used instead of a value computed from both ends.
                boolean isHorizontal = series.isDigitalLine;
                PointF pointerPosition = pointIndicator.hitPoint;
                float pointerX = pointerPosition.x;
                float pointerY = pointerPosition.y;
                FloatValues xValues = series.xCoords;
                FloatValues yValues = series.yCoords;
                FloatValues zValues = series.y1Coords;
                int pointIndex = pointIndicator.pointIndex;
                // Both lines are searched from the same point index and pointer position, the
                // first over yCoords and the second over y1Coords, with the series' gap-closing
                // setting.
                boolean hitTest1 = this.firstLineFinder.find(xValues, yValues, pointIndex, pointerX, pointerY, series.closeGaps);
                boolean hitTest2 = this.secondLineFinder.find(xValues, zValues, pointIndex, pointerX, pointerY, series.closeGaps);
                // Only when both lines yield a segment are the points and data values replaced;
                // otherwise they keep what the base update or an earlier press set.
                if (hitTest1 && hitTest2) {
                    float yValue1;
                    float yValue2;
                    if (isHorizontal) {
                        yValue1 = this.firstLineFinder.start.y;
                        yValue2 = this.secondLineFinder.start.y;
                    } else {
                        yValue1 = HitTestMath.interpolateY(pointerX, this.firstLineFinder.start.x, this.firstLineFinder.start.y, this.firstLineFinder.end.x, this.firstLineFinder.end.y);
                        yValue2 = HitTestMath.interpolateY(pointerX, this.secondLineFinder.start.x, this.secondLineFinder.start.y, this.secondLineFinder.end.x, this.secondLineFinder.end.y);
                    }
                    // On a vertical chart the screen axes are swapped, so each stored point takes
                    // the line's y as its x and the pointer x as its y.
                    if (series.isVerticalChart()) {
                        this.firstPoint.set(yValue1, pointerX);
                        this.secondPoint.set(yValue2, pointerX);
                    } else {
                        this.firstPoint.set(pointerX, yValue1);
                        this.secondPoint.set(pointerX, yValue2);
                    }
                    CoordinateCalculator xAxis = series.getXCalculator();
                    CoordinateCalculator yAxis = series.getYCalculator();
                    // Pixel coordinates go through the axis calculators first, then through the
                    // series converters into Comparable values for display.
                    double xValue = xAxis.getDataValue(pointerX);
                    double yValue12 = yAxis.getDataValue(yValue1);
                    double yValue22 = yAxis.getDataValue(yValue2);
                    this.xData = (Comparable) highlighter.getXConverter().fromDouble(xValue);
                    this.yData = (Comparable) highlighter.getYConverter().fromDouble(yValue12);
                    this.y1Data = (Comparable) highlighter.getYConverter().fromDouble(yValue22);
                }
            }
        }
    }
}
