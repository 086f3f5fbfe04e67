/*
 * Picks a display name for an MBMS ServiceInfo in the device's preferred language. The service's
 * named content locales become language tags, the configuration's locale list chooses its first
 * match among them, and the service's name for that locale is returned.
 */
package o;

import android.content.Context;
import android.telephony.mbms.ServiceInfo;

import java.util.Locale;
import java.util.Set;

public final class LocaleNames {
    private LocaleNames() {
    }

    public static CharSequence getLocalizedName(Context context, ServiceInfo serviceInfo) {
        return LocaleResolver.getLocalizedName(context, serviceInfo);
    }

    static class LocaleResolver {
        private LocaleResolver() {
        }

        static CharSequence getLocalizedName(Context context, ServiceInfo serviceInfo) {
            Set<Locale> namedContentLocales = serviceInfo.getNamedContentLocales();
            // With no named locales there is no candidate, so null is returned without consulting
            // the configuration.
            if (namedContentLocales.isEmpty()) {
                return null;
            }
            // The array length comes from the set's size, and the set is iterated a second time to
            // fill it with tags.
            String[] contentLocales = new String[namedContentLocales.size()];
            int index = 0;
            for (Locale namedLocale : serviceInfo.getNamedContentLocales()) {
                int i = index + 1;
                contentLocales[index] = namedLocale.toLanguageTag();
                index = i;
            }
            Locale locale = context.getResources().getConfiguration().getLocales().getFirstMatch(contentLocales);
            return locale != null ? serviceInfo.getNameForLocale(locale) : null;
        }
    }
}
