/*
 * Static numeric helpers: a boxed-integer type test, inclusive range clamps for four primitive
 * types, and conversion of numbers and dates to double.
 */
package o;

public class NumberUtils
{
    public static boolean isIntegral(final Class<?> clazz) {
        // Only the boxed wrappers count; int.class or BigInteger give false.
        return clazz == Byte.class || clazz == Short.class || clazz == Integer.class || clazz == Long.class;
    }
    
    public static float clamp(final float value, final float min, final float max) {
        float result;
        // The lower bound is tested first: clamp(5, 0, 3) gives 3, and with min above max,
        // clamp(2, 5, 1) gives 5. A NaN passes both tests and comes back unchanged.
        if (value < min) {
            result = min;
        }
        else if ((result = value) > max) {
            result = max;
        }
        return result;
    }
    
    public static int clamp(final int value, final int min, final int max) {
        int result;
        if (value < min) {
            result = min;
        }
        else if ((result = value) > max) {
            result = max;
        }
        return result;
    }
    
    public static double clamp(final double value, final double min, final double max) {
        double result;
        if (value < min) {
            result = min;
        }
        else if ((result = value) > max) {
            result = max;
        }
        return result;
    }
    
    public static long clamp(final long value, final long min, final long max) {
        long result;
        if (value < min) {
            result = min;
        }
        else if ((result = value) > max) {
            result = max;
        }
        return result;
    }

    /**
     * A number's value as a double; a date counts by its milliseconds.
     */
    public static double toDouble(final Comparable value) {
        if (value instanceof java.util.Date) {
            return ((java.util.Date) value).getTime();
        }
        // Other types throw ClassCastException, and null throws NullPointerException.
        return ((Number) value).doubleValue();
    }
}
