package app;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("UnusedDeclaration")
public final class TimeUtils {

    public static final long MILLIS_PER_MINUTE = 60 * 1000L;
    public static final long MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1);

    private TimeUtils() {
    }

    /**
     * @return current time in microseconds
     */
    public static long nowMicros() {
        // Precision stays at milliseconds. For example, 1500 ms gives 1500000 µs, so the last
        // three digits are always 0.
        return TimeUnit.MILLISECONDS.toMicros(nowMillis());
    }

    /**
     * @return presentation for monotonically increasing clock ticks time in microseconds,
     * useful for calculation time delta
     */
    public static long monotonicMicros() {
        // The origin is arbitrary, so only differences are meaningful. Truncates, e.g. 1999 ns
        // gives 1 µs.
        return TimeUnit.NANOSECONDS.toMicros(nanoTime());
    }

    /**
     * @return Returns the current time in milliseconds. Note that while the unit of time
     * of the return value is a millisecond, the granularity of the value depends on the underlying
     * operating system and may be larger.
     */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * @return presentation for monotonically increasing clock ticks time in nanoseconds,
     * useful for calculation time delta
     */
    public static long nanoTime() {
        return System.nanoTime();
    }

    /**
     * @return current time in seconds
     */
    public static long nowSeconds() {
        // Integer division truncates, e.g. 1999 ms gives 1 s.
        return System.currentTimeMillis() / 1000;
    }

    public static long monthsToDays(int month) {
        // The 30l makes the product a long, so large month counts do not overflow int. 2 months
        // gives 60 days.
        return TimeUnit.DAYS.toDays(month * 30l); //avg num of days in a month
    }

    public static long monthsToHours(int month) {
        // 1 month gives 720 hours.
        return TimeUnit.DAYS.toHours(month * 30l); //avg num of days in a month
    }

    public static int millisToSeconds(long milliseconds) {
        // Fractions drop (1999 ms gives 1), and the int cast wraps past Integer.MAX_VALUE seconds.
        return (int) TimeUnit.MILLISECONDS.toSeconds(milliseconds);
    }

    public static long monthsToMillis(int month) {
        // 1 month gives 2592000000 ms.
        return TimeUnit.DAYS.toMillis(month * 30l); //avg num of days in a month
    }

    /**
     * Both values are truncated to ms before subtracting, e.g. 1500 µs and 2999 µs give 1 ms. The
     * result is negative if end precedes start.
     */
    public static long durationMillis(final long startTimestamp, final long endTimestamp, TimeUnit timeUnit) {
        final long millisStart = timeUnit.toMillis(startTimestamp);
        final long millisEnd = timeUnit.toMillis(endTimestamp);
        return millisEnd - millisStart;
    }

    public static boolean isExpired(long oldMillis, long maxUptime) {
        // Strictly greater, so an age exactly equal to maxUptime is not yet expired.
        return nowMillis() - oldMillis > maxUptime;
    }
}
