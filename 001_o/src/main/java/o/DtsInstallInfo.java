/*
 * Holds four values for one install entry: an APK name, an install path, an enabled flag and an
 * int named nativeLibPath. Each has a plain getter and setter, and the constructor stores its
 * arguments without checks, so nulls pass straight through.
 */
package o;

public class DtsInstallInfo {

    private String apkName;

    private String dtsInstallPath;

    private boolean enabled;

    private int nativeLibPath;

    public DtsInstallInfo(String apkName, String dtsInstallPath, boolean enabled, int nativeLibPath) {
        this.apkName = apkName;
        this.dtsInstallPath = dtsInstallPath;
        this.enabled = enabled;
        this.nativeLibPath = nativeLibPath;
    }

    public String getApkName() {
        return this.apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getDtsInstallPath() {
        return this.dtsInstallPath;
    }

    public void setDtsInstallPath(String dtsInstallPath) {
        this.dtsInstallPath = dtsInstallPath;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getNativeLibPath() {
        return this.nativeLibPath;
    }

    public void setNativeLibPath(int nativeLibPath) {
        this.nativeLibPath = nativeLibPath;
    }
}
