/*
 * Hit-tests line series. The bounds test only checks the data bounds. The full test passes the
 * line's point-only, digital-line and marker-size settings to the shared line hit test, with one
 * segment finder reused across calls.
 */
package app;
import charting.HitTestInfo;

public class LineHitTester extends SeriesHitTester<LineSeriesData> {
    private final HitTestMath.SegmentFinder segmentFinder = new HitTestMath.SegmentFinder();

    public LineHitTester() {
        super(LineSeriesData.class);
    }

    @Override
    public void boundsHitTest(HitTestInfo renderable) {
        renderable.isHit = renderable.isWithinBounds = HitTestMath.isWithinDataBounds(renderable.hitPoint, this.renderableSeries, this.renderData);
    }

    @Override
    public void hitTest(HitTestInfo renderable) {
        SeriesRenderData dataPointSeries = this.renderData;
        LineSeriesData lineData = (LineSeriesData) dataPointSeries;
        boolean hitPointsOnly = lineData.hitPointsOnly;
        boolean isDigitalLine = lineData.isDigitalLine;
        float markerSize = lineData.markerSize;
        // The finder is shared across calls, so this tester should not be used from two threads at
        // once.
        HitTestMath.hitTestLine(renderable, (PointSeriesData) dataPointSeries, this.renderableSeries, hitPointsOnly, isDigitalLine, markerSize, this.segmentFinder);
    }
}
