/*
 * Holds install, trace and option settings as mutable fields with plain getters and setters. No
 * method validates, converts or links one value to another, so callers own any consistency between
 * them.
 */
package o;

public class SettingsOptions {
    /**
     * The seven text settings start as empty strings, so their getters return non-null values
     * until a setter stores null.
     */
    private String dtsInstallPath = "";
    private String apkName = "";
    private String dtsInstallOption = "";
    private String pduApiInstallPath = "";
    private String pduApiTracePath = "";
    private String pduApiTraceOption = "";
    private String samtecPduApiOptionStr = "";
    /**
     * Unlike the other text settings, this path has no initializer, so its getter returns null
     * until it is set.
     */
    private String nativeLibPath;
    /**
     * Flags default to false and version numbers to 0, which callers cannot tell apart from an
     * explicit false or 0.
     */
    private boolean samtecOptionEnabled;
    private int apkVersion;
    private int nativeLibVersion;
    private boolean nativeLibEnabled;
    private boolean apkEnabled;

    /**
     * Reports only the stored flag; the path and version may be set while this flag is false.
     */
    public boolean isNativeLibEnabled() {
        return nativeLibEnabled;
    }

    public void setNativeLibEnabled(boolean nativeLibEnabled) {
        this.nativeLibEnabled = nativeLibEnabled;
    }

    public String getDtsInstallPath() {
        return dtsInstallPath;
    }

    public void setDtsInstallPath(String dtsInstallPath) {
        this.dtsInstallPath = dtsInstallPath;
    }

    /**
     * Like the native-library flag, this does not depend on the name or version being set.
     */
    public boolean isApkEnabled() {
        return apkEnabled;
    }

    public void setApkEnabled(boolean apkEnabled) {
        this.apkEnabled = apkEnabled;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getDtsInstallOption() {
        return dtsInstallOption;
    }

    public void setDtsInstallOption(String dtsInstallOption) {
        this.dtsInstallOption = dtsInstallOption;
    }

    public String getNativeLibPath() {
        return nativeLibPath;
    }

    /**
     * Stores the argument as given, including null or an empty string; no path check is made.
     */
    public void setNativeLibPath(String nativeLibPath) {
        this.nativeLibPath = nativeLibPath;
    }

    public boolean isSamtecOptionEnabled() {
        return samtecOptionEnabled;
    }

    public void setSamtecOptionEnabled(boolean samtecOptionEnabled) {
        this.samtecOptionEnabled = samtecOptionEnabled;
    }

    public String getPduApiInstallPath() {
        return pduApiInstallPath;
    }

    public void setPduApiInstallPath(String pduApiInstallPath) {
        this.pduApiInstallPath = pduApiInstallPath;
    }

    public int getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(int apkVersion) {
        this.apkVersion = apkVersion;
    }

    public int getNativeLibVersion() {
        return nativeLibVersion;
    }

    public void setNativeLibVersion(int nativeLibVersion) {
        this.nativeLibVersion = nativeLibVersion;
    }

    public String getPduApiTracePath() {
        return pduApiTracePath;
    }

    public void setPduApiTracePath(String pduApiTracePath) {
        this.pduApiTracePath = pduApiTracePath;
    }

    public String getPduApiTraceOption() {
        return pduApiTraceOption;
    }

    public void setPduApiTraceOption(String pduApiTraceOption) {
        this.pduApiTraceOption = pduApiTraceOption;
    }

    public String getSamtecPduApiOptionStr() {
        return samtecPduApiOptionStr;
    }

    public void setSamtecPduApiOptionStr(String samtecPduApiOptionStr) {
        this.samtecPduApiOptionStr = samtecPduApiOptionStr;
    }
}
