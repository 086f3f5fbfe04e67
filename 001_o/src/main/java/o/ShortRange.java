/*
 * Range of short values whose arithmetic comes from the short math provider. It adds
 * percentage-based growth and cloning through its copy constructor.
 */
package o;

// *************************************************************************************************
// ** Public Class ShortRange **
// *************************************************************************************************
//
// Description:       Specialization of class NumberRange to handle short values

public class ShortRange extends AbstractRange<Short> {
   public ShortRange()
   {
      // The default range is [0, 0].
      this((short)0, (short)0);
   }
   public ShortRange(final Short min, final Short max)
   {
      super(min, max, MathProviders.SHORT_MATH);
   }

   @Override
   public final Class<Short> getValueType()
   {
      return Short.class;
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public void growBy(final double minPercentage, final double maxPercentage) {
      final short length = this.getDiff();
      // Growth is computed in double and truncated to short. Example: [10,20] with growBy(0.5,
      // 0.5) gives min 10 - 10*0.5 = 5.
      final short valMin = (short) (this.getMin() - (length == 0 ? this.getMin() : length) * minPercentage);
      // With a nonzero length the max grows to 20 + 5 = 25. A zero-length range grows by its own
      // bound instead: [4,4] becomes [2,6].
      final short valMax = (short) (this.getMax() + (length == 0 ? this.getMax() : length) * maxPercentage);
      this.setMinMax(valMin,valMax);
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.cloneRange();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ValueRange<Short> cloneRange() throws CloneNotSupportedException {
      // The copy shares the bounds but starts without observers.
      return new ShortRange(this);
   }

   public ShortRange(final ShortRange range) {
      super(range, MathProviders.SHORT_MATH);
   }
}
