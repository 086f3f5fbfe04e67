/*
 * Declares a series keyed by comparable TX with comparable TY values. It exposes its lock, key and
 * value classes, key and value lists and ranges, end key and value, and emptiness and segment
 * state. It also offers value ranges limited by index or key bounds, and column add and update
 * hooks that take both kinds of bounds.
 */
package core;
import o.SeriesLock;
import o.ValueRange;

import com.ixvevio.charting.model.dataSeries.DataSeriesType;

public interface KeyValueSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends SeriesDescriptor, SeriesComponent {
    void addColumns(IndexBounds indexBounds, KeyBounds keyBounds);

    void addColumns(boolean enabled);

    SeriesLock getLock();

    TX getKey();

    Class<TX> getKeyClass();

    ValueRange<TX> getKeyColumn();

    ValuesView<TX> getKeyList();

    Integer getIntegerKey();

    TY getValue();

    Class<TY> getValueClass();

    ValueRange<TY> getValueColumn();

    ValuesView<TY> getValueList();

    boolean hasSegment();

    boolean isEmpty();

    TX getEndKey();

    TY getEndValue();

    ValueRange<TY> getValueColumn(KeyBounds keyBounds, boolean flag);

    ValueRange<TY> getValueColumn(IndexBounds indexBounds, boolean flag);

    void setIntegerKey(Integer value);

    void updateColumns(IndexBounds indexBounds, KeyBounds keyBounds);

    DataSeriesType getSeriesType();
}
