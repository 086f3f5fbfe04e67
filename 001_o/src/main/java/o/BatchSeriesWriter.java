/*
 * Declares batch write overloads on top of SeriesWriter that set, add, insert or append X, Y and Z
 * data by row or column index, taking single values, arrays, Iterables or ValuesLists.
 */
package o;

public interface BatchSeriesWriter<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends SeriesWriter<TX, TY, TZ> {

    void set(int columnIndex, int rowIndex);

    void set(int columnIndex, TY value);

    void set(int rowIndex, TZ[] isSelected);

    /**
     * The three lists come in X, Y, Z order, and the same order holds for every overload that
     * takes three containers.
     */
    void set(ValuesList<TX> xValues, ValuesList<TY> yValues, ValuesList<TZ> zValues);

    void add(int rowIndex, TX xValue);

    void add(int rowIndex, ValuesList<TX> xValues, ValuesList<TY> yValues, ValuesList<TZ> zValues);

    void add(int rowIndex, TX[] xValues);

    void add(int rowIndex, TX[] xValues, TY[] yValues, TZ[] zValues);

    void addAll(int rowIndex, Iterable<TY> yValues);

    /**
     * Despite the names, the first Iterable holds X, the second Y and the third Z; go by the
     * generic types.
     */
    void addAll(int rowIndex, Iterable<TX> ySeries, Iterable<TY> ySeries1, Iterable<TZ> xSeries);

    void addAll(int rowIndex, ValuesList<TY> yValues);

    void addAll(TX xValue, TY yValue, TZ zValue);

    void addAll(Iterable<TX> xSeries, Iterable<TY> yNewSeries, Iterable<TZ> zSeries);

    void insert(int columnIndex, TX xValue, TY yValue, TZ zValue);

    void insert(int rowIndex, Iterable<TZ> zSeries);

    void insert(int rowIndex, ValuesList<TX> xValuesBuffer);

    void insert(int rowIndex, ValuesList<TX> xValuesBuffer, ValuesList<TY> yValuesBuffer, ValuesList<TZ> zValuesBuffer);

    void insert(int columnIndex, TY[] yValues);

    void insert(TX[] xValues, TY[] yValues, TZ[] zValues);

    void append(int rowIndex);

    void append(int columnIndex, TZ zValue);

    void append(int columnIndex, TX xNewValue, TY yNewValue, TZ zValue);

    void append(int columnIndex, Iterable<TX> xSeries);

    /**
     * Again the types decide: xSeries1 carries Y values and xSeries2 carries Z values.
     */
    void append(int columnIndex, Iterable<TX> xSeries, Iterable<TY> xSeries1, Iterable<TZ> xSeries2);

    void append(int columnIndex, ValuesList<TZ> zValues);

    void append(int rowIndex, TX[] xValues, TY[] yValues, TZ[] zValues);

}
