/*
 * Moves a chart point toward a target by interpolating linearly in the logarithmic space of the
 * attached LogarithmicAxis. attach looks up the axis, so it must run before animateTo or any
 * update; after detach the axis is null. animateTo stores the start and delta in log space and
 * starts the animator. Each frame maps start plus delta times fraction back with base to that
 * power. For example, with base 10 and a move from 1 to 100: start is 0 and delta is 2, so at
 * fraction 0.5 the point is 10^1 = 10.
 */
package o;
import app.LogarithmicAxis;

import android.animation.ValueAnimator;

public class PointAnimation extends AnimationModifierBase {
   private double deltaX;
   private double deltaY;
   private double startX;
   private double startY;
   private LogarithmicAxis logAxis;

   // Maps a value from logarithmic space back to linear space
   private double fromLogSpace(double value) {
      return Math.pow(this.logAxis.getLogarithmicBase(), value);
   }

   /**
    * The inverse of fromLogSpace, using the same axis base.
    */
   private double toLogSpace(double value) {
      return LogMath.log(value, this.logAxis.getLogarithmicBase());
   }

   @Override
   public void animateTo(ChartPoint point, long duration) {
      // If the modifier is not resolved, nothing is recorded and the animator is not started.
      if (this.isResolved()) {
         ChartPoint current = this.target.getPoint();
         double x = current.getX();
         double y = current.getY();
         this.startX = this.toLogSpace(x);
         this.startY = this.toLogSpace(y);
         x = point.getX();
         y = point.getY();
         this.deltaX = this.toLogSpace(x) - this.startX;
         this.deltaY = this.toLogSpace(y) - this.startY;
         this.animator.setDuration(duration);
         this.animator.start();
      }

   }

   @Override
   public void detach() {
      super.detach();
      this.logAxis = null;
   }

   @Override
   public void attach(ModifierContext context) {
      super.attach(context);
      this.logAxis = ServiceLookup.get(this.target, LogarithmicAxis.class);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator valueAnimator) {
      float fraction = valueAnimator.getAnimatedFraction();
      double x = this.deltaX;
      double progress = (double)fraction;
      double y = this.deltaY;
      x = this.fromLogSpace(this.startX + x * progress);
      y = this.fromLogSpace(this.startY + y * progress);
      // The target's existing point is changed in place; no new ChartPoint is created.
      this.target.getPoint().set(x, y);
   }
}
