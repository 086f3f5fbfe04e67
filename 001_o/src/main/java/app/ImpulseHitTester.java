/*
 * Hit-tests impulse series, where each point is drawn as a vertical stem. The bounds test only
 * checks the data bounds. The full test measures the pointer's distance to the stem running from
 * the point down to the zero line.
 */
package app;
import charting.HitTestInfo;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

public class ImpulseHitTester extends SeriesHitTester<ImpulseSeriesData> {
    public ImpulseHitTester() {
        super(ImpulseSeriesData.class);
    }

    @Override
    public void boundsHitTest(HitTestInfo renderable) {
        renderable.isHit = renderable.isWithinBounds = HitTestMath.isWithinDataBounds(renderable.hitPoint, this.renderableSeries, this.renderData);
    }

    @Override
    public void hitTest(HitTestInfo renderable) {
        PointF pointerPosition = renderable.hitPoint;
        float pointerX = pointerPosition.x;
        float pointerY = pointerPosition.y;
        FloatValues xValues = this.renderData.xCoords;
        FloatValues yValues = this.renderData.yCoords;
        int pointIndex = renderable.pointIndex;
        // The point index must be a valid index into both coordinate arrays.
        float x = xValues.get(pointIndex);
        float y = yValues.get(pointIndex);
        // The zero line's y is the stem's other end, so the stem runs from (x, y) to (x,
        // zeroLineY).
        float ptsInsideTolerance = this.renderData.zeroLineY;
        // With a stroke thickness of 4 and a hit radius of 10, the pointer counts as a hit within
        // 2 + 10 = 12 pixels of the stem.
        float pointLookupFraction = renderableSeries.getStrokeStyle().thickness;
        // Distance from the pointer to the vertical stem of the point, within half the stroke plus the hit radius.
        renderable.isHit = Geometry.distanceToSegment(pointerX, pointerY, x, y, x, ptsInsideTolerance) <= (pointLookupFraction / 2.0f) + renderable.hitTestRadius;
        renderable.isWithinBounds = HitTestMath.isWithinDataBounds(renderable.hitPoint, this.renderableSeries, this.renderData);
    }
}
