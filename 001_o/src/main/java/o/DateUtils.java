/*
 * Counts whole days from a past epoch timestamp, given in seconds or milliseconds, until now.
 */
package o;

import java.util.concurrent.TimeUnit;

public abstract class DateUtils {
    public static int daysSinceSeconds(long fromDate) {
        long currentSecTime = System.currentTimeMillis() / 1000;
        // Truncates, so 47 hours counts as 1 day.
        return (int) TimeUnit.SECONDS.toDays(currentSecTime - fromDate);
    }

    public static int daysSinceMillis(long fromDate) {
        long currentMilliTime = System.currentTimeMillis();
        return (int) TimeUnit.MILLISECONDS.toDays(currentMilliTime - fromDate);
    }
}
