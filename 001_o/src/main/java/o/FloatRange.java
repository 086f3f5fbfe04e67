/*
 * A range of Float values computed with FLOAT_MATH; the no-argument constructor makes the range 0
 * to 0.
 */
package o;

public class FloatRange extends AbstractRange<Float> {
    public FloatRange() {
        this(0f, 0f);
    }

    public FloatRange(Float min, Float max) {
        super(min, max, MathProviders.FLOAT_MATH);
    }

    public FloatRange(FloatRange range) {
        super(range, MathProviders.FLOAT_MATH);
    }

    @Override
    public FloatRange cloneRange() {
        return new FloatRange(this);
    }

    @Override
    public final Class<Float> getValueType() {
        return Float.class;
    }

    @Override
    public void growBy(double minFraction, double maxFraction) {
        // For example, min 10 and max 20 with growBy(0.1, 0.5) give 9 and 25. Negative fractions
        // shrink the range, and a zero-width range stays put.
        final float min = getMin();
        final float max = getMax();
        final float diff = max - min;
        setMinMax((float) (min - minFraction * diff), (float) (max + maxFraction * diff));
    }
}
