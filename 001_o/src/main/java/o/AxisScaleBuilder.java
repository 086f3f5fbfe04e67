/*
 * Computes logarithmic axis bounds and a step size from the inherited minValue, maxValue,
 * tickCount and divisions. The results are written into stepInfo and boundsInfo.
 */
package o;

class AxisScaleBuilder extends ScaleBuilder {

    private final double logBase;

    AxisScaleBuilder(double start, double end, double base, int tickCount, int divisions) {
        super(start, end, tickCount, divisions);
        this.logBase = base;
    }

    @Override
    public void calculate() {
        double maxLog = MathUtils.log(this.maxValue, this.logBase);
        double maxExponent;
        // The exponent is rounded away from zero: ceil for a positive log and floor for a negative
        // one.
        if (maxLog > 0.0) {
            maxExponent = Math.ceil(maxLog);
        } else {
            maxExponent = Math.floor(maxLog);
        }
        double minExponent = Math.floor(MathUtils.log(Math.abs(this.minValue), this.logBase));
        // Example with base 10, min 2, max 500: maxExponent ceil(2.7)=3, minExponent floor(0.3)=0,
        // range 3, so the bounds are 1000 and 1000/10^3=1. A negative minValue adds the exponents
        // instead of subtracting them, and the range is never below 1.
        double exponentRange = Math.max(Math.abs((double)Math.signum(this.minValue) == -1.0 ? maxExponent + minExponent : maxExponent - minExponent), 1.0);
        double stepExponent = ScaleBuilder.computeStep(maxExponent, minExponent, this.tickCount);
        double stepSize = (Math.pow(this.logBase, stepExponent) - 1.0) / (double)this.divisions;
        this.stepInfo.setStep(stepSize, stepExponent);
        double upperBound = Math.pow(this.logBase, maxExponent);
        double lowerBound = upperBound / Math.pow(this.logBase, exponentRange);
        this.boundsInfo.setBounds(lowerBound, upperBound);
    }
}
