/*
 * Animates the series' float coordinates against a snapshot stored in values: initialize copies
 * the coordinates into values after the base value is set, start fills the coordinates with the
 * base value, and each update adds the snapshot's distance from the base, scaled by progress, onto
 * the coordinates.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class FloatValuesSerializer<T extends FloatValuesSeries> extends InterpolatingSerializer<T> {
    /**
     * Snapshot of the series coordinates, written in initialize and read by applyProgress and
     * storeValues.
     */
    private final FloatValues values;

    public FloatValuesSerializer(Class<T> seriesClass, double timeBase) {
        super(seriesClass, timeBase);
        this.values = new FloatValues();
    }

    @Override
    protected void applyProgress(float progress) {
        addScaledDifference(progress, ((FloatValuesSeries)this.series).coordinates, this.values);
    }

    @Override
    protected void storeValues() {
        // Uses the same copy helper as initialize, but with its two arguments in the opposite
        // order.
        FloatValuesUtil.copy(this.values, ((FloatValuesSeries)this.series).coordinates);
    }

    @Override
    protected void interpolateValues() {
        if (((FloatValuesSeries)this.series).isEnabled()) {
            interpolate(((FloatValuesSeries)this.series).coordinates);
        }
    }

    @Override
    protected void updateValues() {
        float baseValue = getBaseValue();
        FloatValuesUtil.fill(((FloatValuesSeries)this.series).coordinates, baseValue);
    }

    @Override
    protected void initialize() {
        super.initialize();
        FloatValuesUtil.copy(((FloatValuesSeries)this.series).coordinates, this.values);
    }
}
