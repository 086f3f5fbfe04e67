package app;

import o.UtilityHolder;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class UrlSchemeNormalizer implements UrlNormalizer {
    public static final Companion INSTANCE = new Companion(null);

    @Override
    public String normalize(String url) {
        if (url != null) {
            return addHttpsIfNoScheme(url);
        }
        return null;
    }

    private final String addHttpsIfNoScheme(String url) {
        return new Regex("^[a-z][a-z0-9+.-]*://.*", RegexOption.IGNORE_CASE).SolveRo(url) ? url : "https://" + url;
    }

    /**
     * The UtilityHolder argument is ignored and only routes to the private constructor.
     */
    public static final class Companion {
        public Companion(UtilityHolder utilityHolder) {
            this();
        }

        private Companion() {
        }
    }
}
