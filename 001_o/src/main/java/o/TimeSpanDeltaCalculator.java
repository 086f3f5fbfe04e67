/*
 * Picks tick spacings for a time axis from its two endpoints, a label-count cap and a label width.
 * Subclasses turn each endpoint into a long through toLong. The range is then matched against the
 * ascending INTERVALS ladder, and LongDeltaCalculator is the fallback when the ladder gives no
 * usable pair.
 */
package o;

import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;

public abstract class TimeSpanDeltaCalculator implements DeltaCalculator {
    /**
     * Must stay sorted ascending: nextInterval returns the first match, and findNearestResolver
     * steps back two entries by index.
     */
    private static final long[] INTERVALS = {TimeSpans.fromSeconds(1.0d), TimeSpans.fromSeconds(2.0d), TimeSpans.fromSeconds(5.0d), TimeSpans.fromSeconds(10.0d), TimeSpans.fromSeconds(30.0d), TimeSpans.fromMinutes(1.0d), TimeSpans.fromMinutes(2.0d), TimeSpans.fromMinutes(5.0d), TimeSpans.fromMinutes(10.0d), TimeSpans.fromMinutes(30.0d), TimeSpans.fromHours(1.0d), TimeSpans.fromHours(2.0d), TimeSpans.fromHours(4.0d), TimeSpans.fromDays(1.0d), TimeSpans.fromDays(2.0d), TimeSpans.fromDays(7.0d), TimeSpans.fromDays(14.0d), TimeSpans.fromMonths(1.0d), TimeSpans.fromMonths(3.0d), TimeSpans.fromMonths(6.0d), TimeSpans.fromYears(1.0d), TimeSpans.fromYears(2.0d), TimeSpans.fromYears(5.0d), TimeSpans.fromYears(10.0d)};

    protected abstract long toLong(Comparable<?> comparable);

    private AxisDelta<Long> findResolver(long minimum, long maximum, int maxLabelCount, int eachLabelWidth) {
        // An empty or inverted range gives zero deltas without searching.
        if (minimum >= maximum) {
            return new DefaultAxisDelta<>(0L, 0L);
        }
        long lengthOfSegment = maximum - minimum;
        // Each interval is multiplied by the label width. For a 60-second range and width 8, it
        // tests 8, 16 and 40 seconds, then takes 10 seconds at 80.
        long stride = nextInterval(eachLabelWidth, lengthOfSegment);
        if (stride == 0) {
            // Ranges beyond the largest interval are measured in whole years
            return createResolver(0L, lengthOfSegment / TimeSpans.fromYears(1.0d), maxLabelCount, eachLabelWidth, true);
        }
        return findNearestResolver(stride, lengthOfSegment, maxLabelCount, eachLabelWidth);
    }

    private DefaultAxisDelta<Long> findNearestResolver(long stride, long lengthOfSegment, int maxLabelCount, int labelWidth) {
        // The stride comes from INTERVALS, and the entry two places below it becomes its companion
        // delta, so 10 seconds pairs with 2 seconds.
        int nearest = SciListUtil.getInstance().find(INTERVALS, 0, INTERVALS.length, false, stride, SearchMode.Exact) - 2;
        if (nearest >= 0) {
            long bestStride = INTERVALS[nearest];
            return new DefaultAxisDelta<>(bestStride, stride);
        } else {
            return createResolver(0L, lengthOfSegment, maxLabelCount, labelWidth, false);
        }
    }

    private static long nextInterval(int rowsCount, long value) {
        for (long interval : INTERVALS) {
            if ((rowsCount * interval) > value) {
                return interval;
            }
        }
        return 0L;
    }

    private DefaultAxisDelta<Long> createResolver(long startInterval, long stopInterval, int maxLabelCount, int labelWidth, boolean adjustInterval) {
        DefaultAxisDelta<Long> result = new LongDeltaCalculator(startInterval, stopInterval, maxLabelCount, labelWidth).calculate();
        // The year-based path counts whole years, so both deltas are turned back into time spans.
        if (adjustInterval) {
            result.setDeltas(TimeSpans.fromYears(result.getMinorDelta().longValue()), TimeSpans.fromYears(result.getMajorDelta().longValue()));
        }
        return result;
    }

    @Override
    public AxisDelta<Long> calculateDelta(Comparable<?> comparable, Comparable<?> comparable2, int maxLabelCount, int labelWidth) {
        return findResolver(toLong(comparable), toLong(comparable2), maxLabelCount, labelWidth);
    }

    public AxisDelta<Long> resolve(Comparable<?> comparable, Comparable<?> comparable2, int maxLabelCount) {
        return calculateDelta(comparable, comparable2, maxLabelCount, 8);
    }
}
