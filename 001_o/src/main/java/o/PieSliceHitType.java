/*
 * Hit-tests a pie series by turning the touch point into a distance and angle from the pie's
 * centre. It then reports the index of the slice whose angular range contains that angle.
 */
package o;
import app.PieSeries;
import charting.HitTestInfo;
import charting.HitTestProvider;

import java.util.ArrayList;

public class PieSliceHitType extends HitTestProvider<PieSeries> {
    public PieSliceHitType() {
        super(PieSeries.class);
    }

    @Override
    public void hitTest(HitTestInfo hitTestInfo, float x, float y) {
        PieSeries pieSeries = (PieSeries) this.series;
        float dx = x - pieSeries.center.x;
        // Y is inverted so that points above the centre give a positive offset before the angle is
        // computed.
        float dy = pieSeries.center.y - y;
        float distance = getDistance(dx, dy);
        float angle = getAngle(dx, dy);
        PieSeries pieSeries2 = (PieSeries) this.series;
        ArrayList<PieSlice> arrayList = pieSeries2.slices;
        // Only a point inside the radius can hit a slice; the slice is the one whose angle range holds the point
        if (distance < pieSeries2.radius) {
            int count = pieSeries2.getSliceCount();
            for (int i = 0; i < count; i++) {
                PieSlice slice = arrayList.get(i);
                float startAngle = slice.startAngle;
                if (startAngle <= angle) {
                    // Both ends are inclusive and the loop stops at the first match, so with
                    // slices 0+90 and 90+90 an angle of 90 hits index 0. A miss leaves hitTestInfo
                    // unchanged.
                    if (angle <= startAngle + slice.sweepAngle) {
                        hitTestInfo.setHit(x, y, i);
                        hitTestInfo.isHit = true;
                        return;
                    }
                }
            }
        }
    }
}
