/*
 * Decides whether a touch point lies between the two lines of a band series, which share one set
 * of x values, and writes the result into the ItemState. compute finds a segment near the point on
 * each line, using two Segment objects held as fields. It then checks whether the point's y falls
 * between the two lines' y values. For digital series those values come from the segment start
 * points; otherwise they are interpolated at the point's x. assignDefault sets both flags from the
 * bounds check alone.
 */
package app;
import common.ItemState;
import o.ArraySerializerBase;

import com.ixvevio.core.model.FloatValues;

public class BandHitTester extends ArraySerializerBase<BandSeriesData> {
    /**
     * Both segments are reused by every compute call, so each call overwrites the start and end
     * points left by the previous one.
     */
    private final ArrayHelper.Segment leftPath;
    private final ArrayHelper.Segment rightPath;

    public BandHitTester() {
        super(BandSeriesData.class);
        leftPath = new ArrayHelper.Segment();
        rightPath = new ArrayHelper.Segment();
    }

    @Override
    public void compute(ItemState state) {
        float pointX = state.position.x;
        float pointY = state.position.y;

        FloatValues xValues = this.seriesSource.xValues;

        FloatValues yValuesLeft = this.seriesSource.yValues;
        FloatValues yValuesRight = this.seriesSource.y1Values;

        int seriesIndex = state.index;

        boolean hasLeftNeighbor = leftPath.find(xValues, yValuesLeft, seriesIndex, pointX, pointY, seriesSource.searchMode);
        boolean hasRightNeighbor = rightPath.find(xValues, yValuesRight, seriesIndex, pointX, pointY, seriesSource.searchMode);

        // If either line has no segment near the point, visible and value are left as they were on
        // entry.
        if (hasLeftNeighbor && hasRightNeighbor) {
            if (seriesSource.isDigital) {
                // digital lines: compare against the y of each segment's start point
                float yLeft = leftPath.start.y;
                float yRight = rightPath.start.y;
                // The comparison puts the lower y first so the range test works whichever line is
                // on top. For example, yLeft 5 and yRight 2 take the else branch and test 2 <=
                // pointY <= 5.
                if (yLeft < yRight) {
                    state.visible = pointY >= yLeft && pointY <= yRight;
                } else {
                    state.visible = pointY >= yRight && pointY <= yLeft;
                }
            } else {
                // y of both lines at pointX, interpolated along each segment
                float interpolatedLeft = ArrayHelper.interpolateY(pointX, leftPath.start.x, leftPath.start.y, leftPath.end.x, leftPath.end.y);
                float interpolatedRight = ArrayHelper.interpolateY(pointX, rightPath.start.x, rightPath.start.y, rightPath.end.x, rightPath.end.y);

                if (interpolatedLeft < interpolatedRight) {
                    state.visible = pointY >= interpolatedLeft && pointY <= interpolatedRight;
                } else {
                    state.visible = pointY >= interpolatedRight && pointY <= interpolatedLeft;
                }
            }

            // value is set only on this both-segments path, after visible has been decided.
            state.value = ArrayHelper.isWithinBounds(state.position, owner, seriesSource);
        }
    }

    @Override
    public void assignDefault(ItemState state) {
        state.value = state.visible = ArrayHelper.isWithinBounds(state.position, owner, seriesSource);
    }
}
