/*
 * Implements range edits for a chart axis by delegating value conversion and scaling to the
 * calculator. The translate methods scale a copy and keep only one end of it. clip first shifts a
 * range back inside a clip range, keeping its width, and then the clip mode decides whether that
 * shift stays, is undone, or is replaced.
 */
package o;

import com.ixvevio.charting.ClipMode;

class DefaultRangeOperations<TCoordinateCalculator extends Calculator> implements RangeOperations {
    protected final TCoordinateCalculator calculator;

    public DefaultRangeOperations(TCoordinateCalculator calculator) {
        this.calculator = calculator;
    }

    /**
     * Applies only a strictly increasing pair; an equal or inverted pair leaves the range
     * unchanged.
     */
    private void setRangeSafely(Range range, double min, double max) {
        if (Double.compare(min, max) < 0) {
            range.setRange(min, max);
        }
    }

    /**
     * Only the scaled minimum is kept. For example, if the calculator scales [0,10] to [-1,11],
     * the range becomes [-1,10].
     */
    @Override
    public void translateMin(Range range, float value) {
        final Range delta = RangeUtils.copy(range);
        scale(delta, value);
        setRangeSafely(range, delta.getMin(), range.getMax());
    }

    @Override
    public void setRange(Range range, double min, double max) {
        // Raw setter with no ordering check, unlike the float overload.
        range.setRangeRaw(min, max);
    }

    @Override
    public void translateMax(Range range, float value) {
        final Range delta = RangeUtils.copy(range);
        scale(delta, value);
        setRangeSafely(range, range.getMin(), delta.getMax());
    }

    @Override
    public void setRange(Range range, float min, float max) {
        // Inverted bounds are swapped, e.g. min 5 and max 2 become [2,5]; equal bounds pass
        // through as they are.
        double minD = calculator.toDouble(min),
                maxD = calculator.toDouble(max);
        if (minD >= maxD) {
            double temp = maxD;
            maxD = minD;
            minD = temp;
        }
        range.setRange(minD, maxD);
    }

    @Override
    public void scale(Range range, float factor) {
        calculator.scaleRange(range, factor);
    }

    @Override
    public <T extends Comparable<T>> void clip(Range<T> range, Range<T> clipRange, ClipMode clipMode) {
        if (clipMode != com.ixvevio.charting.ClipMode.None) {
            final Range pureRange = RangeUtils.copy(range);
            // Inside-ness compares the typed data bounds, while adjustRange shifts using the
            // double min and max.
            final boolean isMinInside = range.getDataMin().compareTo(clipRange.getDataMin()) >= 0;
            final boolean isMaxInside = range.getDataMax().compareTo(clipRange.getDataMax()) <= 0;

            // A range already within the clip range is left as is in every mode.
            if(isMinInside && isMaxInside) {
                return;
            }

            // Shifts at the max end when the max is outside, otherwise at the min end; the mode
            // below may keep or undo this.
            adjustRange(range, clipRange, !isMaxInside);

            switch (clipMode) {
                case ClipAtExtents:
                    // Only when both ends overflow does the range become exactly the clip range.
                    if (!isMinInside && !isMaxInside)
                        range.assignFrom(clipRange);
                    break;
                case ClipAtMin:
                    // ClipAtMin keeps the shift only when the min was outside; otherwise the
                    // original range is restored.
                    if (isMinInside)
                        range.assignFrom(pureRange);
                    break;
                case ClipAtMax:
                    if (isMaxInside)
                        range.assignFrom(pureRange);
                    break;
                case StretchAtExtents:
                    // Stretching uses the unshifted bounds saved in pureRange.
                    range.setStretched(pureRange.getMin(),pureRange.getMax(),clipRange);
                    break;
            }
        }
    }

    /**
     * Shifts the whole range so the chosen end meets maxRange's end, keeping its width. Right:
     * [8,14] against [0,10] gives diff 4 and [4,10]. Left: [-3,5] gives diff -3 and [0,8].
     */
    protected <T extends Comparable<T>> void adjustRange(Range<T> range, Range<T> maxRange, boolean isRight){
        double origin = isRight ? range.getMax() : range.getMin();
        double extremumOrigin =  isRight ? maxRange.getMax() : maxRange.getMin();

        double originDiff = origin - extremumOrigin;

        range.setRange(range.getMin() - originDiff, range.getMax() - originDiff);
    }
}
