/*
 * Overrides the WeightedTransformationBase hooks, which also take a series weight, for the three
 * float arrays of a ThreeValuesData series. Each array has a private buffer filled on capture.
 * saveState and restoreState copy between buffer and array in opposite directions. transformData
 * runs only on valid data, and applyAmount multiplies all arrays by one shared factor.
 */
package app;

import com.ixvevio.core.model.FloatValues;

/**
 * Keeps copies of the three value arrays of the render data and scales them by the current amount.
 */
public class ScaledPropertyWriter<T extends ThreeValuesData> extends WeightedTransformationBase<T> {
    /**
     * The pairing differs from OffsetPropertyWriter: tracePathValues goes with firstValues and
     * apkNameValues with secondValues. Every hook in this class uses this same pairing.
     */
    private final FloatValues tracePathValues = new FloatValues();
    private final FloatValues apkNameValues = new FloatValues();
    private final FloatValues installPathValues = new FloatValues();

    public ScaledPropertyWriter(Class<T> renderableSeriesType, double renderableSeriesWeight, float initDataSeriesWidth) {
        super(renderableSeriesType, renderableSeriesWeight, initDataSeriesWidth);
    }

    @Override
    protected void onCapture(float initDataSeriesWidth) {
        captureValues(initDataSeriesWidth, ((ThreeValuesData) data).firstValues, this.tracePathValues);
        captureValues(initDataSeriesWidth, ((ThreeValuesData) data).secondValues, this.apkNameValues);
        captureValues(initDataSeriesWidth, ((ThreeValuesData) data).thirdValues, this.installPathValues);
    }

    @Override
    protected void saveState() {
        FloatValuesUtil.copy(this.tracePathValues, ((ThreeValuesData) data).firstValues);
        FloatValuesUtil.copy(this.apkNameValues, ((ThreeValuesData) data).secondValues);
        FloatValuesUtil.copy(this.installPathValues, ((ThreeValuesData) data).thirdValues);
    }

    @Override
    protected void transformData() {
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
        // All three arrays use the same factor, so an amount of 0.5 passes 0.5 to scale for each
        // of them.
        FloatValuesUtil.scale(((ThreeValuesData) data).firstValues, lineThickness);
        FloatValuesUtil.scale(((ThreeValuesData) data).secondValues, lineThickness);
        FloatValuesUtil.scale(((ThreeValuesData) data).thirdValues, lineThickness);
    }

    @Override
    protected void restoreState() {
        // The base class restore runs before the three arrays are copied back from their buffers.
        super.restoreState();
        FloatValuesUtil.copy(((ThreeValuesData) data).firstValues, this.tracePathValues);
        FloatValuesUtil.copy(((ThreeValuesData) data).secondValues, this.apkNameValues);
        FloatValuesUtil.copy(((ThreeValuesData) data).thirdValues, this.installPathValues);
    }
}
