package app;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import o.Preconditions;

public abstract class DateFormatter {
    /** Formats a date according to the date format string.
     *
     * @param date The date to be formatted.
     * @param format The date format string.
     *
     * @return The formatted date.
     */
    public static final String format(Date date, String format) {
        Preconditions.checkNotNull(date, "");
        Preconditions.checkNotNull((Object) format, "");

        DateFormat formatter;
        // SimpleDateFormat throws IllegalArgumentException on an invalid pattern. Such a pattern
        // falls back to "dd-MM-yyyy" instead of failing.
        try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
            // ENGLISH keeps month and day names independent of the device locale.
            formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        } catch (java.lang.Exception e) {
            formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        }
        String formatted = formatter.format(date);
        Preconditions.checkNotNullValue(formatted, "");

        return formatted;

    }
}
