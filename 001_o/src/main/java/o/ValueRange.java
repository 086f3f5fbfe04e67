/*
 * A mutable min/max range of comparable values whose type-specific arithmetic comes from getMath,
 * with observers that can be added and removed. Besides the plain setters it offers forced,
 * double-valued and bounded setters, union, clipping and growth.
 */
package o;

import com.ixvevio.data.model.RangeClipMode;

/**
 * A min/max range of comparable values with its arithmetic (RangeMath) and change observers.
 * AbstractRange implements it.
 */
public interface ValueRange<T extends Comparable<T>> extends Cloneable {
    ValueRange<T> cloneRange() throws CloneNotSupportedException;

    Class<T> getValueType();

    /**
     * Widens the range by the given fractions of its size, below and above.
     */
    void growBy(double minFraction, double maxFraction);

    RangeMath<T> getMath();

    T getMin();

    T getMax();

    T getDiff();

    default double getMinAsDouble() {
        return getMath().toDouble(getMin());
    }

    default double getMaxAsDouble() {
        return getMath().toDouble(getMax());
    }

    boolean isValidRange();

    boolean contains(T value);

    void setMin(T min);

    void setMax(T max);

    void setMinMax(T min, T max);

    void clipWithMode(ValueRange<T> range, RangeClipMode mode);

    void setMinMaxDouble(double min, double max);

    boolean isDefined();

    boolean isZero();

    void setMinMaxForced(T min, T max);

    void setMinMaxFrom(ValueRange<T> range);

    void setMinMaxDoubleForced(double min, double max);

    /**
     * Widens only as far as needed to take in both bounds; for example, 0..10 with 5 and 20
     * becomes 0..20.
     */
    void unionWith(T minBound, T maxBound);

    void unionWithRange(ValueRange<T> range);

    void addObserver(RangeChangeObserver<T> observer);

    void removeObserver(RangeChangeObserver<T> observer);

    void clipTo(ValueRange<T> range);

    void setMinMaxWithLimit(double min, double max, ValueRange<T> bounds);
}
