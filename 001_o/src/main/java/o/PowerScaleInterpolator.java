/*
 * Scale that widens a value range in log space. Its base comes from a ScaleBase that init looks
 * up, and reset clears it, so adjustRange needs init to have run first.
 */
package o;

public class PowerScaleInterpolator extends AbstractScale {
    private ScaleBase exponent;

    @Override
    public void reset() {
        super.reset();
        this.exponent = null;
    }

    @Override
    public void init(TypeKey scheme) {
        super.init(scheme);
        this.exponent = Lookups.find(this.context, ScaleBase.class);
    }

    // Widens the range in logarithmic space and maps it back with the configured base.
    @Override
    protected void adjustRange(ValueRange<Double> start, ValueRange<Double> end) {
        // With base 10, start [10, 1000] and end margins 0.1 and 0.1, the logs are 1 and 3 and the
        // span is 2. The result is [10^0.8, 10^3.2].
        double base = this.exponent.getValue();
        double logMin = ObjectWrapper.log(start.getMin().doubleValue(), base);
        double logMax = ObjectWrapper.log(start.getMax().doubleValue(), base);
        double span = logMax - logMin;
        start.set(Math.pow(base, logMin - end.getMin().doubleValue() * span), Math.pow(base, logMax + span * end.getMax().doubleValue()));
    }
}
