package com.ixvevio.data.model;

import o.AbstractRange;
import o.RangeMath;

public class DoubleRange extends AbstractRange<Double> {
    private static final RangeMath<Double> MATH = new RangeMath<Double>() {
        @Override
        public int compare(Double first, Double second) {
            return Double.compare(first, second);
        }

        @Override
        public Double fromDouble(double value) {
            return value;
        }

        @Override
        public double toDouble(Double value) {
            return value;
        }

        @Override
        public Double getZero() {
            return 0d;
        }

        @Override
        public Double subtract(Double first, Double second) {
            return first - second;
        }
    };

    public DoubleRange() {
        this(0d, 0d);
    }

    public DoubleRange(Double min, Double max) {
        super(min, max, MATH);
    }

    public DoubleRange(DoubleRange range) {
        super(range, MATH);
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
        setMinMax(min - minFraction * diff, max + maxFraction * diff);
    }
}
