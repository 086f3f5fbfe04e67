/*
 * Exposes one preference key, "crashes_rsa_availability", paired with its default value false,
 * through a shared singleton.
 */
package o;

import kotlin.Pair;

public final class CrashPreferenceKeys {
    public static final CrashPreferenceKeys INSTANCE = new CrashPreferenceKeys();

    private static final Pair CRASHES_RSA_AVAILABILITY = new Pair("crashes_rsa_availability", Boolean.FALSE);

    private CrashPreferenceKeys() {
    }

    public final Pair getCrashesRsaAvailability() {
        return CRASHES_RSA_AVAILABILITY;
    }
}
