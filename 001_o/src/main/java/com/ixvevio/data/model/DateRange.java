/*
 * A range of Dates whose arithmetic comes from the date math provider; growBy widens it by
 * fractions of its span, worked out in epoch milliseconds.
 */
package com.ixvevio.data.model;

import java.util.Date;

import o.AbstractRange;
import o.MathProviders;

public class DateRange extends AbstractRange<Date> {
    public DateRange() {
        // Both ends default to the epoch, giving a span of zero.
        this(new Date(0), new Date(0));
    }

    public DateRange(Date min, Date max) {
        super(min, max, MathProviders.DATE_MATH);
    }

    public DateRange(DateRange range) {
        super(range, MathProviders.DATE_MATH);
    }

    @Override
    public DateRange cloneRange() {
        return new DateRange(this);
    }

    @Override
    public final Class<Date> getValueType() {
        return Date.class;
    }

    @Override
    public void growBy(double minFraction, double maxFraction) {
        final long min = getMin().getTime();
        final long max = getMax().getTime();
        final long diff = max - min;
        // Fractions are truncated to whole milliseconds; for example, min 1000, max 2000 with
        // fractions 0.1 and 0.25 give 900 and 2250.
        setMinMax(new Date(min - (long) (minFraction * diff)), new Date(max + (long) (maxFraction * diff)));
    }
}
