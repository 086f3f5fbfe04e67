/*
 * Declares bulk input for three Y series that share one X series, with X and Y both Comparable.
 * Each overload pairs the series in a different form (single values, arrays, Iterables or
 * SafeParcelReaderParseException objects), with or without a leading int x.
 */
package o;

public interface expectIntegerFormat<TX extends java.lang.Comparable<TX>, TY extends java.lang.Comparable<TY>> extends JsonFormatVisitorWrapperBase<TX, TY>, JsonIntegerFormatVisitorBase<TX, TY> {
    /**
     * Form taking only Y values, one per series, at int x.
     */
    void SolveRo(int x, TY y1, TY y2, TY y3);

    void SolveRo(int x, SafeParcelReaderParseException<TX> xData, SafeParcelReaderParseException<TY> yData1, SafeParcelReaderParseException<TY> yData2, SafeParcelReaderParseException<TY> yData3);

    /**
     * Array form with no int argument: one X array beside three Y arrays.
     */
    void SolveRo(TX[] xValues, TY[] yValues1, TY[] yValues2, TY[] yValues3);

    void JNIDtsCfgAndr_getApkName(int x, Iterable<TX> xValues, Iterable<TY> yValues1, Iterable<TY> yValues2, Iterable<TY> yValues3);

    void JNIDtsCfgAndr_getDtsInstallPath(int x, TX xValue, TY y1, TY y2, TY y3);

    void JNIDtsCfgAndr_getDtsInstallPath(int x, Iterable<TY> yValues1, Iterable<TY> yValues2, Iterable<TY> yValues3);

    void JNIDtsCfgAndr_getDtsInstallPath(int x, SafeParcelReaderParseException<TY> yData1, SafeParcelReaderParseException<TY> yData2, SafeParcelReaderParseException<TY> yData3);

    void JNIDtsCfgAndr_getNativeLibPath(int x, TX[] xValues, TY[] yValues1, TY[] yValues2, TY[] yValues3);

    /**
     * Data-object form with no int argument, one object per series.
     */
    void JNIDtsCfgAndr_getNativeLibPath(SafeParcelReaderParseException<TX> xData, SafeParcelReaderParseException<TY> yData1, SafeParcelReaderParseException<TY> yData2, SafeParcelReaderParseException<TY> yData3);

    void JNIDtsCfgAndr_getPduApiInstallPath(int x, TY[] yValues1, TY[] yValues2, TY[] yValues3);

    void JNIDtsCfgAndr_getPduApiInstallPath(TX xValue, TY y1, TY y2, TY y3);

    void JNIDtsCfgAndr_getPduApiInstallPath(Iterable<TX> xValues, Iterable<TY> yValues1, Iterable<TY> yValues2, Iterable<TY> yValues3);
}
