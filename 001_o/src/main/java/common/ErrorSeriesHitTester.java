/*
 * Hit-tests a touch point against an error series arranged around a center. The point must fall
 * inside the series' distance band and inside one bar's angular span. The index of the first such
 * bar is recorded in info.
 */
package common;

import java.util.ArrayList;

public class ErrorSeriesHitTester extends BaseHitTester<ErrorSeries> {
   public ErrorSeriesHitTester() {
      super(ErrorSeries.class);
   }

   @Override
   public void hitTest(HitInfo info, float x, float y) {
      ErrorSeriesBase base = (ErrorSeries)this.renderable;
      // Offset of the touch point from the series center, y pointing up
      float dx = x - base.center.x;
      float dy = base.center.y - y;
      float distance = computeDistance(dx, dy);
      float angle = computeAngle(dx, dy);
      ErrorSeries series = this.renderable;
      ArrayList<ErrorBar> bars = series.bars;
      // Both band bounds are exclusive, so a point exactly at minX or maxX never hits and info
      // stays unchanged.
      if(series.minX < distance && distance < series.maxX) {
         int count = bars.size();

         for(int i = 0; i < count; ++i) {
            ErrorBar bar = bars.get(i);
            float start = bar.start;
            float size = bar.size;
            // The span check is inclusive at both ends, so when bars share an edge the earlier bar
            // wins.
            if(start <= angle && angle <= start + size) {
               info.setHitPoint(x, y, i);
               info.hit = true;
               break;
            }
         }
      }

   }
}
