package o;

public class LongValueRange extends AbstractRange<Long> {

    public LongValueRange() {
        this(0L, 0L);
    }

    public LongValueRange(Long start, Long end) {
        super(start, end, Units.DEFAULT);
    }

    public LongValueRange(LongValueRange rhs) {
        super(rhs, Units.DEFAULT);
    }

    @Override
    public RangeValue<Long> copy() throws CloneNotSupportedException {
        return new LongValueRange(this);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Widens the range outward by fractions of the base value, or of each bound when base is 0.
     * Example: min 10, max 20, base 0, scales 0.1 and 0.1 give 9 and 22. The long cast drops
     * fractions.
     */
    @Override
    public void scale(double scaleMin, double scaleMax) {
        long base = getBaseValue();
        long start = getMinValue();
        start -= (long)(scaleMin * ((base == 0) ? getMinValue() : base));
        long end = getMaxValue();
        end += (long)(scaleMax * ((base == 0) ? getMaxValue() : base));
        setRange(start, end);
    }

    @Override
    public final Class<Long> getValueClass() {
        return Long.class;
    }
}
