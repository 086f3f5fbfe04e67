/*
 * Adds setters to expectNumberFormat: TZ values placed at an x and y pair one at a time, from a
 * List, from an array or from a SafeParcelReaderParseException, plus single X or Y values.
 */
package o;

import java.util.List;

public interface expectStringFormat<TX extends java.lang.Comparable<TX>, TY extends java.lang.Comparable<TY>, TZ extends java.lang.Comparable<TZ>> extends expectNumberFormat<TX, TY, TZ> {
    void SolveRo(int x, int y, TZ value);

    void SolveRo(TY yValue);

    /**
     * List form placed at the x and y pair; the other List overload takes no position.
     */
    void JNIDtsCfgAndr_getApkName(int x, int y, List<TZ> values);

    void JNIDtsCfgAndr_getApkName(int x, int y, TZ[] values);

    void JNIDtsCfgAndr_getApkName(TX xValue);

    void JNIDtsCfgAndr_getDtsInstallPath(TY yValue);

    void JNIDtsCfgAndr_getDtsInstallPath(SafeParcelReaderParseException<TZ> data);

    void JNIDtsCfgAndr_getDtsInstallPath(TZ[] values);

    void JNIDtsCfgAndr_getNativeLibPath(TX xValue);

    void JNIDtsCfgAndr_getPduApiInstallPath(int x, int y, SafeParcelReaderParseException<TZ> data);

    void JNIDtsCfgAndr_getPduApiInstallPath(List<TZ> values);
}
