/*
 * Binds NumericAxisModel and a label formatter into SimpleAbstractTypeResolver; both constructors
 * end in the same super call.
 */
package o;

public class NumericAxisLabelResolver extends SimpleAbstractTypeResolver<NumericAxisModel> {
    /**
     * Uses a ValueInstantiatorFactory as the formatter when none is supplied.
     */
    public NumericAxisLabelResolver() {
        this(
            new ValueInstantiatorFactory()
        );
    }

    public NumericAxisLabelResolver(LabelFormatter<NumericAxisModel> formatter) {
        // The model class is fixed here, so callers choose only the formatter.
        super(NumericAxisModel.class, formatter);
    }
}
