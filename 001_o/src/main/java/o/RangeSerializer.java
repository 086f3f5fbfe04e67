/*
 * Animator for range series data that drives two value sets on the owner, firstValues and
 * secondValues. fromValues and toValues are buffers paired with them: fromValues with firstValues,
 * toValues with secondValues.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class RangeSerializer<T extends RangeValuesData> extends SeriesValuesAnimator<T> {
    private final FloatValues fromValues;
    private final FloatValues toValues;

    public RangeSerializer(Class<T> type, double duration, float deltaValue) {
        super(type, duration, deltaValue);
        this.fromValues = new FloatValues();
        this.toValues = new FloatValues();
    }

    @Override // o.SeriesValuesAnimator
    protected void animateFrom(float fraction) {
        animate(fraction, ((RangeValuesData) this.owner).firstValues, this.fromValues);
        animate(fraction, ((RangeValuesData) this.owner).secondValues, this.toValues);
    }

    @Override // o.SeriesValuesAnimator
    protected void clearTrace() {
        ValuesUtil.saveValues(this.toValues, ((RangeValuesData) this.owner).secondValues);
        ValuesUtil.saveValues(this.fromValues, ((RangeValuesData) this.owner).firstValues);
    }

    @Override // o.SeriesValuesAnimator
    protected void applyOption() {
        // Nothing is reported until the owner is ready.
        if (!((RangeValuesData) this.owner).isReady()) {
            return;
        }
        notifyValue(((RangeValuesData) this.owner).firstValues);
        notifyValue(((RangeValuesData) this.owner).secondValues);
    }

    @Override // o.SeriesValuesAnimator
    protected void prepare() {
        // Both sets are filled with the same current value, so the range begins collapsed to one
        // level.
        float currentValue = currentValue();
        ValuesUtil.fillValues(((RangeValuesData) this.owner).secondValues, currentValue);
        ValuesUtil.fillValues(((RangeValuesData) this.owner).firstValues, currentValue);
    }

    @Override // o.SeriesValuesAnimator
    protected void finish() {
        // The base finish runs first, and then both owner sets are restored from their paired
        // buffers.
        super.finish();
        ValuesUtil.restoreValues(((RangeValuesData) this.owner).secondValues, this.toValues);
        ValuesUtil.restoreValues(((RangeValuesData) this.owner).firstValues, this.fromValues);
    }
}
