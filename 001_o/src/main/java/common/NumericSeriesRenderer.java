/*
 * Builds the path and body state for one error bar of a numeric series at the context's point and
 * index. updateGeometry reads x, y, open and close, picks the bar's ends from the series mode and
 * direction, and passes them to PathBuilder. updateSimple builds the path from the series' center
 * geometry instead.
 */
package common;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.ErrorDirection;
import com.ixvevio.charting.visuals.renderableSeries.ErrorMode;

public class NumericSeriesRenderer extends BaseSeriesRenderer<NumericSeries> {
   public NumericSeriesRenderer() {
      super(NumericSeries.class);
   }

   @Override
   public void updateGeometry(RenderContext context) {
      PointF point = context.point;
      float x = point.x;
      float y = point.y;
      int index = context.index;
      float xValue = ((NumericSeries)this.renderable).xs.get(index);
      float yValue = ((NumericSeries)this.renderable).ys.get(index);
      float open = ((NumericSeries)this.renderable).opens.get(index);
      float close = ((NumericSeries)this.renderable).closes.get(index);
      // Takes the larger of the context size and the bar width: size 6 with barWidth 10 gives a
      // half width of 5.
      float halfWidth = Math.max(context.size, ((NumericSeries)this.renderable).barWidth) / 2.0F;
      boolean horizontal;
      if(((NumericSeries)this.renderable).direction == ErrorDirection.Horizontal) {
         horizontal = true;
      } else {
         horizontal = false;
      }

      ErrorMode mode = ((NumericSeries)this.renderable).mode;
      // High defaults to close. In High mode it becomes the point's x (horizontal) or y
      // (vertical), and in Low mode open is replaced the same way.
      float high = close;
      if(mode == ErrorMode.High) {
         if(horizontal) {
            high = x;
         } else {
            high = y;
         }
      }

      if(((NumericSeries)this.renderable).mode == ErrorMode.Low) {
         if(horizontal) {
            open = x;
         } else {
            open = y;
         }
      }

      // After the point come two coordinate pairs: (high, yValue-halfWidth) and (open,
      // yValue+halfWidth) when horizontal, or (xValue-halfWidth, open) and (xValue+halfWidth,
      // high) when vertical.
      if(horizontal) {
         context.path = PathBuilder.buildPath(x, y, high, yValue - halfWidth, open, yValue + halfWidth);
      } else {
         context.path = PathBuilder.buildPath(x, y, xValue - halfWidth, open, xValue + halfWidth, high);
      }

      context.drawState = ErrorGeometry.computeBody(context, this.renderable, halfWidth);
   }

   @Override
   public void updateSimple(RenderContext context) {
      context.path = ErrorGeometry.computeCenter(context.point, this.paint, this.renderable);
      NumericSeries series = (NumericSeries)this.renderable;
      // Uses half the bar width alone, without the context size that updateGeometry also
      // considers.
      context.drawState = ErrorGeometry.computeBody(context, series, ((NumericSeries)this.renderable).barWidth / 2.0F);
   }
}
