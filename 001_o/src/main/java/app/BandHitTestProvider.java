/*
 * Finds the band point nearest a touch position in plot coordinates and passes its index to the
 * hit-test drawing helper. It searches the top and bottom y series separately against the shared x
 * values, then compares squared distances to keep whichever candidate is closer.
 */
package app;

import com.ixvevio.core.model.FloatValues;

public class BandHitTestProvider extends SeriesHitTestProvider<BandSeriesData> {

    public BandHitTestProvider() {
        super(BandSeriesData.class);
    }

    @Override
    public void onDraw(HitTestData renderState, float plotAreaX, float plotAreaY, float hitTestRadius) {
        final BandSeriesData lineSeries = model;

        final FloatValues xValues = lineSeries.xValues;
        final FloatValues yTopValues = lineSeries.yValues;
        final FloatValues yBottomValues = lineSeries.yValues2;

        final boolean isSorted = lineSeries.isSorted();

        // Both searches use the same x series and sorted flag, because each index gives one x with
        // a top and a bottom y.
        final int nearestTopIndex = HitTestHelper.findIndex(xValues, yTopValues, isSorted, plotAreaX, plotAreaY, hitTestRadius);
        final int nearestBottomIndex = HitTestHelper.findIndex(xValues, yBottomValues, isSorted, plotAreaX, plotAreaY, hitTestRadius);

        // calculate distances to both points and pick the nearest one
        final float distToTop = PointMath.distanceSquared(plotAreaX, plotAreaY, xValues.get(nearestTopIndex), yTopValues.get(nearestTopIndex));
        final float distToBottom = PointMath.distanceSquared(plotAreaX, plotAreaY, xValues.get(nearestBottomIndex), yBottomValues.get(nearestBottomIndex));
        // Squared distances keep the same order as real distances without a square root; the
        // comparison is strict, so a tie picks the bottom index (top 4 vs bottom 9 picks top, 9 vs
        // 9 picks bottom).
        final int nearestIndex = distToTop < distToBottom ? nearestTopIndex : nearestBottomIndex;

        // use the index of the nearest point
        HitTestHelper.drawPoint(renderState, plotAreaX, plotAreaY, hitTestRadius, model, nearestIndex);
    }
}
