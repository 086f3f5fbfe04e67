/*
 * Formats times for display. formatTimestamp renders a non-negative epoch-millisecond value as
 * month-day and time with milliseconds. appendDuration writes a signed millisecond span as days,
 * hours, minutes, seconds and milliseconds, leaving out zero units. The shared static formatter
 * and builder are locked while in use, because neither SimpleDateFormat nor StringBuilder is
 * thread-safe.
 */
package o;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FaultSPN
{

    private static final SimpleDateFormat MILLIS_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    private static final SimpleDateFormat SECOND_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
    private static final StringBuilder BUILDER = new StringBuilder(33);

    public static String formatTimestamp(long timestamp)
    {
        if (timestamp >= 0L)
        {
            Date date = new Date(timestamp);
            synchronized (MILLIS_FORMAT)
            {
                return MILLIS_FORMAT.format(date);
            }
        }

        // Negative timestamps are printed as the raw number instead of a date.
        return Long.toString(timestamp);
    }

    public static StringBuilder appendDuration(long duration, StringBuilder builder)
    {
        if (duration == 0L)
        {
            builder.append("0s");
        }
        else
        {
            boolean isMin = false;
            // Reserves space up front for the longest possible output, so appends do not regrow
            // the buffer.
            builder.ensureCapacity(builder.length() + 27);

            if (duration < 0L)
            {
                builder.append("-");

                // Long.MIN_VALUE cannot be negated, so Long.MAX_VALUE is used and flagged for a
                // correction after the day step.
                if (duration != Long.MIN_VALUE)
                {
                    duration = -duration;
                }
                else
                {
                    duration = Long.MAX_VALUE;
                    isMin = true;
                }
            }

            // Each unit takes the quotient and keeps the remainder; for example 90061001 ms yields
            // 1d, 1h, 1m, 1s and 1ms.
            if (duration >= 86400000L)
            {
                builder.append(duration / 86400000L);
                builder.append("d");
                duration %= 86400000L;
            }

            // Long.MAX_VALUE is one short of -Long.MIN_VALUE, so use the exact remainder of a day
            if (true == isMin)
            {
                duration = 25975808L;
            }

            if (duration >= 3600000L)
            {
                builder.append(duration / 3600000L);
                builder.append("h");
                duration %= 3600000L;
            }

            if (duration >= 60000L)
            {
                builder.append(duration / 60000L);
                builder.append("m");
                duration %= 60000L;
            }

            if (duration >= 1000L)
            {
                builder.append(duration / 1000L);
                builder.append("s");
                duration %= 1000L;
            }

            if (duration > 0L)
            {
                builder.append(duration);
                builder.append("ms");
            }
        }

        return builder;
    }

    public static String toDurationString(long duration)
    {
        synchronized (BUILDER)
        {
            // Clears the output of the previous call before appending.
            BUILDER.setLength(0);
            appendDuration(duration, BUILDER);
            return BUILDER.toString();
        }
    }

}
