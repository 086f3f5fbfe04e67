/*
 * Animates two parallel series of float values held in renderData. Each series has its own
 * FloatValues snapshot field. Restore and save copy in opposite directions between renderData and
 * these snapshots. An update interpolates both series with the same fraction, and reset and scale
 * act on both series together.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class FloatValuesSeries<T extends DualValuesData> extends ValuesAnimator<T> {
    private final FloatValues firstValues = new FloatValues();
    private final FloatValues secondValues = new FloatValues();

    public FloatValuesSeries(Class<T> cls) {
        this(cls, 0.0d);
    }

    public FloatValuesSeries(Class<T> cls, double d) {
        super(cls, d);
    }

    @Override
    protected void onRestoreValues() {
        // The superclass restore runs first, then the second series is copied before the first;
        // save uses the same order.
        super.onRestoreValues();
        FloatValuesUtil.copy(this.renderData.secondSeries, this.secondValues);
        FloatValuesUtil.copy(this.renderData.firstSeries, this.firstValues);
    }

    @Override
    protected void onUpdate(float f) {
        // Both series take the same progress fraction f, so they stay in step during an animation.
        interpolate(f, this.renderData.firstSeries, this.firstValues);
        interpolate(f, this.renderData.secondSeries, this.secondValues);
    }

    @Override
    protected void onSaveValues() {
        FloatValuesUtil.copy(this.secondValues, this.renderData.secondSeries);
        FloatValuesUtil.copy(this.firstValues, this.renderData.firstSeries);
    }

    @Override
    protected void onResetValues() {
        // Reset is skipped when renderData reports no data, which leaves both series untouched.
        if (this.renderData.hasData()) {
            resetValues(this.renderData.firstSeries);
            resetValues(this.renderData.secondSeries);
        }
    }

    @Override
    protected void onScaleValues() {
        // The scale is read once and applied to both series, so they always share one factor.
        float scale = getScale();
        FloatValuesUtil.scale(this.renderData.secondSeries, scale);
        FloatValuesUtil.scale(this.renderData.firstSeries, scale);
    }
}
