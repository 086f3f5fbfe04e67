/*
 * Chooses a round major tick spacing for an axis running from min to max. The range is rounded to
 * 1, 2, 5 or 10 times a power of ten, divided by maxTicks-1 and rounded again. getRange then
 * splits that spacing into minorsPerMajor minor steps.
 */
package o;

class TickCalculator {
    private final long max;
    private final int maxTicks;
    private final long min;
    private final int minorsPerMajor;
    private long tickSpacing;

    public TickCalculator(long l, long l2, int n, int n2) {
        Checks.checkArgument(n >= 1, "MinorsPerMajor must be greater than or equal to 2");
        this.min = l;
        this.max = l2;
        this.minorsPerMajor = n;
        this.maxTicks = n2;
        this.computeSpacing();
    }

    private void computeSpacing() {
        // Clamped to at least 1, so a maxTicks of 0 or 1 does not divide by zero.
        long l = Math.max(this.maxTicks - 1, 1);
        l = this.niceNumber(this.max - this.min, false) / l;
        // Worked case for range 0..100 with maxTicks 5: the range rounds to 100, 100/4 is 25, and
        // 2.5 rounds to 2, giving 20. A quotient truncated to 0 falls back to 1.
        l = l > 0L ? this.niceNumber(l, true) : 1L;
        this.tickSpacing = l;
        l = this.min / l;
        // Bounds snapped down to whole multiples of the spacing.
        new ValueRange(Long.valueOf(l * this.tickSpacing), Long.valueOf(this.max / this.tickSpacing * this.tickSpacing));
    }

    public TickSteps<Long> getRange() {
        // The minor step uses integer division: a spacing of 20 with 4 minors gives 5.
        return new TickSteps<Long>(this.tickSpacing / (long)this.minorsPerMajor, this.tickSpacing);
    }

    private long niceNumber(double d, boolean bl) {
        // Non-positive input uses exponent 0.
        double d2 = d > 0.0 ? Math.floor(Math.log10(d)) : 0.0;
        d /= Math.pow(10.0, d2);
        d = NumberUtils.round(d, 1, true);
        // With true, values are rounded at the midpoints 1.5, 3 and 7; with false, they go up to
        // the next of 1, 2, 5 or 10.
        d = bl ? (d < 1.5 ? 1.0 : (d < 3.0 ? 2.0 : (d < 7.0 ? 5.0 : 10.0))) : (d <= 1.0 ? 1.0 : (d <= 2.0 ? 2.0 : (d <= 5.0 ? 5.0 : 10.0)));
        return (long)(d * Math.pow(10.0, d2));
    }

}
