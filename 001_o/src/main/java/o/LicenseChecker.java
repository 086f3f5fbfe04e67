/*
 * Thin wrapper over the NativeLicense state. A static initializer loads the native module and
 * caches the public key and salt. The instance methods then query the loaded licence for validity,
 * flags, type and trial days. markExpired sets a flag shared by every instance that overrides the
 * reported type.
 */
package o;

import com.ixvevio.core.licensing.LicenseType;

public abstract class LicenseChecker
{
    // Feature bits of the licence flags: the 2D charts every component needs, and 3D charts.
    public static final int DEFAULT_FEATURE = 0x01;
    public static final int FEATURE_3D_CHARTS = 0x02;
    public static final String PUBLIC_KEY;
    protected static final String SALT;
    /**
     * Once set, getLicenseType reports LicenseTypeInvalidLicense whatever the native value is;
     * nothing shown clears it.
     */
    private static boolean expired;
    
    public static void validateLicense(final String license) throws java.lang.Exception {
        // Empty input is skipped, so it passes without error.
        if (!StringUtils.isEmpty(license)) {
            try {
                NativeLicense.deserialize(license);
            }
            catch (java.lang.Exception ex) {
                throw new java.lang.Exception("Error occurred deserializing a license", ex);
            }
        }
    }
    
    protected final int getFlags() {
        return NativeLicense.getFlags();
    }
    
    protected final LicenseType getLicenseType() {
        if (LicenseChecker.expired) {
            return LicenseType.LicenseTypeInvalidLicense;
        }
        return LicenseType.fromValue(NativeLicense.getLicenseTypeCode());
    }
    
    public final boolean isValid() {
        return NativeLicense.isValid();
    }

    public final boolean hasFeature(final int feature) {
        // Every requested bit must be set: asking for 0x03 with flags 0x01 gives 0x01, not 0x03,
        // so the result is false.
        return (getFlags() & feature) == feature;
    }

    protected final int getTrialDaysRemaining() {
        return NativeLicense.getTrialDaysRemaining();
    }
    
    // Status codes 32 and 2 are the ones accepted as valid.
    public final boolean isValidCode(final String code) {
        final int status = NativeLicense.getStatus(code);
        return status == 32 || status == 2;
    }
    
    public final void markExpired() {
        LicenseChecker.expired = true;
    }
    
    // Loads the native licensing state and reads the key material from it.
    static {
        // The core module loads before any NativeLicense call.
        ModuleLoader.loadCore();
        NativeLicense.load();
        NativeLicense.setSeed("");
        PUBLIC_KEY = NativeLicense.getPublicKey();
        SALT = NativeLicense.getSalt();
    }
}
