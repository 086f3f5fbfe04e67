/*
 * Callback contract for x-value edits: each call passes the updated list, the position or range
 * and the written keys, so the observer can keep its two answers current.
 */
package o;

/**
 * Follows the x values of a data series through each change, to know whether they ascend and
 * whether they are evenly spaced. The keys are the values just written, in the form they came.
 */
public interface XValueObserver<TX extends Comparable<TX>> {
    void onAppend(ValueList<TX> xValues, TX key, boolean acceptsUnsortedData);

    void onAppendRange(ValueList<TX> xValues, int start, Object keys, boolean acceptsUnsortedData);

    void onInsert(ValueList<TX> xValues, int index, TX key, boolean acceptsUnsortedData);

    void onInsertRange(ValueList<TX> xValues, int start, int count, Object keys, boolean acceptsUnsortedData);

    void onUpdate(ValueList<TX> xValues, int index, TX key, boolean acceptsUnsortedData);

    void onUpdateRange(ValueList<TX> xValues, int start, int count, Object keys, boolean acceptsUnsortedData);

    /**
     * Removal passes no list or index, so the observer learns nothing about which values went.
     */
    void onValuesRemoved();

    boolean isSortedAscending();

    boolean isEvenlySpaced();
}
