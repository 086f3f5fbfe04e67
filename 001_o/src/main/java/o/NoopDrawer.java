/*
 * A CanvasPen built from a pen style and stroke width whose prepare hook does nothing with the
 * canvas.
 */
package o;
import com.ixvevio.drawing.common.PenStyle;

import android.graphics.Canvas;

class NoopDrawer extends CanvasPen {
  NoopDrawer(
      PenStyle style,
      float strokeWidth
  ) {
    super(style, strokeWidth);
  }

  @Override
  protected void prepare(Canvas canvas) {
  }
}
