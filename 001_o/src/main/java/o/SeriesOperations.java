/*
 * Declares the edits and reads of a series of x, y and z points, with each axis typed separately.
 * Whole points can be added from single values, arrays, Iterables or ValuesContainers, either at
 * the end or from an index, and per-axis forms take a single column. Points are changed by index,
 * removed singly or by range, reset, or copied out as doubles.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

/**
 * The edits and reads of an x/y/z data series.
 */
public interface SeriesOperations<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> {
    int size();

    void add(TX x, TY y, TZ z);

    void add(int index, TX x, TY y, TZ z);

    void add(int index, TX[] valuesX, TY[] valuesY, TZ[] valuesZ);

    void addAll(Iterable<TX> valuesX, Iterable<TY> valuesY, Iterable<TZ> valuesZ);

    void addAll(int start, Iterable<TX> valuesX, Iterable<TY> valuesY, Iterable<TZ> valuesZ);

    void addAll(ValuesContainer<TX> valuesX, ValuesContainer<TY> valuesY, ValuesContainer<TZ> valuesZ);

    void addAll(int start, ValuesContainer<TX> valuesX, ValuesContainer<TY> valuesY, ValuesContainer<TZ> valuesZ);

    /**
     * Takes one axis only, unlike addAll, which takes all three columns together.
     */
    void addAllX(int start, Iterable<TX> valuesX);

    void addAllY(int start, Iterable<TY> valuesY);

    void addAllZ(int start, Iterable<TZ> valuesZ);

    void addAllX(int start, ValuesContainer<TX> valuesX);

    void addAllY(int start, ValuesContainer<TY> valuesY);

    void addAllZ(int start, ValuesContainer<TZ> valuesZ);

    void insertAll(int index, Iterable<TX> valuesX, Iterable<TY> valuesY, Iterable<TZ> valuesZ);

    void insertAll(int start, ValuesContainer<TX> valuesX, ValuesContainer<TY> valuesY, ValuesContainer<TZ> valuesZ);

    void set(int index, TX x, TY y, TZ z);

    void setX(int index, TX x);

    void setY(int index, TY y);

    void setZ(int index, TZ z);

    void setX(int start, TX[] valuesX);

    void setY(int start, TY[] valuesY);

    void setZ(int start, TZ[] valuesZ);

    void setAll(TX[] valuesX, TY[] valuesY, TZ[] valuesZ);

    void setAll(int start, TX[] valuesX, TY[] valuesY, TZ[] valuesZ);

    void removeAt(int index);

    void removeRange(int start, int end);

    void resetAll(boolean clear);

    /**
     * The caller supplies the three result containers, one per axis. TX, TY and TZ may be any
     * Comparable type, but the output is always DoubleValues.
     */
    void copyTo(DoubleValues xResult, DoubleValues yResult, DoubleValues zResult);
}
