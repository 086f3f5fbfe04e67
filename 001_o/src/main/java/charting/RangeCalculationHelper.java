/*
 * Works out axis ranges for zooming to extents: it asks the attached AxisCore for its maximum
 * range and clips that to the axis's visible range limit. attachTo must run before any
 * calculation, since every method reads the axis field. Only the touchable maximum range is
 * cached, and invalidateCache or detach clears it.
 */
package charting;

import java.util.Map;

import o.AxisAttachable;
import o.AxisCore;
import o.CoordinateCalculator;
import o.IAxisCore;
import o.RangeFactory;
import o.ValueRange;

/**
 * Works out the ranges an axis zooms to from the data on it; keeps the maximum range until the
 * axis's cache is invalidated.
 */
public class RangeCalculationHelper<T extends Comparable<T>> implements AxisAttachable {
    protected AxisCore<T> axis;
    /**
     * Cached result of computeMaximumRange(true); null means it has not been computed since the
     * last clear.
     */
    private ValueRange<T> maximumRange;

    @Override
    @SuppressWarnings("unchecked")
    public void attachTo(IAxisCore axis) {
        // Unchecked cast: the attached axis must be an AxisCore of this helper's value type.
        this.axis = (AxisCore<T>) axis;
    }

    @Override
    public void detach() {
        this.axis = null;
        // Also clears the cache, so a later attach to another axis never sees this axis's range.
        this.maximumRange = null;
    }

    public void invalidateCache() {
        this.maximumRange = null;
    }

    public ValueRange<T> calculateMaximumRange(boolean touchable) {
        // Non-touchable requests skip the cache and ask the axis every time.
        if (!touchable) {
            return axis.computeMaximumRange(false);
        }
        if (maximumRange == null) {
            maximumRange = axis.computeMaximumRange(true);
        }
        // The cached field itself is never returned; callers get what RangeFactory.copy gives for
        // it.
        return RangeFactory.copy(maximumRange);
    }

    /**
     * The range to zoom to: the maximum range, kept within the visible range limit.
     */
    public ValueRange<T> calculateExtentsRange(boolean touchable) {
        ValueRange<T> range = calculateMaximumRange(touchable);
        ValueRange<T> limit = axis.getVisibleRangeLimit();
        if (limit != null) {
            // With no limit set, the maximum range is returned without clipping.
            range.clipWithMode(limit, axis.getVisibleRangeLimitMode());
        }
        return range;
    }

    /**
     * The data range on this axis for the windows the other axes show.
     */
    public ValueRange<T> getWindowedRange(Map<String, CoordinateCalculator> calculators) {
        return calculateExtentsRange(false);
    }
}
