/*
 * A single instance, created eagerly, sets the JVM-wide default Locale, so every later
 * Locale.getDefault call in the process sees the new value.
 */
package o;

import java.util.Locale;

/**
 * The locale the app formats with. setLocale takes the core's language tag, such as "en-US-ENU";
 * a part of the tag that is no valid locale subtag is dropped.
 */
public final class LocaleManager {

    private static final LocaleManager INSTANCE = new LocaleManager();

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public void setLocale(String tag) {
        // A null tag makes forLanguageTag throw NullPointerException.
        Locale.setDefault(Locale.forLanguageTag(tag));
    }
}
