/*
 * Callback contract for visiting values of a Comparable type against a ValueContainer. Its
 * variants take a single value, an index, a from-to range, an array, an Iterable or a
 * SafeParcelReaderParseException of values, each with a boolean flag. Alongside the bound queries
 * inherited from BoundsInfo, it adds lowerUnbounded and bothBounded to change the bound state.
 */
package o;

public interface JsonValueFormatVisitor<TX extends Comparable<TX>> extends BoundsInfo {
    void acceptIterableInRange(ValueContainer<TX> container, int from, int to, Iterable<TX> values, boolean flag);

    void acceptValuesInRange(ValueContainer<TX> container, int from, int to, SafeParcelReaderParseException<TX> values, boolean flag);

    void acceptArrayInRange(ValueContainer<TX> container, int from, int to, TX[] values, boolean flag);

    void acceptValueAt(ValueContainer<TX> container, int index, TX value, boolean flag);

    /**
     * JsonValueFormat implements this by clearing only the lower flag, leaving the upper flag as
     * it is.
     */
    void lowerUnbounded();

    void handleArrayInRange(ValueContainer<TX> container, int from, int to, TX[] values, boolean flag);

    void handleValueAt(ValueContainer<TX> container, int index, TX value, boolean flag);

    void processValuesInRange(ValueContainer<TX> container, int from, int to, SafeParcelReaderParseException<TX> values, boolean flag);

    void processIterableAt(ValueContainer<TX> container, int index, Iterable<TX> values, boolean flag);

    void processValuesAt(ValueContainer<TX> container, int index, SafeParcelReaderParseException<TX> values, boolean flag);

    void processValue(ValueContainer<TX> container, TX value, boolean flag);

    void bothBounded();

    void applyIterableInRange(ValueContainer<TX> container, int from, int to, Iterable<TX> values, boolean flag);

    void applyArrayAt(ValueContainer<TX> container, int index, TX[] values, boolean flag);
}
