/*
 * Hit-tests OHLC bars. A point hits when it lies inside the body rectangle between open and close,
 * which is width wide and centred on the bar's x. It also hits when it lies within state.threshold
 * of the vertical line from high to low. compute takes value from the near-point check with half
 * the width, while assignDefault uses the bounds check.
 */
package app;
import common.ItemState;
import o.ArraySerializerBase;

public class OhlcHitTester extends ArraySerializerBase<OhlcSeriesData> {
    public OhlcHitTester() {
        super(OhlcSeriesData.class);
    }

    @Override
    public void compute(ItemState state) {
        float pointX = state.position.x;
        float pointY = state.position.y;

        int seriesIndex = state.index;

        float pointXValue = this.seriesSource.xValues.get(seriesIndex);
        float pointYLowValue = this.seriesSource.openValues.get(seriesIndex);
        float pointYHighValue = this.seriesSource.closeValues.get(seriesIndex);

        float highValue = this.seriesSource.highValues.get(seriesIndex);

        float lowValue = this.seriesSource.lowValues.get(seriesIndex);

        float width = this.seriesSource.width;
        float hWdt = width / 2;

        // The smaller of open and close is passed as the rectangle's lower y, so bars whose open
        // is above their close are tested like rising ones. Equal values take the second form.
        state.visible = (pointYLowValue < pointYHighValue) ?
                GeometryUtil.isInRect(pointX, pointY, pointXValue - hWdt, pointYLowValue, pointXValue + hWdt, pointYHighValue) :
                GeometryUtil.isInRect(pointX, pointY, pointXValue - hWdt, pointYHighValue, pointXValue + hWdt, pointYLowValue);

        float distance = GeometryUtil.distanceToSegment(pointX, pointY, pointXValue, highValue, pointXValue, lowValue);

        // The result is OR-ed in, so a point outside the body still hits when it is near the
        // high-low line. A distance exactly equal to the threshold does not count.
        state.visible |= distance < state.threshold;
        state.value = ArrayHelper.isNearPoint(state, seriesSource, hWdt);
    }

    @Override
    public void assignDefault(ItemState state) {
        state.value = ArrayHelper.isWithinBounds(state.position, owner, seriesSource);
        state.visible = ArrayHelper.isNearPoint(state, seriesSource, seriesSource.width / 2);
    }
}
