/*
 * Picks a rounded major step for a min to max range and widens the range outward to whole
 * multiples of that step. compute must run before getInterval holds real values, because the
 * constructor sets the interval to 0 and 0. computeNiceStep rounds twice, first at the magnitude
 * of the range and then at the magnitude of the first step, using the NICE_STEPS table each time.
 */
package o;

class StdTypeResolverBuilder1 {

    private static final double[] NICE_STEPS = {1, 2, 3, 5, 7, 11, 13, 17};

    protected final double minimum, maximum;
    protected final AppBarLayoutBehavior scale;
    protected final Interval<Double> interval;
    protected final int minorsPerMajor;
    protected final int decimalPlaces;

    StdTypeResolverBuilder1(final double min, final double max, final int minorsPerMajor, final int idealNumberOfMajorInterval) {
        Preconditions.checkArgument(minorsPerMajor >= 1, "MinorsPerMajor must be greater than or equal to 2");

        this.minimum = min;
        this.maximum = max;
        this.scale = new AppBarLayoutBehavior();
        this.interval = new Interval<>(0.0, 0.0);
        this.minorsPerMajor = minorsPerMajor;

        // With idealNumberOfMajorInterval of 5 this is 4, and any value of 2 or less gives 1.
        decimalPlaces = Math.max(idealNumberOfMajorInterval - 1, 1);
    }

    public void compute() {
        final double step = computeNiceStep(maximum, minimum, decimalPlaces);

        // Snapping outward keeps the data inside the range. For min 3, max 97 and a step of 10,
        // the range becomes 0 to 100.
        double min = Math.floor(minimum / step);
        double max = Math.ceil(maximum / step);

        // The minor step divides the major step, so a step of 10 with 5 minors per major gives 2.
        interval.set(step / minorsPerMajor, step);
        scale.setRange(min * step, max * step);
    }

    protected static double computeNiceStep(double max, double min, int idealNumberOfMajorInterval) {
        double lg, roundValue, step;
        final double range = max - min;
        final boolean isRangeValid = range > 0;

        // An empty or reversed range uses a magnitude of 0, which avoids taking the log of zero or
        // of a negative number.
        lg = isRangeValid ? Math.floor(Math.log10(range)) : 0;
        roundValue = Math.pow(10, lg);
        step = roundValue(range, roundValue, false);
        step = (roundValue / idealNumberOfMajorInterval) * niceMultiple(lg, step);

        lg = (step > 0) ? Math.floor(Math.log10(step)) : 0;
        roundValue = Math.pow(10, lg);
        step = roundValue(step, roundValue, true);

        step = roundValue * niceMultiple(lg, step);
        return step;
    }

    private static double roundValue(double value, double roundValue, boolean tryIntegerValue) {
        return tryIntegerValue
                ? Math.round(ObjectWrapper.round(value / roundValue, 1, true))
                : ObjectWrapper.round(value / roundValue, 1, true);
    }

    private static double niceMultiple(double lg, double value) {
        final int length = NICE_STEPS.length;

        for (int i = 0; i < length; i++) {
            double candidateValue = NICE_STEPS[i];

            if (value <= candidateValue) {
                double ec = Math.pow(2, lg);
                ec = 1 / ec;

                // The method takes the first table entry at or above value and steps down toward
                // value in units of 2 to the power of minus lg. For lg 1 and value 4.3, the
                // candidate is 5 and the unit is 0.5, so the result is 4.5. A value above the
                // largest entry returns NaN.
                return candidateValue - ec * ((long) ((candidateValue - value) / ec));
            }
        }

        return Double.NaN;
    }

    public final Interval<Double> getInterval() {
        return interval;
    }

}
