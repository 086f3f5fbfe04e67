/*
 * Callback interface of eighteen void methods, each taking a setPointColor first; sixteen of them
 * also take a MenuManagerMenuItem. Although the names carry get and set prefixes, no method
 * returns a value, so an implementation can only act through side effects or by changing the
 * objects passed in.
 */
package o;

public interface carr {
    /**
     * SolveRo and JNIDtsCfgAndr_getNativeLibPath are the only names with a one-argument form, so
     * an implementation must supply both arities of each.
     */
    void SolveRo(setPointColor safeBrowsingCanaryLookupResponse);
    void SolveRo(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    /**
     * Every remaining method has only the two-argument form, so a caller with no
     * MenuManagerMenuItem can reach just the two one-argument overloads.
     */
    void GetApkName(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void GetDtsInstallPath(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_getApkName(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_getDtsInstallPath(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_getNativeLibPath(setPointColor safeBrowsingCanaryLookupResponse);
    void JNIDtsCfgAndr_getNativeLibPath(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_getPduApiInstallPath(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_getPduApiTracePath(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_getSamtecPduApiOptionStr(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_setApkName(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_setDtsInstallPath(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_setNativeLibPath(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_setPduApiInstallPath(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_setPduApiTracePath(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void JNIDtsCfgAndr_setSamtecPduApiOptionStr(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
    void SetApkName(setPointColor safeBrowsingCanaryLookupResponse, MenuManagerMenuItem menuItem);
}
