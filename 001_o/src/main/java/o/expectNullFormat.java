/*
 * Reports a boolean, a string and an int, takes a string and a boolean, and accepts
 * expectMapFormat listeners through two methods.
 */
package o;

public interface expectNullFormat extends cancelAvailabilityErrorNotifications {
    boolean GetDtsInstallPath();

    String GetPduApiTracePath();

    int IconCompatParcelizer();

    void JNIDtsCfgAndr_getApkName(expectMapFormat listener);

    void JNIDtsCfgAndr_getApkName(String value);

    void JNIDtsCfgAndr_getDtsInstallPath(expectMapFormat listener);

    void JNIDtsCfgAndr_getDtsInstallPath(boolean enabled);

    void JNIDtsCfgAndr_setPduApiInstallPath();
}
