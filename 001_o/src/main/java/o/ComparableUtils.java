/*
 * Compares, validates and converts the boxed numeric types, Date and BigDecimal as Comparable
 * values, passing them through double. A value counts as valid when it is not at either end of its
 * type's range and, for double and float, is not infinite or NaN. convert maps a double back to a
 * requested type and returns null instead of throwing when it is out of range. toDate clamps
 * numbers into 0..315555177599999L, and isValidDate rejects exactly those two ends.
 */
package o;

import java.math.BigDecimal;
import java.util.Date;

public class ComparableUtils {
    public static <T extends Comparable<T>> int compare(T t1, T t2) {
        return t1.compareTo(t2);
    }

    /**
     * On a tie (compareTo returns 0), both min and max return t2; a null t1 throws
     * NullPointerException.
     */
    public static <T extends Comparable<T>> T min(T t1, T t2) {
        return t1.compareTo(t2) >= 0 ? t2 : t1;
    }

    public static <T extends Comparable<T>> T max(T t1, T t2) {
        return t1.compareTo(t2) <= 0 ? t2 : t1;
    }

    public static boolean isFiniteValue(double d) {
        // Besides infinity and NaN, the two finite extremes plus and minus Double.MAX_VALUE are
        // rejected, so isFiniteValue(Double.MAX_VALUE) is false.
        if (d == Double.MAX_VALUE || d == -1.7976931348623157E308 || Double.isInfinite(d) || Double.isNaN(d)) {
            return false;
        }
        return true;
    }

    /**
     * Dispatches on the runtime type. BigDecimal is always valid, and any other type, such as
     * String, throws UnsupportedOperationException rather than returning false.
     */
    private static boolean isValidValue(Comparable comparable) {
        if (comparable instanceof Double) {
            return isFiniteValue(((Double) comparable).doubleValue());
        }
        if (comparable instanceof Float) {
            return isValidFloat(((Float) comparable).floatValue());
        }
        if (comparable instanceof Long) {
            return isValidLong(((Long) comparable).longValue());
        }
        if (comparable instanceof Integer) {
            return isValidInt(((Integer) comparable).intValue());
        }
        if (comparable instanceof Short) {
            return isValidShort(((Short) comparable).shortValue());
        }
        if (comparable instanceof Byte) {
            return isValidByte(((Byte) comparable).byteValue());
        }
        if (comparable instanceof Date) {
            return isValidDate((Date) comparable);
        }
        if (comparable instanceof BigDecimal) {
            return true;
        }
        throw new UnsupportedOperationException(String.format("The %s is not a valid Comparable Type", new Object[]{comparable.toString()}));
    }

    public static boolean isByteRange(double d) {
        return isFiniteValue(d) && d >= -128.0d && d <= 127.0d;
    }

    public static boolean isShortRange(double d) {
        return isFiniteValue(d) && d >= -32768.0d && d <= 32767.0d;
    }

    public static boolean isIntRange(double d) {
        return isFiniteValue(d) && d >= -2.147483648E9d && d <= 2.147483647E9d;
    }

    public static boolean isFloatRange(double d) {
        return isFiniteValue(d) && d >= -3.4028234663852886E38d && d <= 3.4028234663852886E38d;
    }

    public static boolean isLongRange(double d) {
        // Both bounds are exclusive. 9.223372036854776E18 is 2^63 as a double, one past
        // Long.MAX_VALUE, and the lower end equals Long.MIN_VALUE, which isValidLong rejects
        // anyway.
        return isFiniteValue(d) && d > -9.223372036854776E18d && d < 9.223372036854776E18d;
    }

    public static boolean isValidDateMillis(double d) {
        return isLongRange(d) && d >= 0.0d;
    }

    public static boolean isValidDate(Date date) {
        long time = date.getTime();
        // Only the exact ends 0 and 315555177599999L fail, and these are the bounds toDate clamps
        // numbers to; e.g. toDate(-5.0) gives Date(0), which this rejects.
        if (time == 0 || time == 315555177599999L) {
            return false;
        }
        return true;
    }

    public static boolean isValidDouble(double d) {
        return isFiniteValue(d);
    }

    public static boolean isValidFloat(float f) {
        if (f == Float.MAX_VALUE || f == -3.4028235E38f || Float.isInfinite(f) || Float.isNaN(f)) {
            return false;
        }
        return true;
    }

    public static boolean isValidLong(long j) {
        if (j == Long.MAX_VALUE || j == Long.MIN_VALUE) {
            return false;
        }
        return true;
    }

    public static boolean isValidInt(int i) {
        if (i == Integer.MAX_VALUE || i == Integer.MIN_VALUE) {
            return false;
        }
        return true;
    }

    public static boolean isValidShort(short s) {
        if (s == Short.MAX_VALUE || s == Short.MIN_VALUE) {
            return false;
        }
        return true;
    }

    public static boolean isValidByte(byte b) {
        if (b == Byte.MAX_VALUE || b == Byte.MIN_VALUE) {
            return false;
        }
        return true;
    }

    public static boolean isValidComparable(Comparable comparable) {
        // Null gives false before isValidValue runs, but unsupported non-null types still throw.
        return comparable != null && isValidValue(comparable);
    }

    public static double asDouble(double d) {
        return d;
    }

    /**
     * Null and non-numeric types fall through to the current time; a Date is returned as the same
     * instance.
     */
    public static Date toDate(Comparable comparable) {
        if (comparable instanceof Date) {
            return (Date) comparable;
        }
        else if(comparable instanceof Number) {
            // longValue drops any fraction before clamping, e.g. 12.9 becomes 12.
            long time = NumberUtils.clamp(((Number)comparable).longValue(), 0L, 315555177599999L);
            return new Date(time);
        } else {
            return new Date();
        }
    }

    public static Date toDate(double d) {
        long time = NumberUtils.clamp((long)d, 0L, 315555177599999L);
        return new Date(time);
    }

    public static double toDouble(Comparable comparable) {
        if (comparable instanceof Date) {
            return (double) ((Date) comparable).getTime();
        }
        if (comparable instanceof Number) {
            return ((Number) comparable).doubleValue();
        }
        // A null argument also reaches this line, and getClass then throws NullPointerException
        // instead.
        throw new IllegalArgumentException(String.format("The type %s could not be converted to double ", new Object[]{comparable.getClass().getName()}));
    }


    /**
     * The casts truncate fractions toward zero, e.g. 3.9 to Integer gives 3, while 300.0 to Byte
     * fails isByteRange and gives null. Double is returned unchecked, even NaN.
     */
    public static <T extends Comparable<T>> T convert(double d, Class<T> cls) {
        if (cls == null) {
            return null;
        }
        if (cls == Double.class) {
            return (T) Double.valueOf(d);
        }
        if (cls == Float.class) {
            return isFloatRange(d) ? (T) Float.valueOf((float) d) : null;
        } else if (cls == Long.class) {
            return isLongRange(d) ? (T) Long.valueOf((long) d) : null;
        } else if (cls == Integer.class) {
            return isIntRange(d) ? (T) Integer.valueOf((int) d) : null;
        } else if (cls == Short.class) {
            return isShortRange(d) ? (T) Short.valueOf((short) ((int) d)) : null;
        } else if (cls == Byte.class) {
            return isByteRange(d) ? (T) Byte.valueOf((byte) ((int) d)) : null;
        } else if (cls == BigDecimal.class) {
            return isValidDouble(d) ? (T) BigDecimal.valueOf(d) : null;
        } else if (cls == Date.class) {
            // Date accepts any non-negative value in long range, so 1.5 gives new Date(1).
            return isValidDateMillis(d) ? (T) new Date((long) d) : null;
        } else {
            return null;
        }
    }
}
