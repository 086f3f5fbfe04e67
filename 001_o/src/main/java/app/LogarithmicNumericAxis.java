/*
 * Sets up a numeric axis with a logarithmic scale, defaulting to the range 0.1 to 100 and base 10.
 * The constructor applies exponent text formatting and installs logarithmic tick, label,
 * coordinate and calculator providers. Tick spacing comes from LogDeltaCalculator, using the
 * current base.
 */
package app;

public class LogarithmicNumericAxis extends NumericAxis implements LogarithmicAxis {
    public static final String FORMAT_PATTERN = "0.##E+0";
    protected final DoubleProperty scale;

    public LogarithmicNumericAxis() {
        this(new NumberRange<Double>(0.1, 100.0));
    }

    @Override
    protected AxisDelta calculateDelta(TickContext context, double min, double max) {
        return LogDeltaCalculator.calculate(context, min, max, this.getValue());
    }

    @Override
    public final void setValue(double value) {
        this.scale.setValue(value);
    }

    @Override
    public final double getValue() {
        return this.scale.getValue();
    }

    @Override
    public boolean isValid(Range setter) {
        // Both ends must share a sign: 0.1..100 passes, but -1..10 fails because signum gives -1
        // and 1, and a range with one end at 0 passes only if the other end is 0 too.
        return super.isValid(setter) && Math.signum(setter.getMinValue()) == Math.signum(setter.getMaxValue());
    }

    protected LogarithmicNumericAxis(Range<Double> model) {
        super(model);
        // logarithm base, 10 by default
        this.scale = new ObservableDoubleProperty(invalidateListener, 10.0);
        this.setTextFormatting("0.##E+0");
        this.setCursorTextFormatting("0.##E+0");
        this.setTickProvider(new LogarithmicTickProvider());
        this.setLabelProvider(new LogarithmicLabelProvider());
        this.setTickCoordinatesProvider(new LogarithmicTickCoordinatesProvider());
        this.setCalculatorFactory(new LogarithmicCalculatorFactory());
    }
}
