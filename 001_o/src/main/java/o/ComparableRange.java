/*
 * Declares a mutable range over Comparable values: it can be read as min, max, length and offset,
 * reset from numbers, values or another range, shifted, widened by union with another range,
 * narrowed by clipping, and tested for emptiness, finiteness, validity and containment. The
 * interface extends Cloneable, and copy() is declared to throw CloneNotSupportedException, so
 * callers of copy() must handle that checked exception.
 */
package o;

import com.ixvevio.data.model.RangeClipMode;

/**
 *
 * Implementers of this interface are able to calculate range intersections, union, offset.
 */
public interface ComparableRange<T extends Comparable<T>> extends Cloneable {
    T getMin();

    T getMax();

    double length();

    double offset();

    Class<T> getType();

    void offset(double offset, double maxSpanLimit);

    void offset(T offsetValue);

    void setRange(double min, double max);

    void setRange(T min, T max);

    void setRange(double min, double max, ComparableRange<T> limitRange);

    void setRange(ComparableRange<T> range);

    void setRange(T value);

    void setLimits(T min, T max);

    void setLimits(double min, double max);

    boolean isEmpty();

    boolean isFinite();

    boolean isValid();

    T getValue();

    void unionWith(ComparableRange<T> other);

    void unionWith(ReadOnlyRange<T> other);

    boolean contains(T value);

    BottomAppBarBehavior<T> getSeries();

    void setRange(ComparableRange<T> range, RangeClipMode rangeClipMode);

    void clipTo(T min, T max);

    void clipTo(ComparableRange<T> other);

    void clipTo(ReadOnlyRange<T> other);

    ComparableRange<T> copy() throws CloneNotSupportedException;
}
