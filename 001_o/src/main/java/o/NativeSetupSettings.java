/*
 * Contract for a settings store covering native library, DTS and PDU API setup. It has boolean
 * flags, some with setters, numeric and float values, path checks and a readiness check, plus read
 * and write calls that each return a boolean. How values are stored is left to implementations.
 */
package o;

/**
 * Flags, numbers and paths for native library, DTS and PDU API setup, plus read, write and
 * readiness checks.
 */
public interface NativeSetupSettings extends PathSource {

  float getApkName();

    int getNativeLibVersion();

    boolean isPduApiInstalled();

    boolean isPduApiTraceEnabled();

    int getSamtecOptionCode();

    boolean isIconCompat();

    void setDtsInstallEnabled(boolean z);

    boolean isDtsInstallEnabled();

    String getNativeLibName();

    void setNativeLibEnabled(boolean z);

    boolean isPduApiInstallEnabled();

    boolean isSamtecOptionEnabled();

    float getApkSizeFactor();

    void setApkEnabled(boolean z);

    void setDtsInstallFlag(boolean z);

    boolean isPduApiInstallFlag();

    boolean isPduApiTraceFlag();

    float getApkOffset();

    boolean isDtsInstallPath();

    boolean isNativeLibPath();

    float getPduApiScale();

    boolean isPduApiTracePath();

    boolean isSamtecOptionSet();

    boolean isReady();

    boolean read();

    boolean write();
}
