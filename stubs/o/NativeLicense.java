package o;

/**
 * Stand-in for the charting library's native licence module (key material, licence decoding).
 * It is a licence check's native part, so it refuses every key: no key decodes, no licence
 * state is ever valid, no feature flag is set and no key material is handed out.
 */
final class NativeLicense {
    private static final int NO_LICENSE = 0x00;
    private static final int INVALID_LICENSE = 0xFF;

    private NativeLicense() {
    }

    static void load() {
    }

    static void setSeed(String seed) {
    }

    static String getPublicKey() {
        return "";
    }

    static String getSalt() {
        return "";
    }

    static void deserialize(String license) {
        throw new IllegalArgumentException("licence refused");
    }

    static boolean isValid() {
        return false;
    }

    static int getFlags() {
        return 0;
    }

    static int getLicenseTypeCode() {
        return NO_LICENSE;
    }

    static int getStatus(String code) {
        return INVALID_LICENSE;
    }

    static int getTrialDaysRemaining() {
        return 0;
    }
}
