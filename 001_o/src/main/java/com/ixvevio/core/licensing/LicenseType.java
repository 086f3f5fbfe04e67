/*
 * Maps integer license codes to license states, and fromValue gives a distinct state for exactly
 * seven codes.
 */
package com.ixvevio.core.licensing;

public enum LicenseType {
    LicenseTypeFull,
    LicenseTypeNoLicense,
    LicenseTypeTrial,
    LicenseTypeTrialExpired,
    LicenseTypeSubscriptionExpired,
    LicenseTypeInvalidDeveloperLicense,
    LicenseTypeInvalidLicense;

    public static LicenseType fromValue(int type)
    {
        // Any code not listed below, including negative values, returns LicenseTypeNoLicense, the
        // same result as 0x00.
        switch (type)
        {
            case 0x00:
                return LicenseTypeNoLicense;
            case 0x02:
                return LicenseTypeTrial;
            case 0x0F:
                return LicenseTypeInvalidDeveloperLicense;
            case 0x20:
                return LicenseTypeFull;
            case 0x40:
                return LicenseTypeTrialExpired;
            case 0x80:
                return LicenseTypeSubscriptionExpired;
            case 0xFF:
                return LicenseTypeInvalidLicense;
            default:
                return LicenseTypeNoLicense;
        }
    }
}
