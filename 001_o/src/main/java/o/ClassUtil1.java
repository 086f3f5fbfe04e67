/*
 * Double-valued range type whose default range is built from 0.0 and 10.0. The constructor sets a
 * label pattern with up to three fraction digits and a cursor label pattern with up to two. It
 * also installs a tick provider and calls setFormatter twice, with getConstructor last. Values are
 * boxed by wrap and unboxed by toNumber. The notation setting lives in an observable property that
 * starts at None.
 */
package o;

public class ClassUtil1 extends isNonStaticInnerClass<Double> implements hasSerializerFor
{
    /**
     * Built with the inherited changeListener, so setNotation goes through the property's setValue
     * instead of a plain field write.
     */
    protected final setOnClickListener<com.ixvevio.charting.visuals.axes.ScientificNotation> notation = new getClientVersion<>(changeListener,
            com.ixvevio.charting.visuals.axes.ScientificNotation.None);

    public ClassUtil1() {
        this(new AppBarLayoutBehavior(0.0, 10.0));
    }

    protected ClassUtil1(final setContentScrimResource<Double> range) {
        super(range);
        labelFormat.setFormatPattern("0.###");
        super.cursorLabelFormat.setFormatPattern("0.##");
        super.setFormatter(new addArray());
        super.setTickProvider(new setDeserializerModifier());
        super.setFormatter(new getConstructor());
    }

    @Override
    protected final Comparable wrap(final double value) {
        // Autoboxing returns a Double, which matches getValueType.
        return value;
    }

    @Override
    public final void setNotation(final com.ixvevio.charting.visuals.axes.ScientificNotation scientificNotation) {
        this.notation.setValue(scientificNotation);
    }

    @Override
    public final com.ixvevio.charting.visuals.axes.ScientificNotation getNotation() {
        return this.notation.getValue();
    }

    @Override
    protected final double toNumber(final Comparable comparable) {
        // Casts to Number, so any Comparable that is not a Number throws ClassCastException here.
        return ((Number)comparable).doubleValue();
    }

    @Override
    protected final Class<Double> getValueType() {
        return Double.class;
    }

    @Override
    protected final Class<? extends setContentScrimResource<Double>> getRangeType() {
        return AppBarLayoutBehavior.class;
    }
}
