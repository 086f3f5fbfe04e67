/*
 * Visitor contract over Comparable TX and TY types, extending KeyFormatVisitor and
 * JsonIntegerFormatVisitorBase. Its overloads pair x values with a single y value instead of a
 * y/y1 triple. They take the data as plain values, Iterables, arrays or
 * SafeParcelReaderParseException containers, with or without an int index.
 */
package o;

public interface MapFormatVisitorBase<TX extends Comparable<TX>, TY extends Comparable<TY>> extends KeyFormatVisitor<TX, TY>, JsonIntegerFormatVisitorBase<TX, TY> {
    void visitEntry(int index, SafeParcelReaderParseException<TX> xValues);

    void visitEntry(int index, SafeParcelReaderParseException<TX> xValues, SafeParcelReaderParseException<TY> yValues);

    void visitEntry(int index, TY y);

    void visitEntry(int index, Iterable<TX> xValues, Iterable<TY> yValues);

    void visitEntry(Iterable<TX> xValues, Iterable<TY> yValues);

    void visitKeyEntries(int index, TX[] xValues, TY[] yValues);

    void visitKeyEntries(TX x, TY y);

    void visitKeyEntries(int index, Iterable<TX> xValues);

    void visitKeyRange(int index, TX x);

    void visitKeyRange(int index, TX x, TY y);

    void visitKeyRange(int index, Iterable<TX> xValues, Iterable<TY> yValues);

    void visitKeyRange(int index, TX[] xValues);

    void visitKeyRange(int index, TX[] xValues, TY[] yValues);

    void visitValueEntries(int index, TX x, TY y);

    void visitValueEntries(int index, Iterable<TY> yValues);

    void visitValueEntries(TX[] xValues, TY[] yValues);

    void visitValueEntries(SafeParcelReaderParseException<TX> xValues, SafeParcelReaderParseException<TY> yValues);

    void visitValueRange(int index, TY[] yValues);

    void visitValueRange(int index, SafeParcelReaderParseException<TY> yValues);

    void visitValueRange(int index, SafeParcelReaderParseException<TX> xValues, SafeParcelReaderParseException<TY> yValues);
}
