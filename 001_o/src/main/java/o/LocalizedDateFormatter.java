/*
 * A contract for locale and time-zone lookup, where the zone is set from a string, plus date
 * formatting.
 */
package o;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Supplies locale and time zone, and formats dates with an int option.
 */
public interface LocalizedDateFormatter {
    Locale getLocale();

    TimeZone getTimeZone();

    void setTimeZone(String str);

    CharSequence format(Date date, int i);
}
