/*
 * Computes hit-test details for a band series, whose two boundary lines (y and y1) share one set
 * of x coordinates. When z is true, it finds the segment of each line nearest the hit point and
 * interpolates both lines at the hit x. It then stores the two screen points and the matching data
 * values. One interpolator is reused for both lines, so its endpoints and values are reset before
 * each interpolation.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class BandSeriesHitInfo extends SeriesHitInfo {
    private final LineInterpolator interpolator = new LineInterpolator();
    private final LineHitTest.NearestSegment yLineSegment = new LineHitTest.NearestSegment();
    private final LineHitTest.NearestSegment y1LineSegment = new LineHitTest.NearestSegment();

    public BandSeriesHitInfo(ChartSeries onTypeSelectedListener) {
        super(onTypeSelectedListener);
    }

    @Override
    public void update(HitResult renderPass, boolean z) {
        super.update(renderPass, z);
        if (z) {
            // A data series that is not a BandSeriesDataSet makes this cast throw; a null one
            // passes the cast and triggers the early return below.
            SeriesDataSet dataSeries = (BandSeriesDataSet) series.getDataSeries();
            BandPassData passData = TypeUtils.castOrNull(series.getCurrentRenderPassData(), BandPassData.class);
            // Any missing input ends the update after super.update, and no band values are
            // written.
            if (renderPass.isEmpty() || passData == null || dataSeries == null) {
                return;
            }
            float f = renderPass.hitPoint.x;
            float f2 = renderPass.hitPoint.y;
            FloatValues floatValues = passData.xCoords;
            FloatValues floatValues2 = passData.yCoords;
            FloatValues floatValues3 = passData.y1Coords;
            int i = renderPass.pointIndex;
            // Both searches start from the hit point index and use the same x coordinates, so each
            // line gets its own nearest segment.
            boolean yLineFound = this.yLineSegment.find(floatValues, floatValues2, i, f, f2, false);
            boolean y1LineFound = this.y1LineSegment.find(floatValues, floatValues3, i, f, f2, false);
            if (yLineFound && y1LineFound) {
                this.interpolator.startPoint.set(this.yLineSegment.segmentStart);
                this.interpolator.endPoint.set(this.yLineSegment.segmentEnd);
                int i2 = this.yLineSegment.segmentIndex;
                this.interpolator.startValue.set(passData.yLineStartX.get(i2), passData.yLineStartY.get(i2));
                this.interpolator.endValue.set(passData.yLineEndX.get(i2), passData.yLineEndY.get(i2));
                float yCoordinate = this.interpolator.interpolate(f);
                // A NaN result stops processing here, so the y1 line is interpolated only when the
                // y line gives a number.
                if (!Float.isNaN(yCoordinate)) {
                    this.interpolator.startPoint.set(this.y1LineSegment.segmentStart);
                    this.interpolator.endPoint.set(this.y1LineSegment.segmentEnd);
                    int i3 = this.y1LineSegment.segmentIndex;
                    this.interpolator.startValue.set(passData.y1LineStartX.get(i3), passData.y1LineStartY.get(i3));
                    this.interpolator.endValue.set(passData.y1LineEndX.get(i3), passData.y1LineEndY.get(i3));
                    float y1Coordinate = this.interpolator.interpolate(f);
                    if (!Float.isNaN(y1Coordinate)) {
                        // Vertical charts put the interpolated value coordinate first and the hit
                        // x second, which swaps the screen axes.
                        if (passData.isVerticalChart()) {
                            this.xyCoordinate.set(yCoordinate, f);
                            this.xy1Coordinate.set(y1Coordinate, f);
                        } else {
                            this.xyCoordinate.set(f, yCoordinate);
                            this.xy1Coordinate.set(f, y1Coordinate);
                        }
                        // Screen coordinates are converted to data values, then to the series' own
                        // x and y types; y and y1 share the y converters.
                        CoordinateConverter xConverter = passData.getXCoordinateConverter();
                        CoordinateConverter yConverter = passData.getYCoordinateConverter();
                        double xData = xConverter.getDataValue(f);
                        double yData = yConverter.getDataValue(yCoordinate);
                        double y1Data = yConverter.getDataValue(y1Coordinate);
                        this.xValue = (Comparable) dataSeries.getXValueConverter().fromDouble(xData);
                        this.yValue = (Comparable) dataSeries.getYValueConverter().fromDouble(yData);
                        this.y1Value = (Comparable) dataSeries.getYValueConverter().fromDouble(y1Data);
                    }
                }
            }
        }
    }
}
