/*
 * Follows the expectIntegerFormat pattern widened to four Y series: bulk input of one X series and
 * four Comparable Y series, given as single values, arrays, Iterables or
 * SafeParcelReaderParseException objects, each with or without a leading int x.
 */
package o;

public interface expectObjectFormat<TX extends java.lang.Comparable<TX>, TY extends java.lang.Comparable<TY>> extends JsonIntegerFormatVisitor<TX, TY>, JsonIntegerFormatVisitorBase<TX, TY> {
    /**
     * Data-object form at int x: one object for X and one per Y series.
     */
    void SolveRo(int x, SafeParcelReaderParseException<TX> xData, SafeParcelReaderParseException<TY> yData1, SafeParcelReaderParseException<TY> yData2, SafeParcelReaderParseException<TY> yData3, SafeParcelReaderParseException<TY> yData4);

    void SolveRo(int x, TX[] xValues, TY[] yValues1, TY[] yValues2, TY[] yValues3, TY[] yValues4);

    void SolveRo(Iterable<TX> xValues, Iterable<TY> yValues1, Iterable<TY> yValues2, Iterable<TY> yValues3, Iterable<TY> yValues4);

    void JNIDtsCfgAndr_getApkName(int x, Iterable<TX> xValues, Iterable<TY> yValues1, Iterable<TY> yValues2, Iterable<TY> yValues3, Iterable<TY> yValues4);

    void JNIDtsCfgAndr_getApkName(int x, SafeParcelReaderParseException<TY> yData1, SafeParcelReaderParseException<TY> yData2, SafeParcelReaderParseException<TY> yData3, SafeParcelReaderParseException<TY> yData4);

    void JNIDtsCfgAndr_getApkName(int x, TY[] yValues1, TY[] yValues2, TY[] yValues3, TY[] yValues4);

    /**
     * Single-point form without int x: one X value and four Y values.
     */
    void JNIDtsCfgAndr_getApkName(TX xValue, TY y1, TY y2, TY y3, TY y4);

    /**
     * Iterable form at int x carrying only the four Y series, with no X.
     */
    void JNIDtsCfgAndr_getDtsInstallPath(int x, Iterable<TY> yValues1, Iterable<TY> yValues2, Iterable<TY> yValues3, Iterable<TY> yValues4);

    void JNIDtsCfgAndr_getDtsInstallPath(SafeParcelReaderParseException<TX> xData, SafeParcelReaderParseException<TY> yData1, SafeParcelReaderParseException<TY> yData2, SafeParcelReaderParseException<TY> yData3, SafeParcelReaderParseException<TY> yData4);

    void JNIDtsCfgAndr_getDtsInstallPath(TX[] xValues, TY[] yValues1, TY[] yValues2, TY[] yValues3, TY[] yValues4);

    void JNIDtsCfgAndr_getNativeLibPath(int x, TX xValue, TY y1, TY y2, TY y3, TY y4);

    /**
     * Single-point form at int x with only Y values.
     */
    void JNIDtsCfgAndr_getPduApiInstallPath(int x, TY y1, TY y2, TY y3, TY y4);
}
