/*
 * Adds one more value set, data.value, to the series transformation. Each override calls the
 * parent hook first, then handles data.value with a single private buffer.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class IterableSerializer<T extends SqlDateSerializer> extends SeriesDataTransformation<T> {

    private final FloatValues values;

    public IterableSerializer(Class<T> valueType, final double size) {
        super(valueType, size);

        values = new FloatValues();
    }


    @Override
    protected void applyFraction(final float yValue) {
        super.applyFraction(yValue);
        // The saved buffer and the fraction yValue are passed to interpolate along with
        // data.value, after the parent has applied the fraction.
        FloatValuesUtil.interpolate(data.value, values, yValue);
    }

    @Override
    protected void saveValues() {
        super.saveValues();
        FloatValuesUtil.copy(values, data.value);
    }


    @Override
    protected void updateData() {
        super.updateData();
        updateValues(data.value);
    }

    @Override
    protected void resetValues() {
        super.resetValues();
        // This set is cleared to 0.0F after the parent reset, whatever start value the parent
        // uses.
        FloatValuesUtil.setAll(data.value, 0.0F);
    }

    @Override
    protected void restoreValues() {
        super.restoreValues();
        // This only puts back what the last saveValues copied.
        FloatValuesUtil.copy(data.value, values);
    }
}
