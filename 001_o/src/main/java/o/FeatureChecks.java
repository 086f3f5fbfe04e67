/*
 * Static feature gates for configuration options and platform level. Every per-option support,
 * read, write and enabled check returns a constant true, so callers never reach a disabled path
 * through them. The composite checks combine an SDK-level test with VersionChecks:
 * isFullySupported needs isApi33Supported, which needs SDK 33 or later and
 * VersionChecks.isBaseSupported.
 */
package o;

import android.os.Build;

public final class FeatureChecks {
    /**
     * Private so the class is used only through its static methods.
     */
    private FeatureChecks() {
    }

    public static boolean isConfigAndroidSupported() {
        return true;
    }

    public static boolean isApkNameSupported() {
        return true;
    }

    public static boolean isDtsInstallPathSupported() {
        return true;
    }

    public static boolean isNativeLibPathSupported() {
        return true;
    }

    public static boolean isPduApiTracePathSupported() {
        return true;
    }

    public static boolean isApkNameReadable() {
        return true;
    }

    public static boolean isDtsInstallPathReadable() {
        return true;
    }

    public static boolean isNativeLibPathReadable() {
        return true;
    }

    public static boolean isPduApiInstallPathReadable() {
        return true;
    }

    public static boolean isPduApiTracePathReadable() {
        return true;
    }

    public static boolean isSamtecOptionReadable() {
        return true;
    }

    public static boolean isApkNameWritable() {
        return true;
    }

    public static boolean isDtsInstallPathWritable() {
        return true;
    }

    public static boolean isNativeLibPathWritable() {
        return true;
    }

    public static boolean isPduApiInstallPathWritable() {
        return true;
    }

    public static boolean isPduApiTracePathWritable() {
        return true;
    }

    public static boolean isSamtecOptionWritable() {
        return true;
    }

    public static boolean isApkNameEnabled() {
        return true;
    }

    /**
     * Short-circuits: VersionChecks.isExtendedSupported is consulted only after the API 33 and
     * base checks have both passed.
     */
    public static boolean isFullySupported() {
        if (!isApi33Supported()) {
            return false;
        }
        return VersionChecks.isExtendedSupported();
    }

    public static boolean isApi33Supported() {
        if (!isApi33OrLater()) {
            return false;
        }
        return VersionChecks.isBaseSupported();
    }

    /**
     * SDK_INT 33 is Android 13; isApi32OrLater below uses 32, Android 12L.
     */
    public static boolean isApi33OrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isApi32OrLater() {
        return Build.VERSION.SDK_INT >= 32;
    }
}
