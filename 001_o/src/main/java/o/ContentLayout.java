/*
 * Container view that holds one content child at a time, replacing earlier children, and accepts
 * pointer events only inside its own bounds.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import com.ixvevio.charting.strategyManager.CoordinateSystem;

public class ContentLayout extends BaseContainer {
   public ContentLayout(Context context) {
      super(context);
   }

   @Override
   protected Validator createValidator(CoordinateSystem coordinateSystem) {
      // The coordinate system is ignored, and bounds validation is always turned on for this
      // layout.
      return new ContentLayout.BoundsValidator(this, true);
   }

   public void setContentId(int layoutResID) {
      // Inflated without a parent so that setContentView can clear the existing children before
      // attaching it.
      this.setContentView(LayoutInflater.from(this.getContext()).inflate(layoutResID, null, false));
   }

   public void setContentView(View view) {
      this.removeAllViews();
      this.addView(view);
   }

   public ContentLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public ContentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   protected static class BoundsValidator extends BaseContainer.Base<ContentLayout> {
      protected BoundsValidator(ContentLayout gestureContainer, boolean validateBounds) {
         super(gestureContainer, validateBounds);
      }

      @Override
      public boolean validate(PointerEvent pe, Size s) {
         float x = pe.point.x;
         float y = pe.point.y;
         // Edges count as inside: with a 100x50 size, a point at (100, 50) passes, while (-1, 10)
         // or (100.5, 0) fails.
         return !(x < 0.0F || x > s.getWidth() || y < 0.0F || y > s.getHeight());
      }
   }
}
