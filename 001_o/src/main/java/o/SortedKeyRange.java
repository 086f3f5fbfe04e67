/*
 * Holds the hit-tested point of a series whose data source provides, for each index, a minimum and
 * maximum key, a minimum and maximum value, and a mean. update copies these five entries at the
 * hit's dataIndex and sets the screen point, and clear resets them to null. Keys are formatted
 * with the x formatter; values and the mean use the y formatter.
 */
package o;
import charting.HitTestInfo;

public class SortedKeyRange extends SeriesValueInfo<ChartSeries> {
    public Comparable<?> minKey;

    public SortedKeyRange(ChartSeries series) {
        super(series);
    }


    public final CharSequence getFormattedMinValue() {
        return formatYValue(this.minValue);
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean refresh) {
        // The base update runs first; dataIndex, point and renderableSeries used below come from
        // the base class.
        super.update(hitTestInfo, refresh);
        SeriesDataSource seriesData = renderableSeries.getDataSeries();
        // With no data series nothing is copied, so the five fields keep the values from an
        // earlier update unless clear ran in between.
        if (seriesData != null) {
            this.maxKey = (Comparable<?>) seriesData.getMaxKeys().get(this.dataIndex);
            this.minKey = (Comparable<?>) seriesData.getMinKeys().get(this.dataIndex);
            this.minValue = (Comparable<?>) seriesData.getMinValues().get(this.dataIndex);
            this.maxValue = (Comparable<?>) seriesData.getMaxValues().get(this.dataIndex);
            this.mean = (Comparable<?>) seriesData.getMeans().get(this.dataIndex);
            RenderPassData renderData = renderableSeries.getRenderPassData();
            // When the render pass is swapped, the point takes its x from the y coordinates and
            // its y from the x coordinates, both at the hit's pointIndex.
            if (renderData.isSwapped()) {
                point.set(renderData.yCoordinates.get(hitTestInfo.pointIndex), renderData.xCoordinates.get(hitTestInfo.pointIndex));
            } else {
                point.set(renderData.xCoordinates.get(hitTestInfo.pointIndex), renderData.yCoordinates.get(hitTestInfo.pointIndex));
            }
        }
    }

    public final CharSequence getFormattedMaxValue() {
        return formatYValue(this.maxValue);
    }

    public final CharSequence getFormattedMinKey() {
        return formatXValue(this.minKey);
    }

    public final CharSequence getFormattedMaxKey() {
        return formatXValue(this.maxKey);
    }
    public Comparable<?> mean;
    public Comparable<?> maxKey;
    public Comparable<?> maxValue;
    public Comparable<?> minValue;

    public final CharSequence getFormattedMean() {
        return formatYValue(this.mean);
    }

    @Override
    public void clear() {
        super.clear();
        this.maxKey = null;
        this.minKey = null;
        this.minValue = null;
        this.maxValue = null;
        this.mean = null;
    }
}
