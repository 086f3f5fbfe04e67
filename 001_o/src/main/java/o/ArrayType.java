/*
 * Hit-tests bar render data by finding the index nearest the given position from the bars'
 * coordinates, point width and point count, then filling the result for that index.
 */
package o;

public class ArrayType extends HitTestProviderBase<BarRenderData> {
    public ArrayType() {
        super(BarRenderData.class);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void hitTest(HitTestResult serializer, float left, float top, float right) {
        BarRenderData dataSeries = renderData;
        // The same left, top and right values go to both helpers, so the filled result describes
        // the point that was matched.
        final int startIndex = HitTestHelper.findNearestIndex(
                dataSeries.xCoordinates,
                dataSeries.yCoordinates,
                dataSeries.pointWidth,
                dataSeries.getPointCount(),
                left,
                top,
                right);

        HitTestHelper.fillResult(
                serializer,
                left,
                top,
                right,
                this.renderData,
                startIndex);
    }
}
