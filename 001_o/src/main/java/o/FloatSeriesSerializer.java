/*
 * Keeps three float value buffers that shadow the three value sets held by the inherited data
 * object, one buffer per set. prepareValues fills each set with the start value, and applyFraction
 * transforms each set by a fraction into the matching buffer. saveValues and restoreValues call
 * FloatValuesUtil.copy on the same pairs in opposite argument order. Every step handles all three
 * sets in turn, so a new set needs a buffer and a line in each method.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class FloatSeriesSerializer<T extends SeriesData> extends SeriesSerializer<T> {
    /**
     * Each buffer is created once, at construction, and reused for every call, so it is never
     * reallocated.
     */
    private final FloatValues libPathValues = new FloatValues();
    private final FloatValues configValues = new FloatValues();
    private final FloatValues tracePathValues = new FloatValues();

    public FloatSeriesSerializer(Class<T> cls, double value) {
        super(cls, value);
    }

    @Override
    protected void applyFraction(float point) {
        transformValues(point, ((SeriesData) data).tracePathValues, this.tracePathValues);
        transformValues(point, ((SeriesData) data).configValues, this.configValues);
        transformValues(point, ((SeriesData) data).libPathValues, this.libPathValues);
    }

    @Override
    protected void saveValues() {
        FloatValuesUtil.copy(this.tracePathValues, ((SeriesData) data).tracePathValues);
        FloatValuesUtil.copy(this.configValues, ((SeriesData) data).configValues);
        FloatValuesUtil.copy(this.libPathValues, ((SeriesData) data).libPathValues);
    }

    @Override
    protected void validateValues() {
        // The data object decides whether checks run; when needsValidation is false, no set is
        // touched.
        if (((SeriesData) data).needsValidation()) {
            validate(((SeriesData) data).tracePathValues);
            validate(((SeriesData) data).configValues);
            validate(((SeriesData) data).libPathValues);
        }
    }

    @Override
    protected void prepareValues() {
        float startValue = getStartValue();
        FloatValuesUtil.fill(((SeriesData) data).tracePathValues, startValue);
        FloatValuesUtil.fill(((SeriesData) data).configValues, startValue);
        FloatValuesUtil.fill(((SeriesData) data).libPathValues, startValue);
    }

    @Override
    protected void restoreValues() {
        // The superclass restore runs before the three copies.
        super.restoreValues();
        FloatValuesUtil.copy(((SeriesData) data).tracePathValues, this.tracePathValues);
        FloatValuesUtil.copy(((SeriesData) data).configValues, this.configValues);
        FloatValuesUtil.copy(((SeriesData) data).libPathValues, this.libPathValues);
    }
}
