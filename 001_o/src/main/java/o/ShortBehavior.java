/*
 * Short implementation of NumberBehavior whose typed methods compute in int and then narrow back
 * to short with a cast, so results outside the short range wrap. Conversion from double is gated
 * by NumberUtils.isShortValue and yields null when rejected, and isEmpty is false for every value.
 */
package o;

/* Number operations on Short values; the Object overloads cast and delegate to the typed ones. */
final class ShortBehavior implements NumberBehavior {
    @Override
    public Object getMinValue() {
        return minValue();
    }

    @Override
    public Object decrement(Object value) {
        // The casts throw ClassCastException on non-Short arguments, and null arguments fail when
        // unboxed.
        return decrement((Short) value);
    }

    @Override
    public Object multiply(Object multiplier, double multiplicand) {
        return multiply((Short) multiplier, multiplicand);
    }

    @Override
    public Object add(Object x, Object y) {
        return add((Short) x, (Short) y);
    }

    @Override
    public double toDouble(Object value) {
        return toDouble((Short) value);
    }

    @Override
    public int compare(Object left, Object right) {
        return compare((Short) left, (Short) right);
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
        return subtract((Short) value, (Short) subtractor);
    }

    @Override
    public Object max(Object left, Object right) {
        return max((Short) left, (Short) right);
    }

    @Override
    public boolean isEmpty(Object value) {
        return isEmpty((Short) value);
    }

    @Override
    public Object fromDouble(double value) {
        return toShort(value);
    }

    @Override
    public Object increment(Object value) {
        return increment((Short) value);
    }

    @Override
    public Object min(Object left, Object right) {
        return min((Short) left, (Short) right);
    }

    @Override
    public Object multiply(Object multiplier, int multiplicand) {
        return multiply((Short) multiplier, multiplicand);
    }

    public Short min(Short left, Short right) {
        // Ties return the right argument; min(4, 9) is 4.
        return left.shortValue() >= right.shortValue() ? right : left;
    }

    public Short subtract(Short value, Short subtractor) {
        // Narrowed the same way, so subtract(Short.MIN_VALUE, 1) gives 32767.
        return (short) (value.shortValue() - subtractor.shortValue());
    }

    public Short minValue() {
        return Short.MIN_VALUE;
    }

    public Short maxValue() {
        return Short.MAX_VALUE;
    }

    public Short zero() {
        return 0;
    }

    public double toDouble(Short value) {
        return value.doubleValue();
    }

    public Short toShort(double value) {
        // Narrows through int, truncating any fraction; a value the check rejects yields null.
        if (NumberUtils.isShortValue(value)) {
            return Short.valueOf((short) ((int) value));
        }
        return null;
    }

    public Short increment(Short value) {
        // Wraps, so increment(Short.MAX_VALUE) gives Short.MIN_VALUE, -32768.
        return (short) (value.shortValue() + 1);
    }

    public Short max(Short left, Short right) {
        // Ties also return the right argument; max(4, 9) is 9.
        return left.shortValue() <= right.shortValue() ? right : left;
    }

    public int compare(Short left, Short right) {
        return left.compareTo(right);
    }

    public Short multiply(Short multiplier, double multiplicand) {
        // Computes in double, truncates to int, then narrows, so 200 * 200.0 = 40000 becomes
        // -25536 as a short.
        return (short) ((int) (((double) multiplier.shortValue()) * multiplicand));
    }

    public Short multiply(Short multiplier, int multiplicand) {
        return (short) (multiplier.shortValue() * multiplicand);
    }

    public Short add(Short x, Short y) {
        // The int sum is narrowed, so 30000 + 10000 = 40000 comes back as -25536.
        return (short) (x.shortValue() + y.shortValue());
    }

    public Short decrement(Short value) {
        // decrement(Short.MIN_VALUE) wraps to Short.MAX_VALUE.
        return (short) (value.shortValue() - 1);
    }

    public boolean isEmpty(Short value) {
        return false;
    }
}
