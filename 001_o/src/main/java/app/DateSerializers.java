/*
 * Creates DateSerializer objects, each wrapping a SimpleDateFormat built from a pattern, a locale
 * and a time zone; createSerializers turns an array of patterns into a serializer array of the
 * same length and order.
 */
package app;
import o.DateSerializer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateSerializers {
    public static DateSerializer[] createSerializers(final String[] dateLabelFormats, final Locale locale, final TimeZone timeZone) {
        final DateSerializer[] dateLabelSerializers = new DateSerializer[dateLabelFormats.length];
        // Each pattern gets its own new SimpleDateFormat, so no two serializers share a format
        // object.
        for (int i = 0; i < dateLabelFormats.length; ++i) {
            dateLabelSerializers[i] = createSerializer(dateLabelFormats[i], locale, timeZone);
        }

        return dateLabelSerializers;
    }

    public static SimpleDateFormat createFormat(final String pattern, final Locale locale, final TimeZone timeZone) {
        final SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        // Formatted dates use this zone rather than the JVM default zone.
        format.setTimeZone(timeZone);
        return format;
    }

    public static DateSerializer createSerializer(final String pattern, final Locale locale, final TimeZone timeZone) {
        final SimpleDateFormat dateLabelFormat = createFormat(pattern, locale, timeZone);
        return new DateSerializer(dateLabelFormat);
    }
}
