/*
 * A growable list of comparable values backed by a primitive array. On top of List it offers bulk
 * add, insert, set and remove of runs, the minimum and maximum, search by value with a SearchMode,
 * sortedness checks over an index span, aggregation, and copying into double buffers. Because it
 * is Parcelable, it can be written into a Parcel.
 */
package o;

import android.os.Parcelable;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.numerics.SearchMode;

import java.util.List;

/**
 * List of comparable values over a primitive array of the matching kind (see ArrayHelper for the
 * implementations). The bounds of a span of values are read into a ValueRange.
 */
public interface ValueList<T extends Comparable<T>> extends List<T>, Parcelable {
    Class<T> getValueType();

    double getDouble(int index);

    /**
     * The backing primitive array itself; its length can exceed size().
     */
    Object getItemsArray();

    Object getItemsArray(boolean copy);

    void setSize(int count);

    Comparable getMinimum();

    Comparable getMaximum();

    void scanAll(ValueRange<T> range);

    /**
     * Writes the smallest and largest of count values starting at offset into range;
     * ValueSeriesBase.getXRange calls it over the whole list.
     */
    void scanRange(int offset, int count, ValueRange<T> range);

    void inspectRange(int offset, int count, ValueRange<T> range);

    void removeRange(int index, int count);

    boolean addRange(Comparable[] array);

    boolean addRange(Iterable<T> iterable);

    boolean addRange(ValuesContainer<T> values);

    boolean insertRange(int index, Comparable[] array);

    boolean insertRange(int index, Iterable<T> iterable);

    boolean insertRange(int index, ValuesContainer<T> values);

    void setRange(int index, Comparable[] values);

    void setRange(int index, Iterable<T> iterable);

    void setRange(int index, ValuesContainer<T> values);

    int find(Comparable item, SearchMode searchMode, boolean shouldOptimize);

    int find(double item, SearchMode searchMode, boolean shouldOptimize);

    boolean isSorted(int startIndex, int endIndex);

    /**
     * Strict means no two neighbouring values are equal; for example, 1, 2, 2, 3 is sorted but not
     * strictly sorted.
     */
    boolean isStrictlySorted(int startIndex, int endIndex);

    double aggregate(int startIndex, int endIndex, double initialValue);

    /**
     * Copies values as doubles into out, either at the given indices or for count values starting
     * at startIndex.
     */
    void fillValues(DoubleValues out, IntegerValues indices);

    void fillValues(DoubleValues out, int startIndex, int count);
}
