/*
 * Specializes IntervalCalculator for time-valued series. Value and index lookups are extended past
 * the last data point in whole units of getMillisPerUnit, and the step is taken from the interval
 * or derived from the data range.
 */
package o;

import com.ixvevio.data.numerics.SearchMode;

import java.util.Date;

public class TimeIntervalCalculator extends IntervalCalculator {
    public TimeIntervalCalculator() {
        this(new DefaultIntervalProvider());
    }

    public TimeIntervalCalculator(IntervalProvider<TimeInterval> provider) {
        super(TimeInterval.class, provider);
    }

    @Override
    protected double getSpacingValue(Interval spacing, SeriesValues seriesData) {
        return getStep((TimeInterval) spacing, seriesData);
    }

    @Override
    protected double getValueAt(int index, SeriesValues seriesData) {
        double raw;
        if (!SeriesUtils.isEmpty(seriesData)) {
            int count = seriesData.size();
            // Out-of-range indexes are projected from the last value: with 5 values, index 7 gives
            // the last time plus 3 units, and index -1 gives the last time minus 5 units.
            if (!(index < 0 || index >= count)) {
                // index within range
                raw = super.getValueAt(index, seriesData);
            } else {
                // project value based on the value at the last index.
                double last = super.getValueAt(count - 1, seriesData);
                double timeSpan = (index - count + 1) * getMillisPerUnit();
                raw = ComparableUtils.doubleToDate(last).getTime() + timeSpan;
            }
        } else {
            // Use default
            raw = 3.15555177599999E14;
        }
        return raw;
    }

    @Override
    protected int getIndex(double time, SearchMode searchMode, SeriesValues seriesData, boolean nearest) {
        int index = super.getIndex(time, searchMode, seriesData, nearest);
        // Only times after the last date are remapped; earlier times keep the base class index.
        if (!SeriesUtils.isEmpty(seriesData)) {
            int count = seriesData.size();
            Date lastDate = ComparableUtils.toDate((Comparable) seriesData.get(count - 1));
            Date date = new Date((long) time);
            if (date.getTime() > lastDate.getTime()) {
                // With 5 values and a time 2.5 units past the last date, the index is 2.5 + 4 =
                // 6.5, truncated to 6.
                index = (int) ((date.getTime() - lastDate.getTime()) / getMillisPerUnit() + count - 1.0);
            }
        }
        return index;
    }

    protected double getStep(TimeInterval interval, SeriesValues<?> dataSeries) {
        double usedStep;
        double intervalStep = interval.getStepValue();
        double totalSeconds = StepConverter.toStep(intervalStep);

        // A non-negative step value is used after conversion; a negative one means the step is
        // derived instead.
        if (!(intervalStep < 0)) {
            // The interval step is set, just return it
            usedStep = totalSeconds;
        } else {
            // Otherwise if interval is not set attempt to derive it from time range
            usedStep = totalSeconds;
            if (dataSeries != null) {
                // Attempt to derive interval from time range
                int count = dataSeries.size();
                if (count > 2) {
                    int last = count - 1;
                    // Average spacing over the series: 5 values from 0 to 400 give 400 / 4 = 100,
                    // and this value is not passed through toStep. With two or fewer values, the
                    // converted step is kept.
                    usedStep = (ComparableUtils.toDouble((Comparable) dataSeries.get(last)) - ComparableUtils.toDouble((Comparable) dataSeries.get(0))) / last;
                }
            }

            // This test also catches NaN and zero, falling back to the converted value of 60.
            if (!(usedStep > 0)) {
                // Default to 60
                usedStep = StepConverter.toStep(60.0);
            }
        }
        return usedStep;
    }

}
