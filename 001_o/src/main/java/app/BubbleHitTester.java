/*
 * Hit-tests a bubble series by treating each data point as a circle centred on its x and y, with
 * its radius taken from the z values. compute marks a hit when the touch point's distance to the
 * centre is below that radius. assignDefault passes the same radius to the shared near-point
 * check. Both methods set value from the bounds check.
 */
package app;
import common.ItemState;
import o.ArraySerializerBase;

public class BubbleHitTester extends ArraySerializerBase<BubbleSeriesData> {
    public BubbleHitTester() {
        super(BubbleSeriesData.class);
    }

    @Override
    public void compute(ItemState state) {
        float pointX = state.position.x;
        float pointY = state.position.y;
        int seriesIndex = state.index;

        float pointXValue = this.seriesSource.xValues.get(seriesIndex);
        float pointYValue = this.seriesSource.yValues.get(seriesIndex);

        float radius = this.seriesSource.zValues.get(seriesIndex);

        float distance = GeometryUtil.distance(pointX, pointY, pointXValue, pointYValue);

        // The test is strict, so a point exactly on the circle's edge is not a hit.
        state.visible = distance < radius;
        state.value = ArrayHelper.isWithinBounds(state.position, owner, seriesSource);
    }

    @Override
    public void assignDefault(ItemState state) {
        float radius = seriesSource.zValues.get(state.index);

        state.value = ArrayHelper.isWithinBounds(state.position, owner, seriesSource);
        state.visible = ArrayHelper.isNearPoint(state, seriesSource, radius);
    }
}
