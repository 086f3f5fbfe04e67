/*
 * Formats dates for a fixed locale and time zone. The pattern comes from bit flags, unless a
 * custom pattern has been set. Flag-built formatters are created on first use and cached per flag
 * value. A non-empty custom pattern switches every call to the one default formatter.
 */
package o;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class TypeIdResolverBase implements LocalizedDateFormatter {
    private boolean customPattern;
    private final DateFormatter defaultFormatter;
    /**
     * Cache of formatters keyed by the exact flag value. It only grows.
     */
    private final Map<Integer, DateFormatter> formatters;
    private final Locale locale;
    private final TimeZone timeZone;

    public TypeIdResolverBase() {
        this(Locale.getDefault(), TimeZone.getDefault());
    }

    public TypeIdResolverBase(Locale locale, TimeZone timeZone) {
        this.formatters = new HashMap<Integer, DateFormatter>();
        this.locale = locale;
        this.timeZone = timeZone;
        // Starts with an empty pattern. format uses it only after setPattern has given it a
        // non-empty one.
        this.defaultFormatter = DateFormatterFactory.create("", locale, timeZone);
    }

    /**
     * Appends pieces in a fixed order: 2 gives " yyyy", 4 " MMM", 8 " dd", 16 " HH:mm", 64 ":ss".
     * Other bits are ignored. Example: flags 30 (2|4|8|16) gives " yyyy MMM dd HH:mm", leading
     * space included.
     */
    protected DateFormatter createFormatter(int flags) {
        String pattern = "";
        if ((flags & 2) != 0) {
            pattern = pattern.concat(" yyyy");
        }
        if ((flags & 4) != 0) {
            pattern = pattern.concat(" MMM");
        }
        if ((flags & 8) != 0) {
            pattern = pattern.concat(" dd");
        }
        if ((flags & 16) != 0) {
            pattern = pattern.concat(" HH:mm");
        }
        if ((flags & 64) != 0) {
            pattern = pattern.concat(":ss");
        }
        return DateFormatterFactory.create(pattern, this.locale, this.timeZone);
    }

    @Override
    public CharSequence format(Date date, int flags) {
        DateFormatter dateFormatter;
        // In custom mode the flags are ignored completely.
        if (this.customPattern) {
            dateFormatter = this.defaultFormatter;
        } else {
            dateFormatter = this.formatters.get(flags);
            if (dateFormatter == null) {
                dateFormatter = this.createFormatter(flags);
                this.formatters.put(flags, dateFormatter);
            }
        }
        return dateFormatter.format(date);
    }

    @Override
    public final Locale getLocale() {
        return this.locale;
    }

    @Override
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }

    /**
     * An empty pattern turns custom mode off and leaves the default formatter's old pattern
     * untouched. Calls then go back to the flag cache.
     */
    @Override
    public void setPattern(String pattern) {
        boolean hasPattern = !StringUtils.isEmpty(pattern);
        this.customPattern = hasPattern;
        if (this.customPattern) {
            this.defaultFormatter.setPattern(pattern);
        }
    }
}
