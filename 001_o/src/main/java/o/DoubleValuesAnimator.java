/*
 * An animator that, on each update, rescales two DoubleValues sets over the range between rangeMin
 * and rangeMax.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

public class DoubleValuesAnimator extends DoubleValuesAnimatorBase {

   public DoubleValuesAnimator() {
      this(new AnimationSettings());
   }

   public DoubleValuesAnimator(AnimationSettings settings) {
      super(settings);
   }

   @Override
   protected void onValuesUpdate(DoubleValues values, DoubleValues otherValues) {
      // otherValues gets endValue as both target bounds, while values gets startValue to endValue.
      DoubleValuesHelper.rescale(otherValues, this.rangeMin, this.rangeMax, this.endValue, this.endValue);
      DoubleValuesHelper.rescale(values, this.rangeMin, this.rangeMax, this.startValue, this.endValue);
   }
}
