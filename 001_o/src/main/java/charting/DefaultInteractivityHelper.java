/*
 * Scrolls, zooms and clips a ValueRange, turning pixel amounts into data amounts through the
 * calculator given at construction; each method writes the new min and max back into the range
 * passed in.
 */
package charting;

import com.ixvevio.charting.ClipMode;

import o.CoordinateCalculator;
import o.ValueRange;

/**
 * Scroll and zoom through the axis's current coordinate calculator.
 */
public class DefaultInteractivityHelper<T extends Comparable<T>> implements InteractivityHelper {
    private final CoordinateCalculator calculator;

    public DefaultInteractivityHelper(CoordinateCalculator calculator) {
        this.calculator = calculator;
    }

    /**
     * Moves the range by the data span the pixels cover.
     */
    @Override
    public void scroll(ValueRange range, float pixels) {
        // Example: 0 to 100 over 200 pixels, not reversed: value(0) = 0 and value(50) = 25, so the
        // delta is -25 and the range becomes -25 to 75.
        double delta = calculator.getDataValue(0) - calculator.getDataValue(pixels);
        range.setMinMaxDouble(range.getMinAsDouble() + delta, range.getMaxAsDouble() + delta);
    }

    /**
     * Grows (positive) or shrinks (negative) each end by a fraction of the span.
     */
    @Override
    public void zoom(ValueRange range, double minFraction, double maxFraction) {
        double min = range.getMinAsDouble();
        double max = range.getMaxAsDouble();
        double span = max - min;
        // Example: 0 to 100 with fractions 0.1 and 0.1 becomes -10 to 110.
        range.setMinMaxDouble(min - span * minFraction, max + span * maxFraction);
    }

    @Override
    public void zoomBy(ValueRange range, float minPixels, float maxPixels) {
        // The abs keeps a reversed axis widening for positive amounts: at 0.5 per pixel, 20 pixels
        // lowers min by 10.
        double perPixel = Math.abs(calculator.getDataValue(1) - calculator.getDataValue(0));
        range.setMinMaxDouble(range.getMinAsDouble() - minPixels * perPixel,
                range.getMaxAsDouble() + maxPixels * perPixel);
    }

    @Override
    public void clipRange(ValueRange range, ValueRange limit, ClipMode clipMode) {
        if (limit == null || clipMode == ClipMode.None) {
            return;
        }
        double min = range.getMinAsDouble();
        double max = range.getMaxAsDouble();
        double span = max - min;
        double limitMin = limit.getMinAsDouble();
        double limitMax = limit.getMaxAsDouble();
        // StretchAtExtents cuts the range down to its overlap with the limit; the one-sided modes
        // shift the whole range and keep its span.
        if (clipMode == ClipMode.StretchAtExtents) {
            range.setMinMaxDouble(Math.max(min, limitMin), Math.min(max, limitMax));
        } else if (clipMode == ClipMode.ClipAtMin) {
            if (min < limitMin) {
                range.setMinMaxDouble(limitMin, limitMin + span);
            }
        } else if (clipMode == ClipMode.ClipAtMax) {
            if (max > limitMax) {
                range.setMinMaxDouble(limitMax - span, limitMax);
            }
        } else if (min < limitMin) {
            range.setMinMaxDouble(limitMin, limitMin + span);
        } else if (max > limitMax) {
            range.setMinMaxDouble(limitMax - span, limitMax);
        }
    }
}
