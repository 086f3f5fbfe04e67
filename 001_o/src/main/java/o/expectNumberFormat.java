/*
 * Reads X and Y values by int x, TZ values by an x and y pair, and int results by one or two ints;
 * write() returns a setExpandedTitleColor over TZ, and expectStringFormat adds the matching
 * setters.
 */
package o;

public interface expectNumberFormat<TX extends java.lang.Comparable<TX>, TY extends java.lang.Comparable<TY>, TZ extends java.lang.Comparable<TZ>> extends expectArrayFormat<TX, TY> {
    TX GetNativeLibPath();

    int JNIDtsCfgAndr_getApkName(int x);

    TX JNIDtsCfgAndr_getDtsInstallPath(int x);

    TY JNIDtsCfgAndr_getNativeLibPath(int x);

    TZ JNIDtsCfgAndr_getNativeLibPath(int x, int y);

    int JNIDtsCfgAndr_getPduApiInstallPath(int x);

    int JNIDtsCfgAndr_getPduApiInstallPath(int x, int y);

    int RemoteActionCompatParcelizer();

    TY SetDtsInstallPath();

    TX SetNativeLibPath();

    TY SetPduApiInstallPath();

    int read();

    setExpandedTitleColor<TZ> write();
}
