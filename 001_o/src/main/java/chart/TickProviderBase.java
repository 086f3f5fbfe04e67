/*
 * Fills an axis's major and minor tick lists. The deltas come from the axis's delta calculator
 * when auto ticks are on or no major delta is set, and from the axis's own deltas otherwise; then
 * every multiple of each delta inside the visible range is added.
 */
package chart;

import com.ixvevio.core.model.DoubleValues;

import o.DefaultDeltaCalculator;
import o.IndexedValuesBase;
import o.ValueAxisBase;
import o.ValueRange;

/**
 * Ticks at multiples of the axis's deltas inside its visible range: the deltas the axis holds, or,
 * with auto ticks, the ones its delta calculator picks.
 */
public abstract class TickProviderBase extends IndexedValuesBase {
    private static final int MAX_TICKS = 1000;

    @Override
    protected void prepare(DoubleValues minorTicks, DoubleValues majorTicks) {
        ValueRange range = axis.getVisibleRange();
        double min = range.getMinAsDouble();
        double max = range.getMaxAsDouble();
        double majorDelta;
        double minorDelta;
        DefaultDeltaCalculator calculator = axis instanceof ValueAxisBase ? ((ValueAxisBase<?>) axis).getDeltaCalculator() : null;
        if ((axis.isAutoTicks() || axis.getMajorDelta() == null) && calculator != null) {
            majorDelta = calculator.getMajorDelta(min, max, axis.getMaxAutoTicks());
            minorDelta = calculator.getMinorDelta(majorDelta, axis.getMinorsPerMajor());
        } else if (axis.getMajorDelta() != null) {
            majorDelta = ((Number) axis.getMajorDelta()).doubleValue();
            // A missing minor delta falls back to the major one, so the minor ticks land on the
            // majors.
            minorDelta = axis.getMinorDelta() != null ? ((Number) axis.getMinorDelta()).doubleValue() : majorDelta;
        } else {
            // Reached only with no calculator and no major delta, and then both lists are left
            // untouched.
            return;
        }
        addMultiples(majorTicks, min, max, majorDelta);
        addMultiples(minorTicks, min, max, minorDelta);
    }

    private static void addMultiples(DoubleValues ticks, double min, double max, double delta) {
        // The negated test rejects NaN as well as zero and negative deltas.
        if (!(delta > 0)) {
            return;
        }
        // This is the first multiple at or above min: min 3, max 10 and delta 2 give ceil(1.5) * 2
        // = 4, and then the ticks 4, 6, 8 and 10.
        double first = Math.ceil(min / delta) * delta;
        for (int i = 0; i < MAX_TICKS; i++) {
            double value = first + i * delta;
            if (value > max) {
                break;
            }
            ticks.add(value);
        }
    }
}
