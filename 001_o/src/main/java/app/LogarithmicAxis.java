/*
 * A numeric axis whose coordinate calculator, labels, ticks, deltas, range calculation and
 * interactivity use log variants. The base defaults to 10 and is passed to the log calculator
 * factory with the two values the base class supplies. Value and cursor text use scientific
 * formatting.
 */
package app;
import charting.AxisRenderer;
import charting.DefaultAxisRenderer;
import charting.InteractivityHelper;
import o.CoordinateCalculator;
import o.ValueRange;

import android.content.Context;

public class LogarithmicAxis extends NumericAxisBase implements LogarithmicAxisSpec {

    public static final String SCIENTIFIC_FORMAT = "0.##E+0";

    protected final DoubleProperty logarithmicBase = new SmartDoubleProperty(propertyListener, 10.0d);


    public LogarithmicAxis(Context context) {

        this(new DefaultAxisRenderer(context));
    }


    @Override
    public final void setLogarithmicBase(double d) {

        this.logarithmicBase.setValue(d);
    }


    @Override
    public final double getLogarithmicBase() {

        return this.logarithmicBase.getValue();
    }


    @Override
    protected CoordinateCalculator createCoordinateCalculator(CalculatorParams params, double d, double d2) {

        return LogCalculatorFactory.create(params, d, d2, getLogarithmicBase());
    }


    // A log axis cannot span zero, so both ends of the range must have the same sign.
    @Override
    public boolean isValidRange(ValueRange range) {

        // For example, 0.1 to 100 gives signs 1 and 1 and passes, while -1 to 10 gives -1 and 1
        // and fails. A zero end has sign 0, so 0 to 100 fails too.
        return super.isValidRange(range) && Math.signum(range.getMinAsDouble()) == Math.signum(range.getMaxAsDouble());
    }


    @Override
    protected InteractivityHelper createInteractivityHelper(CoordinateCalculator calculator) {

        // The calculator must be a LogCoordinateCalculator, or the cast throws ClassCastException.
        return new LogInteractivityHelper((LogCoordinateCalculator) calculator);
    }


    protected LogarithmicAxis(AxisRenderer renderer) {

        // The default visible range runs from 0.1 to 100, positive at both ends, so it passes the
        // sign check in isValidRange.
        this(new DoubleValueRange(Double.valueOf(0.1d), Double.valueOf(100.0d)), renderer);
    }


    protected LogarithmicAxis(ValueRange<Double> range, AxisRenderer renderer) {

        super(range, renderer);
        setTextFormatting("0.##E+0");
        setCursorTextFormatting("0.##E+0");
        setLabelProvider(new LogLabelProvider());
        setTickProvider(new LogTickProvider());
        setDeltaCalculator(new LogDeltaCalculator());
        setRangeCalculator(new LogRangeCalculator());
    }
}
