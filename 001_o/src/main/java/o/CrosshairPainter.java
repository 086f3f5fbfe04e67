/*
 * Paints a crosshair: one horizontal and one vertical line through the centre of the canvas, drawn
 * with the first paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

final class CrosshairPainter implements GridBackground.Painter {
   /**
    * Reused by every draw, so painting allocates nothing; drawLines reads it as two lines of four
    * floats each (x0, y0, x1, y1).
    */
   private final float[] linePoints = new float[8];

   @Override
   public void draw(Canvas canvas, Paint paint, Paint secondaryPaint) {
      int width = canvas.getWidth();
      int height = canvas.getHeight();
      float fullWidth = (float)width;
      float halfWidth = fullWidth * 0.5F;
      float fullHeight = (float)height;
      float halfHeight = 0.5F * fullHeight;
      // On a 200x100 canvas the lines run from (0,50) to (200,50) and from (100,0) to (100,100).
      float[] points = this.linePoints;
      // horizontal line through the middle
      points[0] = 0.0F;
      points[1] = halfHeight;
      points[2] = fullWidth;
      points[3] = halfHeight;
      // vertical line through the middle
      points[4] = halfWidth;
      points[5] = 0.0F;
      points[6] = halfWidth;
      points[7] = fullHeight;
      canvas.drawLines(points, paint);
   }
}
