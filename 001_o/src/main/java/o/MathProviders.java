/*
 * Six RangeMath implementations, one for each value type. Each compares, subtracts, gives a zero
 * and converts to and from double, so range code can handle any of these types through one
 * interface.
 */
package o;

import java.util.Date;

/**
 * The range arithmetic of each value type (see RangeMath); dates count in milliseconds.
 */
public final class MathProviders {
    public static final RangeMath<Double> DOUBLE_MATH = new RangeMath<Double>() {
        @Override
        public int compare(Double first, Double second) {
            // Double.compare puts NaN above every number and -0.0 below 0.0, which the < operator
            // does not do.
            return Double.compare(first, second);
        }

        @Override
        public Double fromDouble(double value) {
            // Conversions are identity for doubles; only boxing and unboxing happen.
            return value;
        }

        @Override
        public double toDouble(Double value) {
            return value;
        }

        @Override
        public Double getZero() {
            return 0d;
        }

        @Override
        public Double subtract(Double first, Double second) {
            return first - second;
        }
    };

    public static final RangeMath<Float> FLOAT_MATH = new RangeMath<Float>() {
        @Override
        public int compare(Float first, Float second) {
            return Float.compare(first, second);
        }

        @Override
        public Float fromDouble(double value) {
            // Rounds to the nearest float, so 0.1 becomes a float close to 0.1 but not equal to
            // it, and doubles beyond the float range become infinity.
            return (float) value;
        }

        @Override
        public double toDouble(Float value) {
            return value;
        }

        @Override
        public Float getZero() {
            return 0f;
        }

        @Override
        public Float subtract(Float first, Float second) {
            return first - second;
        }
    };

    public static final RangeMath<Long> LONG_MATH = new RangeMath<Long>() {
        @Override
        public int compare(Long first, Long second) {
            return Long.compare(first, second);
        }

        @Override
        public Long fromDouble(double value) {
            // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0, and
            // out-of-range values clamp to Long.MIN_VALUE or Long.MAX_VALUE.
            return (long) value;
        }

        @Override
        public double toDouble(Long value) {
            // A long above 2^53 loses precision here; for example, 2^53+1 comes back as 2^53.
            return value;
        }

        @Override
        public Long getZero() {
            return 0L;
        }

        @Override
        public Long subtract(Long first, Long second) {
            // Overflow wraps, as Java long subtraction does.
            return first - second;
        }
    };

    public static final RangeMath<Integer> INTEGER_MATH = new RangeMath<Integer>() {
        @Override
        public int compare(Integer first, Integer second) {
            return Integer.compare(first, second);
        }

        @Override
        public Integer fromDouble(double value) {
            // Truncates toward zero like the long case, clamping to the int range.
            return (int) value;
        }

        @Override
        public double toDouble(Integer value) {
            return value;
        }

        @Override
        public Integer getZero() {
            return 0;
        }

        @Override
        public Integer subtract(Integer first, Integer second) {
            // Wraps on overflow, so Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
            return first - second;
        }
    };

    public static final RangeMath<Short> SHORT_MATH = new RangeMath<Short>() {
        @Override
        public int compare(Short first, Short second) {
            return Short.compare(first, second);
        }

        @Override
        public Short fromDouble(double value) {
            // The double is first truncated to int and then narrowed to 16 bits, so it wraps
            // instead of clamping: 40000.0 gives -25536.
            return (short) value;
        }

        @Override
        public double toDouble(Short value) {
            return value;
        }

        @Override
        public Short getZero() {
            return 0;
        }

        @Override
        public Short subtract(Short first, Short second) {
            // The subtraction runs in int and is then narrowed back, so 30000 - (-10000) is 40000,
            // which becomes -25536.
            return (short) (first - second);
        }
    };

    public static final RangeMath<Date> DATE_MATH = new RangeMath<Date>() {
        @Override
        public int compare(Date first, Date second) {
            // Orders by the millisecond time each Date holds.
            return first.compareTo(second);
        }

        @Override
        public Date fromDouble(double value) {
            // Fractional milliseconds are dropped, so 1500.7 becomes 1500 ms after the epoch.
            return new Date((long) value);
        }

        @Override
        public double toDouble(Date value) {
            return value.getTime();
        }

        @Override
        public Date getZero() {
            // Returns a new epoch Date on each call, so callers never share one mutable instance.
            return new Date(0);
        }

        @Override
        public Date subtract(Date first, Date second) {
            // The difference is returned as a Date: 5000 ms minus 2000 ms gives a Date 3000 ms
            // after the epoch.
            return new Date(first.getTime() - second.getTime());
        }
    };

    private MathProviders() {
    }
}
