/*
 * Extends disableRemoveButton with four no-argument methods and one taking a Class and a boolean.
 */
package o;

public interface checkConcurrentLogin extends disableRemoveButton {
    void SolveRo();

    void JNIDtsCfgAndr_getApkName();

    void JNIDtsCfgAndr_getDtsInstallPath();

    void JNIDtsCfgAndr_getDtsInstallPath(Class cls, boolean flag);

    void JNIDtsCfgAndr_getNativeLibPath();
}
