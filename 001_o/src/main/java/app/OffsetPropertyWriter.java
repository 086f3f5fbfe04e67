/*
 * Overrides the TransformationBase hooks for the three float arrays of a ThreeValuesData series.
 * Each array gets its own private buffer, filled when values are captured for the initial width.
 * saveState and restoreState copy between each buffer and its live array in opposite directions.
 * transformData and applyAmount work on the live arrays in place.
 */
package app;

import com.ixvevio.core.model.FloatValues;

/**
 * Keeps copies of the three value arrays of the render data and offsets them by the negated current amount.
 */
public class OffsetPropertyWriter<T extends ThreeValuesData> extends TransformationBase<T> {

    /**
     * The pairing is fixed: apkNameValues goes with firstValues, tracePathValues with
     * secondValues, and installPathValues with thirdValues. Capture, save and restore must all
     * keep the same pairing.
     */
    private final FloatValues apkNameValues = new FloatValues();
    private final FloatValues tracePathValues = new FloatValues();
    private final FloatValues installPathValues = new FloatValues();

    public OffsetPropertyWriter(Class<T> renderableSeriesType, float initDataSeriesWidth) {
        super(renderableSeriesType, initDataSeriesWidth);
    }

    @Override
    protected void onCaptureValues(float initDataSeriesWidth) {
        captureValues(initDataSeriesWidth, ((ThreeValuesData) data).firstValues, this.apkNameValues);
        captureValues(initDataSeriesWidth, ((ThreeValuesData) data).secondValues, this.tracePathValues);
        captureValues(initDataSeriesWidth, ((ThreeValuesData) data).thirdValues, this.installPathValues);
    }

    @Override
    protected void saveState() {
        FloatValuesUtil.copy(this.apkNameValues, ((ThreeValuesData) data).firstValues);
        FloatValuesUtil.copy(this.tracePathValues, ((ThreeValuesData) data).secondValues);
        FloatValuesUtil.copy(this.installPathValues, ((ThreeValuesData) data).thirdValues);
    }

    @Override
    protected void transformData() {
        // Invalid data leaves all three arrays untouched.
        if (!((ThreeValuesData) data).isValid()) {
            return;
        }

        transformValues(((ThreeValuesData) data).firstValues);
        transformValues(((ThreeValuesData) data).secondValues);
        transformValues(((ThreeValuesData) data).thirdValues);
    }

    @Override
    protected void applyAmount() {
        final float lineThickness = getAmount();
        // With an amount of 3, offset receives -3 for each of the three arrays.
        FloatValuesUtil.offset(((ThreeValuesData) data).firstValues, -lineThickness);
        FloatValuesUtil.offset(((ThreeValuesData) data).secondValues, -lineThickness);
        FloatValuesUtil.offset(((ThreeValuesData) data).thirdValues, -lineThickness);
    }

    @Override
    protected void restoreState() {
        // Unlike ScaledPropertyWriter, this makes no super.restoreState call before copying back.
        FloatValuesUtil.copy(((ThreeValuesData) data).firstValues, this.apkNameValues);
        FloatValuesUtil.copy(((ThreeValuesData) data).secondValues, this.tracePathValues);
        FloatValuesUtil.copy(((ThreeValuesData) data).thirdValues, this.installPathValues);
    }
}
