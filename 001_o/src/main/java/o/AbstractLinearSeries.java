/*
 * Computes each value as offset plus a mapped index times step, so subclasses change only the
 * index mapping; the batch reads for index lists and ranges all go through the same per-index
 * formula.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

abstract class AbstractLinearSeries implements DoubleValuesSource {

    final int count;
    double offset, step;

    public AbstractLinearSeries(int count, double offset, double step) {
        this.count = count;
        this.offset = offset;
        this.step = step;
    }

    @Override
    public final double getDouble(int index) {
        // For example, offset 10, step 0.5 and a mapped index of 4 give 12.0.
        int i = mapIndex(index);
        return offset + i * step;
    }

    @Override
    public void getDoubles(DoubleValues outXValues, IntegerValues indices) {
        int size = indices.size();

        // The output is resized before its array is fetched, so the loop writes exactly
        // indices.size() slots.
        outXValues.setSize(size);
        double[] xValuesData = outXValues.getItemsArray();

        int[] indicesData = indices.getItemsArray();

        for (int i = 0; i < size; i++) {
            xValuesData[i] = getDouble(indicesData[i]);
        }
    }
    
    @Override
    public int size() {
		return count;
	}

    @Override
    public void getDoubleRange(DoubleValues outXValues, int startIndex, int count) {
        // Here count is the parameter, not the series size, because it shadows the field.
        outXValues.setSize(count);
        double[] xValuesData = outXValues.getItemsArray();

        for (int i = 0; i < count; i++) {
            xValuesData[i] = getDouble(startIndex + i);
        }
    }

    protected abstract int mapIndex(int index);
}
