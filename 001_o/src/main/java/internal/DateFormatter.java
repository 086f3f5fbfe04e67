package internal;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats dates with one of three patterns for one locale and time zone. Once a non-empty custom
 * pattern is set, it wins; otherwise the count argument picks between a date-only pattern and a
 * date-with-time pattern.
 */
public class DateFormatter implements DateFormatting
{
    private final PatternFormat longFormat;
    private final Locale locale;
    private final PatternFormat plainFormat;
    private final PatternFormat shortFormat;
    private final TimeZone timeZone;
    private boolean hasText;

    @Override
    public final Locale getLocale()
    {
        return locale;
    }

    @Override
    public final TimeZone getTimeZone()
    {
        return timeZone;
    }

    @Override
    public void setPattern(String format)
    {
        // An empty pattern clears the flag, so format falls back to the short or long pattern; the
        // plain format keeps its earlier pattern but is no longer used.
        hasText = !StringUtils.isEmpty(format);

        if (hasText) {
            plainFormat.applyPattern(format);
        }
    }

    public DateFormatter()
    {
        this(Locale.getDefault(), TimeZone.getDefault());
    }

    public DateFormatter(Locale locale, TimeZone timeZone)
    {
        this.locale = locale;
        this.timeZone = timeZone;

        shortFormat = PatternFormats.create("yyyy MMM dd", locale, timeZone);
        longFormat =  PatternFormats.create("yyyy MMM dd HH:mm", locale, timeZone);
        // The plain format starts with an empty pattern and is used only after setPattern applies
        // a real one.
        plainFormat =  PatternFormats.create("", locale, timeZone);
    }

    @Override
    public CharSequence format(Date date, int count)
    {
        if (hasText) {
            return plainFormat.format(date);
        }

        // A count above 4 picks the long pattern: count 5 gives "yyyy MMM dd HH:mm", while count 4
        // or less gives "yyyy MMM dd".
        return count > 4 ? longFormat.format(date) : shortFormat.format(date);
    }

}
