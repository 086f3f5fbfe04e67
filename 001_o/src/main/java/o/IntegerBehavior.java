/*
 * Integer implementation of NumberBehavior whose typed methods do the arithmetic on unboxed int
 * values and box the result. Integer arithmetic wraps on overflow, conversion from double goes
 * through NumberUtils.isIntValue, and isEmpty reports false for every value.
 */
package o;

/* Number operations on Integer values; the Object overloads cast and delegate to the typed ones. */
final class IntegerBehavior implements NumberBehavior {
    @Override
    public Object getMinValue() {
        return minValue();
    }

    @Override
    public Object decrement(Object value) {
        // Each Object overload casts its arguments, so a non-Integer argument throws
        // ClassCastException and a null one throws NullPointerException when it is unboxed.
        return decrement((Integer) value);
    }

    @Override
    public Object multiply(Object multiplier, double multiplicand) {
        return multiply((Integer) multiplier, multiplicand);
    }

    @Override
    public Object add(Object x, Object y) {
        return add((Integer) x, (Integer) y);
    }

    @Override
    public double toDouble(Object value) {
        return toDouble((Integer) value);
    }

    @Override
    public int compare(Object left, Object right) {
        return compare((Integer) left, (Integer) right);
    }

    @Override
    public Object getMaxValue() {
        return maxValue();
    }

    @Override
    public Object getZero() {
        return zero();
    }

    @Override
    public Object subtract(Object value, Object subtractor) {
        return subtract((Integer) value, (Integer) subtractor);
    }

    @Override
    public Object max(Object left, Object right) {
        return max((Integer) left, (Integer) right);
    }

    @Override
    public boolean isEmpty(Object value) {
        return isEmpty((Integer) value);
    }

    @Override
    public Object fromDouble(double value) {
        return toInteger(value);
    }

    @Override
    public Object increment(Object value) {
        return increment((Integer) value);
    }

    @Override
    public Object min(Object left, Object right) {
        return min((Integer) left, (Integer) right);
    }

    @Override
    public Object multiply(Object multiplier, int multiplicand) {
        return multiply((Integer) multiplier, multiplicand);
    }

    public Integer subtract(Integer value, Integer subtractor) {
        return Integer.valueOf(value.intValue() - subtractor.intValue());
    }

    public Integer min(Integer left, Integer right) {
        // On a tie the right argument is returned, so min(5, 5) yields the right instance; min(3,
        // 7) yields 3.
        return left.intValue() >= right.intValue() ? right : left;
    }

    public Integer minValue() {
        return Integer.MIN_VALUE;
    }

    public Integer maxValue() {
        return Integer.MAX_VALUE;
    }

    public Integer zero() {
        return 0;
    }

    public Integer toInteger(double value) {
        // Only values accepted by NumberUtils.isIntValue are narrowed with a truncating cast;
        // anything else yields null, so callers of fromDouble must handle null.
        if (NumberUtils.isIntValue(value)) {
            return Integer.valueOf((int) value);
        }
        return null;
    }

    public Integer increment(Integer value) {
        // Wraps at the top, so increment(Integer.MAX_VALUE) returns Integer.MIN_VALUE.
        return Integer.valueOf(value.intValue() + 1);
    }

    public double toDouble(Integer value) {
        return value.doubleValue();
    }

    public Integer max(Integer left, Integer right) {
        // Ties also return the right argument; max(3, 7) yields 7.
        return left.intValue() <= right.intValue() ? right : left;
    }

    public int compare(Integer left, Integer right) {
        return left.compareTo(right);
    }

    public Integer multiply(Integer multiplier, double multiplicand) {
        // Multiplies in double and truncates toward zero, so 7 * 0.5 = 3.5 becomes 3; under Java
        // cast rules, products beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return Integer.valueOf((int) (multiplier.doubleValue() * multiplicand));
    }

    public Integer multiply(Integer multiplier, int multiplicand) {
        // Wraps on overflow, e.g. Integer.MAX_VALUE * 2 gives -2.
        return Integer.valueOf(multiplier.intValue() * multiplicand);
    }

    public Integer add(Integer x, Integer y) {
        return Integer.valueOf(x.intValue() + y.intValue());
    }

    public Integer decrement(Integer value) {
        return Integer.valueOf(value.intValue() - 1);
    }

    public boolean isEmpty(Integer value) {
        return false;
    }
}
