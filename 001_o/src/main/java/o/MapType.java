/*
 * Hit-tests an XyValues series. The calculator finds the segment near the touch point, and that
 * segment's start and end are copied into a reused ResultBuffer. The y interpolated at the touch x
 * is then compared with the series' yLimit, and the point hits when its y lies between those two
 * values. The buffer and the calculator are fields, so their state carries over between calls.
 */
package o;

public class MapType extends AbstractTool<XyValues> {
    private final ResultBuffer resultBuffer = new ResultBuffer();
    private final HitTester.Calculator calculator = new HitTester.Calculator();

    public MapType () {
        super(XyValues.class);
    }

    @Override
    public void hitTest (HitTestArgs args) {
        XyValues xyValues = this.series;
        float max = xyValues.yLimit;
        float x = args.point.x;
        float y = args.point.y;
        // When the calculator reports no segment, args keeps whatever hit and hitInfo it already
        // had.
        if (this.calculator.hitTest(xyValues.xCoordinates, xyValues.yCoordinates, args.index, x, y, false)) {
            this.resultBuffer.startIndex.set(this.calculator.startIndex);
            this.resultBuffer.endIndex.set(this.calculator.endIndex);
            this.resultBuffer.startPoint.set(((XyValues) this.series).xStart.get(this.calculator.hitIndex), ((XyValues) this.series).yStart.get(this.calculator.hitIndex));
            this.resultBuffer.endPoint.set(((XyValues) this.series).xEnd.get(this.calculator.hitIndex), ((XyValues) this.series).yEnd.get(this.calculator.hitIndex));
            float selectedValue = this.resultBuffer.interpolateY(x);
            boolean hit = false;
            // The band is inclusive and works in either order. With interpolated 40 and yLimit
            // 100, y 70 hits and y 30 misses; with 120 and 100, y 110 hits.
            if (selectedValue < max) {
                if (y >= selectedValue && y <= max) {
                    hit = true;
                }
                args.hit = hit;
            } else {
                if (y >= max && y <= selectedValue) {
                    hit = true;
                }
                args.hit = hit;
            }
            args.hitInfo = HitTester.createHitInfo(args.point, this.hitTolerance, this.series);
        }
    }

    @Override
    public void clearHit (HitTestArgs args) {
        args.hitInfo = HitTester.createHitInfo(args.point, this.hitTolerance, this.series);
        args.hit = args.hitInfo;
    }
}
