/*
 * Series of Date values that also exposes timestamps, values and a size.
 */
package o;

import java.util.Date;

public interface DateSeries extends SeriesValues<Date> {
    long[] timestamps(boolean ignore_floating_point_errors);

    long[] values();

    int size();
}
