/*
 * Mutation contract for a series whose points each carry x, y and z values, adding z handling on
 * top of XySeries. Appending, inserting and updating come in single-point form and in bulk forms
 * taking arrays, Iterables or ValueCollections, with one input per axis. Each point or range is
 * addressed by its index in the series.
 */
package app;

public interface XyzSeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends XyzSeriesBase<TX, TY, TZ>, XySeries<TX, TY> {
    void insert(int index, TX x, TY y, TZ z);

    void updateRangeZAt(int index, ValueCollection<TZ> zValues);

    void insertRange(int index, ValueCollection<TX> xValues, ValueCollection<TY> yValues, ValueCollection<TZ> zValues);

    void append(Iterable<TX> xValues, Iterable<TY> yValues, Iterable<TZ> zValues);

    void updateZAt(int index, TZ z);

    void updateRangeXAt(int index, Iterable<TX> xValues);

    void updateRangeXAt(int index, TX[] xValues);

    void append(TX[] xValues, TY[] yValues, TZ[] zValues);

    void updateYAt(int index, TY y);

    void updateRangeZAt(int index, Iterable<TZ> zValues);

    void insertRange(int index, Iterable<TX> xValues, Iterable<TY> yValues, Iterable<TZ> zValues);

    /**
     * updateRange takes new values for all three axes at once, while the updateRangeXAt,
     * updateRangeYAt and updateRangeZAt methods each take values for a single axis.
     */
    void updateRange(int index, ValueCollection<TX> xValues, ValueCollection<TY> yValues, ValueCollection<TZ> zValues);

    void updateRangeZAt(int index, TZ[] zValues);

    void insertRange(int index, TX[] xValues, TY[] yValues, TZ[] zValues);

    void append(ValueCollection<TX> xValues, ValueCollection<TY> yValues, ValueCollection<TZ> zValues);

    void updateRangeYAt(int index, Iterable<TY> yValues);

    void updateRangeXAt(int index, ValueCollection<TX> xValues);

    void updateRangeYAt(int index, TY[] yValues);

    void updateRange(int index, TX[] xValues, TY[] yValues, TZ[] zValues);

    void updateXAt(int index, TX x);

    void update(int index, TX x, TY y, TZ z);

    void updateRange(int index, Iterable<TX> xValues, Iterable<TY> yValues, Iterable<TZ> zValues);

    void updateRangeYAt(int index, ValueCollection<TY> yValues);

    void append(TX x, TY y, TZ z);
}
