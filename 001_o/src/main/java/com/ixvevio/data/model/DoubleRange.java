/*
 * A range of Doubles using the double math provider; growBy pads each end by a fraction of the
 * current span.
 */
package com.ixvevio.data.model;

import o.AbstractRange;
import o.MathProviders;

public class DoubleRange extends AbstractRange<Double> {
    public DoubleRange() {
        this(0d, 0d);
    }

    public DoubleRange(Double min, Double max) {
        super(min, max, MathProviders.DOUBLE_MATH);
    }

    public DoubleRange(DoubleRange range) {
        super(range, MathProviders.DOUBLE_MATH);
    }

    @Override
    public DoubleRange cloneRange() {
        return new DoubleRange(this);
    }

    @Override
    public final Class<Double> getValueType() {
        return Double.class;
    }

    @Override
    public void growBy(double minFraction, double maxFraction) {
        final double min = getMin();
        final double max = getMax();
        final double diff = max - min;
        // For example, min 0, max 10 with fractions 0.1 and 0.2 give -1 and 12; negative fractions
        // shrink the range, and a zero span stays as it is.
        setMinMax(min - minFraction * diff, max + maxFraction * diff);
    }
}
