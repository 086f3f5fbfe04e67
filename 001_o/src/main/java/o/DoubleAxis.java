/*
 * Chart value axis over doubles that converts values to and from double for the base class and
 * reports Double and DoubleRange as its value and range types. A scientific-notation setting lives
 * in an observable property wired to fullInvalidationListener. Every constructor chains to the
 * two-argument one, which installs the default text formats, decimal places and tick, delta and
 * label providers.
 */
package o;

import android.content.Context;

import com.ixvevio.charting.visuals.axes.ScientificNotation;
import com.ixvevio.data.model.DoubleRange;

import charting.AxisModifierSurface;

/**
 * Axis whose values are doubles.
 */
public class DoubleAxis extends ValueAxisBase<Double> implements ScientificNotationSupport {

    public static final String PATTERN_THREE_DIGITS = "0.###";
    public static final String PATTERN_TWO_DIGITS = "0.##";

    /**
     * Starts at ScientificNotation.None until setScientificNotation replaces it.
     */
    protected final ObservableProperty<ScientificNotation> notation = new SimpleObservableProperty<>(fullInvalidationListener, ScientificNotation.None);

    public DoubleAxis(final Context context) {
        this(new AxisModifierSurface(context));
    }

    @Override
    protected final Comparable fromDouble(double v) {
        return v;
    }

    @Override
    public final void setScientificNotation(ScientificNotation scientificNotation) {
        this.notation.setValue(scientificNotation);
    }

    @Override
    public final ScientificNotation getScientificNotation() {
        return notation.getValue();
    }

    @Override
    protected final double toDouble(Comparable value) {
        // Casts through Number, so any numeric Comparable is accepted; a value that is not a
        // Number throws ClassCastException.
        return ((Number) value).doubleValue();
    }

    @Override
    protected final Class<Double> getValueType() {
        return Double.class;
    }

    @Override
    protected Class<? extends ValueRange<Double>> getRangeType() {
        return DoubleRange.class;
    }

    protected DoubleAxis(final AxisModifierSurface builder) {
        // With no range given, the axis starts at 0 to 10.
        this(new DoubleRange(0.0d, 10.0d), builder);
    }

    protected DoubleAxis(ValueRange<Double> range, AxisModifierSurface builder) {
        super(range, builder);

        // '0.###' allows up to three fraction digits and '0.##' up to two, as in DecimalFormat
        // pattern syntax.
        setPrimaryTextFormat(PATTERN_THREE_DIGITS);
        setSecondaryTextFormat(PATTERN_TWO_DIGITS);
        setDecimalPlace(5);

        setTickProvider(new chart.DefaultTickProvider());
        setDeltaCalculator(new DefaultDeltaCalculator());
        setLabelProvider(new DefaultLabelProvider());
    }
}
