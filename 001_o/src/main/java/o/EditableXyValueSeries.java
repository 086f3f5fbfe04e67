/*
 * Declares the editing operations of an x/y data series whose x and y types are both Comparable.
 * Each edit comes in several shapes (a single pair, arrays, Iterables or ValuesContainer) for
 * appending, inserting at an index and updating x, y or both from an index. Removal, a y range
 * query, the y values, the series type and naming complete the set. It extends
 * ObservableDataSeries.
 */
package o;

import com.ixvevio.charting.model.dataSeries.DataSeriesType;

/**
 * A series of x/y value pairs that can be changed (see XyValueSeries).
 */
public interface EditableXyValueSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends ObservableDataSeries {
    void removeRange(int i, int j);

    void append(TX key, TY value);

    void insertRange(int sIdx, TX[] keys, TY[] values);

    void append(TX[] keys, TY[] values);

    /**
     * Returns the y range over the given index range; the preview flag is passed through to the
     * implementation as given.
     */
    ValueRange<TY> getYRange(IntegerRange range, boolean preview);

    void updateRangeXyAt(int sIdx, Iterable<TX> keys, Iterable<TY> values);

    void updateRangeXyAt(int sIdx, TX[] keys, TY[] values);

    void insertRange(int sIdx, Iterable<TX> keys, Iterable<TY> values);

    void updateXyAt(int sIdx, TX key, TY value);

    void insert(int sIdx, TX key, TY value);

    void updateXAt(int sIdx, TX key);

    void updateRangeXAt(int sIdx, TX[] keys);

    void updateRangeXAt(int sIdx, ValuesContainer<TX> keys);

    void insertRange(int sIdx, ValuesContainer<TX> keys, ValuesContainer<TY> values);

    void updateRangeXyAt(int sIdx, ValuesContainer<TX> keys, ValuesContainer<TY> values);

    void append(ValuesContainer<TX> keys, ValuesContainer<TY> values);

    void updateRangeXAt(int sIdx, Iterable<TX> keys);

    void updateRangeYAt(int sIdx, TY[] values);

    void updateRangeYAt(int sIdx, Iterable<TY> values);

    void updateYAt(int sIdx, TY value);

    void updateRangeYAt(int sIdx, ValuesContainer<TY> values);

    void append(Iterable<TX> keys, Iterable<TY> values);

    void removeAt(int index);

    ValueList<TY> getYValues();

    DataSeriesType getDataSeriesType();

    void setAcceptsUnsortedData(boolean acceptsUnsortedData);

    void setSeriesName(String seriesName);
}
