/*
 * Holds a series of doubles and integers plus summary statistic fields: start, bounds, min and
 * max, first and last, sum, average and delta. resetFields sets all of these to NaN. getCount is
 * the size of doubleValues, not the public count field. update succeeds only if the parent update
 * succeeds and the range holder that the format fills for secondId is valid. Both dispose and
 * clear empty the stored lists and reset the statistics.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public class NumberSerializersShortSerializer extends NumberSerializersFloatSerializer {
    public double average;
    public int count;
    public double delta;
    public final DoubleValues doubleValues = new DoubleValues();
    public double first;
    public final setExpandedTitleTextColor holder = new setExpandedTitleTextColor();
    public final IntegerValues integerValues = new IntegerValues();
    public int index;
    public int[] intValues;
    public double last;
    public double lowerBound;
    public double maxValue;
    public double minValue;
    public double startValue;
    public double sum;
    public double upperBound;

    /**
     * NaN leaves every statistic unset, so no stale value survives a clear or dispose. The int
     * array is dropped and the holder goes back to 0,0.
     */
    private void resetFields() {
        this.startValue = Double.NaN;
        this.lowerBound = Double.NaN;
        this.minValue = Double.NaN;
        this.maxValue = Double.NaN;
        this.first = Double.NaN;
        this.sum = Double.NaN;
        this.average = Double.NaN;
        this.last = Double.NaN;
        this.upperBound = Double.NaN;
        this.delta = Double.NaN;
        this.intValues = null;
        this.holder.set(0.0d, 0.0d);
    }

    @Override
    public boolean update(expectArrayFormat<?, ?> format, _typeFromId id, _typeFromId secondId) {
        boolean result = super.update(format, id, secondId);
        if (result) {
            // The holder is filled only after the parent update succeeded, so the final result
            // then depends solely on the holder's validity.
            format.fillRange(this.holder, secondId);
            result = this.holder.isValid();
        }
        return result;
    }

    @Override
    public void dispose() {
        super.dispose();
        this.doubleValues.disposeItems();
        this.integerValues.disposeItems();
        resetFields();
    }

    @Override
    public final int getCount() {
        // Example: with five doubles stored, this returns 5 whatever the public count field holds.
        return this.doubleValues.size();
    }

    @Override
    public void clear() {
        super.clear();
        this.doubleValues.clear();
        this.integerValues.clear();
        resetFields();
    }

    /**
     * Empty override, so a size change does no work at this level.
     */
    @Override
    protected void onSizeChanged(int size) {
    }
}
