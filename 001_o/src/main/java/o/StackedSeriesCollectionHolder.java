/*
 * Holds render-pass data for a stacked series collection. On each update it copies only the X and
 * Y coordinate calculators and the vertical-chart flag from the pass info, and it ignores the
 * boolean argument.
 */
package o;

import com.ixvevio.charting.visuals.renderableSeries.StackedSeriesCollectionBase;

public class StackedSeriesCollectionHolder extends RenderPassDataBase<StackedSeriesCollectionBase<StackedSeriesItem>> {
    public StackedSeriesCollectionHolder(StackedSeriesCollectionBase<StackedSeriesItem> stackedSeriesCollectionBase) {
        super(stackedSeriesCollectionBase);
    }

    @Override
    public void onUpdate(RenderPassInfo renderPassInfo, boolean z) {
        this.xCoordinateCalculator = renderPassInfo.xCoordinateCalculator;
        this.yCoordinateCalculator = renderPassInfo.yCoordinateCalculator;
        this.isVerticalChart = renderPassInfo.isVerticalChart;
    }
}
