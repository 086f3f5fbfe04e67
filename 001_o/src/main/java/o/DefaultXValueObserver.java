/*
 * The flags are updated step by step on single appends and rebuilt from ValueList queries on every
 * other change; afterwards the sort rule is enforced by throwing. Both flags start true for an
 * empty series, and spacing holds the step taken from the first pair of values.
 */
package o;

/**
 * Keeps track of whether the x values ascend and are evenly spaced. An append is checked against
 * the value before it; other changes check the whole list again. Unless the series accepts
 * unsorted data, a change that leaves the x values out of order is refused.
 */
public class DefaultXValueObserver<TX extends Comparable<TX>> implements XValueObserver<TX> {
    /**
     * Tolerance for equal steps, in x units: two steps differing by up to 0.000125 still count as
     * even.
     */
    private static final double EPSILON = 0.000125;

    private boolean sortedAscending = true;
    private boolean evenlySpaced = true;
    private double spacing;

    @Override
    public void onAppend(ValueList<TX> xValues, TX key, boolean acceptsUnsortedData) {
        final int size = xValues.size();
        // With zero or one value there is no step, so both flags reset to true.
        if (size < 2) {
            sortedAscending = true;
            evenlySpaced = true;
            return;
        }
        // E.g. 1, 2, 3.0001: the step 1.0001 differs from the spacing 1 by 0.0001, within EPSILON,
        // so the values stay even.
        final double step = xValues.getDouble(size - 1) - xValues.getDouble(size - 2);
        // &= keeps a false once it is set; only a full recheck can make the flag true again.
        sortedAscending &= step >= 0;
        if (size == 2) {
            // The first step becomes the reference spacing for the appends that follow.
            spacing = step;
        } else {
            evenlySpaced &= Math.abs(step - spacing) <= EPSILON;
        }
        // The flags are already updated when this throws.
        check(acceptsUnsortedData);
    }

    @Override
    public void onAppendRange(ValueList<TX> xValues, int start, Object keys, boolean acceptsUnsortedData) {
        recheck(xValues, acceptsUnsortedData);
    }

    @Override
    public void onInsert(ValueList<TX> xValues, int index, TX key, boolean acceptsUnsortedData) {
        recheck(xValues, acceptsUnsortedData);
    }

    @Override
    public void onInsertRange(ValueList<TX> xValues, int start, int count, Object keys, boolean acceptsUnsortedData) {
        recheck(xValues, acceptsUnsortedData);
    }

    @Override
    public void onUpdate(ValueList<TX> xValues, int index, TX key, boolean acceptsUnsortedData) {
        recheck(xValues, acceptsUnsortedData);
    }

    @Override
    public void onUpdateRange(ValueList<TX> xValues, int start, int count, Object keys, boolean acceptsUnsortedData) {
        recheck(xValues, acceptsUnsortedData);
    }

    /**
     * After a removal the values still ascend if they did, but the spacing may have changed, so
     * it no longer counts as even.
     */
    @Override
    public void onValuesRemoved() {
        evenlySpaced = false;
    }

    @Override
    public boolean isSortedAscending() {
        return sortedAscending;
    }

    @Override
    public boolean isEvenlySpaced() {
        return evenlySpaced;
    }

    private void recheck(ValueList<TX> xValues, boolean acceptsUnsortedData) {
        final int size = xValues.size();
        // Both queries scan the whole list from index 0, so a recheck costs time proportional to
        // its size.
        sortedAscending = xValues.isSorted(0, size);
        spacing = xValues.aggregate(0, size, EPSILON);
        // A negative aggregate means uneven spacing; any result of 0 or more counts as even and
        // becomes the new spacing.
        evenlySpaced = spacing >= 0;
        check(acceptsUnsortedData);
    }

    private void check(boolean acceptsUnsortedData) {
        if (!sortedAscending && !acceptsUnsortedData) {
            throw new UnsupportedOperationException("The x values of this series must ascend; set it to accept unsorted data to append them in any order");
        }
    }
}
