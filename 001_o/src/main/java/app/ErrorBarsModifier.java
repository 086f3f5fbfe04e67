/*
 * Turns per-point error amounts into low and high bounds around the X or Y values, then maps both
 * bounds to coordinates. computeCoordinates first rewrites lowValues and highValues in place
 * through applyErrors. It then transforms them with the chosen axis's transformer into lowCoords
 * and highCoords, each resized to count.
 */
package app;
import o.ValueTransformer;

import com.ixvevio.charting.visuals.renderableSeries.ErrorDirection;
import com.ixvevio.charting.visuals.renderableSeries.ErrorMode;
import com.ixvevio.charting.visuals.renderableSeries.ErrorType;

public class ErrorBarsModifier extends SeriesRenderData {
    public ErrorDirection direction;
    public ErrorType type;
    public ErrorMode mode;
    public float defaultValue;

    /**
     * Sets a NaN default value, vertical direction and both-sided mode. clear and reset call this
     * after the base class has done its own work.
     */
    private void resetDefaults() {
        defaultValue = Float.NaN;
        direction = ErrorDirection.Vertical;
        mode = ErrorMode.Both;
    }

    @Override
    public void clear() {
        super.clear();

        resetDefaults();
    }

    @Override
    public void reset() {
        super.reset();

        resetDefaults();
    }

    @Override
    protected void computeCoordinates(int count, ValueTransformer limits) {
        ValueTransformer processedDataLimits;
        // Vertical errors are offset from Y values and mapped with yTransformer, and any other
        // direction uses X. After these calls the low and high arrays hold bounds, not errors.
        if (direction == ErrorDirection.Vertical) {
            processedDataLimits = yTransformer;
            applyErrors(lowValues.getItemsArray(), yValues.getItemsArray(), count, true);
            applyErrors(highValues.getItemsArray(), yValues.getItemsArray(), count, false);
        } else {
            processedDataLimits = xTransformer;
            applyErrors(lowValues.getItemsArray(), xValues.getItemsArray(), count, true);
            applyErrors(highValues.getItemsArray(), xValues.getItemsArray(), count, false);
        }

        lowCoords.setSize(count);
        processedDataLimits.transform(lowValues.getItemsArray(), lowCoords.getItemsArray(), count);

        highCoords.setSize(count);
        processedDataLimits.transform(highValues.getItemsArray(), highCoords.getItemsArray(), count);
    }

    // Overwrites each error with value -/+ error; relative errors are scaled by the value first.
    private void applyErrors(double[] errors, double[] values, int count, boolean subtract) {
        // With absolute errors, value 10 with low error 2 and high error 3 gives bounds 8 and 13.
        // With relative errors, value 50 and error 0.1 give 45 and 55. Both arrays must hold at
        // least count items.
        boolean relative = type == ErrorType.Relative;
        double multiplier = subtract ? -1 : 1;
        
        for (int i = 0; i < count; i++) {
            double value = values[i];
            double error = errors[i];
            if (relative) {
                error *= value;
            }
            error *= multiplier;
            value += error;
            errors[i] = value;
        }
    }
}
