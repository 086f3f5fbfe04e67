/*
 * Computes error-bar ends from the input axis chosen by errorDirection. Upper ends go into xValues
 * and lower ends into yValues, so here those names do not mean axes. Both are then mapped through
 * the direction's transform into xResult and yResult.
 */
package o;

import com.ixvevio.charting.visuals.renderableSeries.ErrorDirection;
import com.ixvevio.charting.visuals.renderableSeries.ErrorType;

public class MapProperty extends ErrorBarsBase {
    public double positiveOffset;
    public double negativeOffset;

    /**
     * For absolute errors each result is values[i] plus offset. For relative errors the shift
     * scales with the point: value 10 with offset 0.2 gives 12, and with -0.2 gives 8. Taking abs
     * keeps the direction set by the offset's sign even for negative values, so -10 with 0.2 gives
     * -8. A zero offset leaves values unchanged.
     */
    private void applyOffset (double[] resultValues, double[] values, int size, double offset) {
        boolean isRelative = this.errorType == ErrorType.Relative;
        double value = Math.abs(offset);
        for (int i = 0; i < size; i++) {
            if (isRelative) {
                value = Math.abs(values[i] * offset);
            }
            resultValues[i] = values[i] + (Math.signum(offset) * value);
        }
    }

    @Override
    protected void updateValues (int size, Transform transform) {
        this.xValues.setSize(size);
        this.yValues.setSize(size);
        // the transform is picked by the error direction, not taken from the argument
        Transform directionTransform;
        if (this.errorDirection == ErrorDirection.Vertical) {
            directionTransform = this.verticalTransform;
            // Negating negativeOffset makes applyOffset shift downward, so a positive
            // negativeOffset yields the lower end.
            applyOffset(this.xValues.getItemsArray(), this.yInput.getItemsArray(), size, this.positiveOffset);
            applyOffset(this.yValues.getItemsArray(), this.yInput.getItemsArray(), size, -this.negativeOffset);
        } else {
            directionTransform = this.horizontalTransform;
            applyOffset(this.xValues.getItemsArray(), this.xInput.getItemsArray(), size, this.positiveOffset);
            applyOffset(this.yValues.getItemsArray(), this.xInput.getItemsArray(), size, -this.negativeOffset);
        }
        this.xResult.setSize(size);
        directionTransform.transform(this.xValues.getItemsArray(), this.xResult.getItemsArray(), size);
        this.yResult.setSize(size);
        directionTransform.transform(this.yValues.getItemsArray(), this.yResult.getItemsArray(), size);
    }
}
