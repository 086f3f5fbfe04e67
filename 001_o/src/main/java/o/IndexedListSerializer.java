/*
 * Keeps four value sets of the data (value1 to value4) in step with the base transformation's
 * hooks. Save copies each set into its own private buffer. Reset fills all four with the start
 * value. ApplyFraction works each set against its buffer, and restore writes the buffers back.
 * Every hook handles the four sets in the same order.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class IndexedListSerializer<T extends NullSerializer> extends DataTransformation<T> {

    private final FloatValues firstValues;
    private final FloatValues secondValues;
    private final FloatValues thirdValues;
    private final FloatValues fourthValues;

    public IndexedListSerializer(Class<T> valueType, final double size) {
        super(valueType, size);

        firstValues = new FloatValues();
        secondValues = new FloatValues();
        thirdValues = new FloatValues();
        fourthValues = new FloatValues();
    }

    @Override
    protected void applyFraction(final float yValue) {
        // Each data set is paired with the buffer it was saved into, so swapping a buffer here
        // would mix values between sets.
        applyFractionTo(yValue, data.value1, firstValues);
        applyFractionTo(yValue, data.value2, secondValues);
        applyFractionTo(yValue, data.value3, thirdValues);
        applyFractionTo(yValue, data.value4, fourthValues);
    }

    @Override
    protected void saveValues() {
        // Keep a copy of the current data values
        FloatValuesUtil.copy(firstValues, data.value1);
        FloatValuesUtil.copy(secondValues, data.value2);
        FloatValuesUtil.copy(thirdValues, data.value3);
        FloatValuesUtil.copy(fourthValues, data.value4);
    }

    @Override
    protected void updateData() {
        // When the data has no values, none of the four sets is updated.
        if (!data.hasValues()) {
            return;
        }

        updateValues(data.value1);
        updateValues(data.value2);
        updateValues(data.value3);
        updateValues(data.value4);
    }

    @Override
    protected void resetValues() {
        // Set every data value to the start value
        final float yCoord = getStartValue();
        FloatValuesUtil.fill(data.value1, yCoord);
        FloatValuesUtil.fill(data.value2, yCoord);
        FloatValuesUtil.fill(data.value3, yCoord);
        FloatValuesUtil.fill(data.value4, yCoord);
    }

    @Override
    protected void restoreValues() {
        // The base restore runs first, then the saved copies overwrite the data. Before any save,
        // the buffers hold only their freshly constructed contents.
        super.restoreValues();

        // Put the saved copies back into the data
        FloatValuesUtil.copy(data.value1, firstValues);
        FloatValuesUtil.copy(data.value2, secondValues);
        FloatValuesUtil.copy(data.value3, thirdValues);
        FloatValuesUtil.copy(data.value4, fourthValues);
    }
}
