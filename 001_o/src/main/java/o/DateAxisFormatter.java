/*
 * Formats numeric axis positions as dates for a primary and a secondary label, each through its
 * own DateFormatter wrapping a SimpleDateFormat. Both start with a day-month-year pattern, or a
 * caller's formats. configure casts its argument to DateAxisConfig and swaps both patterns at
 * once, so labels formatted afterwards follow the config's current range.
 */
package o;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateAxisFormatter extends SimpleDeserializers {
    private static final double THRESHOLD = Durations.ofDays(1.0);
    private final DateFormatter dateFormat;
    private final DateFormatter altDateFormat;

    public DateAxisFormatter() {
        this(new SimpleDateFormat(
                "dd MMM yyyy", Locale.getDefault()),
                new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()));
    }

    public DateAxisFormatter(
            Locale formatLocale,
            TimeZone timezone) {
        this(
                DateFormats.create(
                        "dd MMM yyyy", formatLocale, timezone),
                DateFormats.create(
                        "dd MMM yyyy", formatLocale, timezone));
    }

    public DateAxisFormatter(
            SimpleDateFormat dateFormat,
            SimpleDateFormat altDateFormat) {
        this.dateFormat = new DateFormatter(dateFormat);
        this.altDateFormat = new DateFormatter(altDateFormat);
    }

    @Override
    public CharSequence formatLabel(double time) {
        return dateFormat.format(DateConversions.toDate(time));
    }

    @Override
    public CharSequence formatSecondaryLabel(double time) {
        return altDateFormat.format(DateConversions.toDate(time));
    }

    @Override
    public void configure(AxisConfig timeRange) {
        // Any AxisConfig that is not a DateAxisConfig fails here with a ClassCastException.
        serializeDate((DateAxisConfig) timeRange);
    }

    // Uses the date pattern for ranges wider than a day, else the time pattern
    public void serializeDate(DateAxisConfig timeRange) {
        AxisRange defaultAxis = timeRange.getRange();

        double min = defaultAxis.getMin();
        double max = defaultAxis.getMax();

        String primaryPattern;
        // The comparison is strict: with min 0 and max exactly THRESHOLD the time pattern is
        // chosen, and with max at twice THRESHOLD the date pattern is chosen.
        if (max - min > THRESHOLD) {
            primaryPattern = timeRange.getDatePattern();
            if (StringChecks.isEmpty(primaryPattern)) {
                primaryPattern = "dd MMM yyyy";
            }
        } else {
            primaryPattern = timeRange.getTimePattern();
            if (StringChecks.isEmpty(primaryPattern)) {
                primaryPattern = "HH:mm:ss";
            }
        }

        String secondaryPattern = timeRange.getSecondaryPattern();
        if (StringChecks.isEmpty(secondaryPattern)) {
            // With no secondary pattern, both labels render identically.
            secondaryPattern = primaryPattern;
        }

        dateFormat.applyPattern(primaryPattern);
        altDateFormat.applyPattern(secondaryPattern);
    }
}
