/*
 * Decides whether a point lies between two lines of a band series and records a hit result in the
 * shared HitTestState. apply looks up the point's segment along the x coordinates twice, once
 * against each of two y series. Only when both lookups succeed does it interpolate each boundary's
 * y at the point's x through one reused LineSegment and compare the point's y with both. reset
 * fills the state from HitTestMath.createResult.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

public class BandHitTester extends SeriesHitTester<BandRenderData> {
    /**
     * Scratch segment shared by both boundaries: it is loaded with the first line, read, then
     * overwritten with the second, so the first computeY must run before the second load.
     */
    private final LineSegment result = new LineSegment();
    private final HitTestMath.Range xRange = new HitTestMath.Range();
    private final HitTestMath.Range yRange = new HitTestMath.Range();

    public BandHitTester() {
        super(BandRenderData.class);
    }

    @Override
    public void apply(HitTestState state) {
        PointF pointF = state.point;
        float f = pointF.x;
        float f2 = pointF.y;
        FloatValues floatValues = ((BandRenderData) this.renderData).xCoords;
        FloatValues floatValues2 = ((BandRenderData) this.renderData).yCoords;
        FloatValues floatValues3 = ((BandRenderData) this.renderData).y1Coords;
        int i = state.index;
        // Both lookups use the same x coordinates but different y series. After a successful
        // containsPoint call, each range's minX, maxX and index are read below; if either call
        // fails, state is left untouched.
        boolean containsPoint = this.xRange.containsPoint(floatValues, floatValues2, i, f, f2, false);
        boolean containsPoint2 = this.yRange.containsPoint(floatValues, floatValues3, i, f, f2, false);
        // The point is inside when its y lies between both lines at its x.
        if (containsPoint && containsPoint2) {
            // First boundary: its x span comes from xRange, and its endpoints from the render data
            // arrays at xRange's index.
            this.result.minX.set(this.xRange.minX);
            this.result.maxX.set(this.xRange.maxX);
            int i2 = this.xRange.index;
            this.result.start.set(((BandRenderData) this.renderData).minY.get(i2), ((BandRenderData) this.renderData).maxY.get(i2));
            this.result.end.set(((BandRenderData) this.renderData).startY.get(i2), ((BandRenderData) this.renderData).endY.get(i2));
            float computeY = this.result.computeY(f);
            // Second boundary: the same segment object is refilled from yRange and the arrays at
            // yRange's index.
            this.result.minX.set(this.yRange.minX);
            this.result.maxX.set(this.yRange.maxX);
            int i3 = this.yRange.index;
            this.result.start.set(((BandRenderData) this.renderData).minX.get(i3), ((BandRenderData) this.renderData).startX.get(i3));
            this.result.end.set(((BandRenderData) this.renderData).endX.get(i3), ((BandRenderData) this.renderData).bandEndY.get(i3));
            float computeY2 = this.result.computeY(f);
            // Ordering the two values lets the test work whichever line is on top: with boundaries
            // 10 and 4 at f, the else branch accepts y from 4 to 10 inclusive.
            if (computeY < computeY2) {
                state.inside = f2 >= computeY && f2 <= computeY2;
            } else {
                state.inside = f2 >= computeY2 && f2 <= computeY;
            }
            // A result is created whenever both segments were found, even when inside ends up
            // false.
            state.result = HitTestMath.createResult(state.point, this.type, this.renderData);
        }
    }

    @Override
    public void reset(HitTestState state) {
        state.inside = state.result = HitTestMath.createResult(state.point, this.type, this.renderData);
    }
}
