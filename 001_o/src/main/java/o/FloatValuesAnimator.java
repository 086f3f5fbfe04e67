/*
 * Animates a FloatValuesHolder target through its own FloatValues buffer. onStart hands the
 * target's values to prepareValues, and each onUpdate passes the fraction, the target's values and
 * the buffer to interpolate. onEnd replaces the target's values with the buffer's items.
 * applyStartState and applyEndState act on the target's values directly, after their superclass
 * steps.
 */
package o;

import com.ixvevio.core.model.FloatValues;

/**
 * Animates the target's float values through a separate buffer that onUpdate fills each frame.
 */
public class FloatValuesAnimator<T extends FloatValuesHolder> extends ValuesAnimator<T> {
   /**
    * Owned by this animator and kept across updates, so it holds the latest interpolated values
    * when onEnd runs.
    */
   private final FloatValues values = new FloatValues();

   public FloatValuesAnimator(Class<T> type, float duration) {
      super(type, duration);
   }

   @Override
   protected void onUpdate(float fraction) {
      super.onUpdate(fraction);
      this.interpolate(fraction, ((FloatValuesHolder)this.target).values, this.values);
   }

   @Override
   protected void onEnd() {
      // Clearing first leaves the target holding exactly this buffer's items, not these appended
      // to old ones.
      super.onEnd();
      ((FloatValuesHolder)this.target).values.clear();
      ((FloatValuesHolder)this.target).values.add(this.values.getItemsArray(), 0, this.values.size());
   }

   @Override
   protected void onStart() {
      super.onStart();
      // The target's values at start are handed over before any update runs.
      this.prepareValues(((FloatValuesHolder)this.target).values);
   }

   @Override
   protected void applyStartState() {
      super.applyStartState();
      // Every target value starts at the negated start offset.
      float offset = -this.getStartOffset();
      FloatValuesUtil.fill(((FloatValuesHolder)this.target).values, offset);
   }

   @Override
   protected void applyEndState() {
      super.applyEndState();
      FloatValuesUtil.copy(((FloatValuesHolder)this.target).values, this.values);
   }
}
