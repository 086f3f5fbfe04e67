/*
 * Implements ValueOperations for boxed Long values, covering arithmetic, comparison, bounds and
 * conversion to and from double. Arithmetic uses plain long operators, so overflow wraps around
 * silently, and a null argument throws when it is unboxed.
 */
package app;

final class LongOperations implements ValueOperations<Long> {
    @Override
    public Long scale(final Long value, final double factor) {
        // The product is computed as a double and then truncated toward zero: 7 × 0.5 = 3.5 gives
        // 3, and -7 × 0.5 gives -3.
        return (long) (value * factor);
    }

    @Override
    public Long add(final Long first, final Long second) {
        return first + second;
    }

    @Override
    public boolean isValid(final Long value) {
        return false;
    }

    @Override
    public Long zeroLong() {
        return 0L;
    }

    @Override
    public Long min(final Long first, final Long second) {
        // When the values are equal, second is returned, which holds the same value.
        if (first >= second) {
            return second;
        }
        return first;
    }

    @Override
    public Long subtract(final Long first, final Long second) {
        return first - second;
    }

    @Override
    public Long multiply(final Long value, final int factor) {
        return value * factor;
    }

    @Override
    public Long minLong() {
        return Long.MIN_VALUE;
    }

    @Override
    public Long increment(final Long numberToIncrement) {
        return numberToIncrement + 1;
    }

    @Override
    public int compare(final Long first, final Long second) {
        return first.compareTo(second);
    }

    @Override
    public Long decrement(final Long numberToDecrement) {
        return numberToDecrement - 1;
    }

    @Override
    public double toDouble(final Long value) {
        return value.doubleValue();
    }

    @Override
    public Long maxLong() {
        return Long.MAX_VALUE;
    }

    @Override
    public Long toLong(final double value) {
        // Returns null when ComparableUtils.isLongRepresentable rejects the value; otherwise the
        // cast drops any fraction toward zero, so 2.9 gives 2.
        return ComparableUtils.isLongRepresentable(value) ? (long) value : null;
    }

    @Override
    public Long max(final Long first, final Long second) {
        if (first <= second) {
            return second;
        }
        return first;
    }
}
