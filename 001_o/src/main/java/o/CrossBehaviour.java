/*
 * Draws an X-shaped marker at the behaviour's point, using the resolver's paint and an arm size
 * taken from the dimension data each time a type key is applied.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

public class CrossBehaviour<T extends PaintSource> extends DrawingBehaviour<T> {
   private final Path crossPath;
   /**
    * Half-length of each diagonal; it stays 0 until applyTypeKey runs, so an earlier draw strokes
    * a zero-length cross.
    */
   private float crossSize;

   public CrossBehaviour(Class<T> resolverClass) {
      super(resolverClass);
      this.crossPath = new Path();
   }

   // Draws an X centred on the current point.
   @Override
   protected void drawCross(Canvas canvas) {
      if (this.hasValidPoint()) {
         PointF current = this.point;
         float x = current.x;
         float y = current.y;
         Paint paint = ((PaintSource)this.typeResolver).getPaint();
         // With point (10, 20) and size 5 the diagonals run (5, 15) to (15, 25) and (5, 25) to
         // (15, 15).
         this.crossPath.moveTo(x - this.crossSize, y - this.crossSize);
         this.crossPath.lineTo(this.crossSize + x, y + this.crossSize);
         this.crossPath.moveTo(x - this.crossSize, y + this.crossSize);
         this.crossPath.lineTo(this.crossSize + x, y - this.crossSize);
         canvas.drawPath(this.crossPath, paint);
         // The path is reused, so rewinding keeps the next draw from stroking the previous cross
         // again.
         this.crossPath.rewind();
      }
   }

   @Override
   public void applyTypeKey(TypeDataContainer container) {
      super.applyTypeKey(container);
      this.crossSize = container.getTypeData(DimensionSource.class).getDimension(5.0F);
   }
}
