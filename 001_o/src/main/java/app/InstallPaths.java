/*
 * Plain holder for three install-related strings (a DTS install path, an APK name and a PDU API
 * install path), each with a getter and setter and no checks. Every field is null until its setter
 * is called.
 */
package app;

public class InstallPaths {

    private String dtsInstallPath;
    private String apkName;
    private String pduApiInstallPath;

    public String getDtsInstallPath() {
        return dtsInstallPath;
    }

    public void setDtsInstallPath(String dtsInstallPath) {
        this.dtsInstallPath = dtsInstallPath;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getPduApiInstallPath() {
        return pduApiInstallPath;
    }

    public void setPduApiInstallPath(String pduApiInstallPath) {
        this.pduApiInstallPath = pduApiInstallPath;
    }

}
