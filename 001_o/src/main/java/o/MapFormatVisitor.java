/*
 * Generic visitor contract over two Comparable types, TX for x values and TY for the paired y and
 * y1 values, that adds to JsonNumberFormatVisitor and JsonIntegerFormatVisitorBase. It declares
 * overloads of visitEntry, visitKeyEntries, visitKeyRange, visitValueEntries and visitValueRange.
 * These take their data as a single value, an Iterable, an array or a
 * SafeParcelReaderParseException container, often together with an int index.
 */
package o;

public interface MapFormatVisitor<TX extends Comparable<TX>, TY extends Comparable<TY>> extends JsonNumberFormatVisitor<TX, TY>, JsonIntegerFormatVisitorBase<TX, TY> {
    void visitEntry(int index, SafeParcelReaderParseException<TX> xValues, SafeParcelReaderParseException<TY> yValues, SafeParcelReaderParseException<TY> y1Values);

    void visitEntry(int index, SafeParcelReaderParseException<TY> yValues);

    void visitEntry(int index, TY y);

    /**
     * The triple overloads pair one x with two y-typed values, y and y1, the form that sets this
     * interface apart from MapFormatVisitorBase.
     */
    void visitEntry(TX x, TY y, TY y1);

    void visitEntry(Iterable<TX> xValues, Iterable<TY> yValues, Iterable<TY> y1Values);

    void visitKeyEntries(int index, TX x, TY y, TY y1);

    void visitKeyEntries(SafeParcelReaderParseException<TX> xValues, SafeParcelReaderParseException<TY> yValues, SafeParcelReaderParseException<TY> y1Values);

    void visitKeyRange(int index, TX x);

    void visitKeyRange(int index, TX x, TY y, TY y1);

    void visitKeyRange(int index, Iterable<TX> xValues);

    void visitKeyRange(int index, Iterable<TX> xValues, Iterable<TY> yValues, Iterable<TY> y1Values);

    void visitKeyRange(int index, TY[] yValues);

    void visitKeyRange(int index, TX[] xValues, TY[] yValues, TY[] y1Values);

    void visitValueEntries(int index, TY y);

    void visitValueEntries(int index, Iterable<TY> yValues);

    void visitValueEntries(int index, SafeParcelReaderParseException<TY> yValues);

    void visitValueEntries(int index, TX[] xValues);

    /**
     * The array triples carry no index.
     */
    void visitValueEntries(TX[] xValues, TY[] yValues, TY[] y1Values);

    void visitValueRange(int index, Iterable<TY> yValues);

    void visitValueRange(int index, Iterable<TX> xValues, Iterable<TY> yValues, Iterable<TY> y1Values);

    void visitValueRange(int index, SafeParcelReaderParseException<TX> xValues);

    void visitValueRange(int index, SafeParcelReaderParseException<TX> xValues, SafeParcelReaderParseException<TY> yValues, SafeParcelReaderParseException<TY> y1Values);

    void visitValueRange(int index, TY[] yValues);

    void visitValueRange(int index, TX[] xValues, TY[] yValues, TY[] y1Values);
}
