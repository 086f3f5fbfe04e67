/*
 * Converts durations in days, hours, minutes, seconds, weeks, months and years to rounded
 * milliseconds. Weeks, months and years are first scaled into days, using average month and year
 * lengths.
 */
package o;

public class TimeConverter {
    public final static double AVERAGE_DAYS_PER_YEAR = 365.24250;
    public final static double AVERAGE_DAYS_PER_MONTH = 30.436875;
    
    public static long daysToMillis(double value) {
        return toMillis(value, 24 * 60 * 60 * 1000);
    }
    
    /**
     * NaN is rejected. Otherwise rounding is half away from zero, adding ±0.5 before the
     * truncating cast: 1.5 seconds gives 1500.5 → 1500, and -0.0006 seconds gives -0.6 - 0.5 =
     * -1.1 → -1.
     */
    private static long toMillis(double value, int millisMultiplier) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("value can't be NULL");
        }
        /* Use rounding*/
        return (long) (value * millisMultiplier + (value >= 0 ? 0.5 : -0.5));
    }
    
    public static long hoursToMillis(double value) {
        return toMillis(value, 60 * 60 * 1000);
    }
    
    public static long minutesToMillis(double value) {
        return toMillis(value, 60 * 1000);
    }
    
    /**
     * One month is 30.436875 days, so 1 month becomes 2629746000 ms.
     */
    public static long monthsToMillis(double value) {
        return daysToMillis(value * AVERAGE_DAYS_PER_MONTH);
    }
    
    public static long secondsToMillis(double value) {
        return toMillis(value, 1000);
    }
    
    public static long weeksToMillis(double value) {
        return daysToMillis(value * 7);
    }
    
    public static long yearsToMillis(double value) {
        return daysToMillis(value * AVERAGE_DAYS_PER_YEAR);
    }
    
}
