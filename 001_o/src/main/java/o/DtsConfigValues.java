package o;

/**
 * Mutable holder with no checks. The two path fields are ints, not strings. Getters return 0, or
 * null for apkName, until the setters are called.
 */
public class DtsConfigValues {

    private String apkName;
    private int nativeLibPath;
    private int pduApiInstallPath;

    /**
     * @return The apkName
     */
    public String getApkName() {
        return apkName;
    }

    /**
     * @param apkName The apkName
     */
    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    /**
     * @return The nativeLibPath
     */
    public int getNativeLibPath() {
        return nativeLibPath;
    }

    /**
     * @param nativeLibPath The nativeLibPath
     */
    public void setNativeLibPath(int nativeLibPath) {
        this.nativeLibPath = nativeLibPath;
    }

    /**
     * @return The pduApiInstallPath
     */
    public int getPduApiInstallPath() {
        return pduApiInstallPath;
    }

    /**
     * @param pduApiInstallPath The pduApiInstallPath
     */
    public void setPduApiInstallPath(int pduApiInstallPath) {
        this.pduApiInstallPath = pduApiInstallPath;
    }
}
