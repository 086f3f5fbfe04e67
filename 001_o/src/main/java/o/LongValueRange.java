/*
 * A Long range bound to the long math provider, with cloning done through the copy constructor and
 * widening done in long arithmetic.
 */
package o;

public class LongValueRange extends AbstractRange<Long> {

    public LongValueRange() {
        this(0L, 0L);
    }

    public LongValueRange(Long start, Long end) {
        super(start, end, MathProviders.LONG_MATH);
    }

    public LongValueRange(LongValueRange rhs) {
        super(rhs, MathProviders.LONG_MATH);
    }

    @Override
    public ValueRange<Long> cloneRange() throws CloneNotSupportedException {
        return new LongValueRange(this);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneRange();
    }

    @Override
    public void growBy(double scaleMin, double scaleMax) {
        // Each end moves outward by its scale times the range width, truncated by the long cast;
        // for a zero-width range the end's own value is used instead, e.g. min 100, max 100,
        // scales 0.1 give 90 to 110.
        long base = getDiff();
        long start = getMin();
        start -= (long)(scaleMin * ((base == 0) ? getMin() : base));
        long end = getMax();
        end += (long)(scaleMax * ((base == 0) ? getMax() : base));
        setMinMax(start, end);
    }

    @Override
    public final Class<Long> getValueType() {
        return Long.class;
    }
}
