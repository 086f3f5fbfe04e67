/*
 * Computes axis tick spacing and tick levels. update takes the major and minor deltas from the
 * delta calculator when the axis uses auto ticks, and from the axis otherwise. It stores them with
 * the visible range, then lets the base provider build ticks only if the range and minor delta are
 * real and the minor delta is at least EPSILON; otherwise it clears the tick list. Each tick's
 * level is the count of 2, 4, 8, 16 and 32 that divide the tick's index in major-delta units, so
 * ticks on larger power-of-two multiples rank higher.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public abstract class TickCalculatorBase<TDeltaCalculator extends DeltaCalculator> extends AxisTickProvider {
    private static final int[] POWERS_OF_TWO = {2, 4, 8, 16, 32};
    protected static final double EPSILON = 1.0E-13d;
    private final TDeltaCalculator deltaCalculator;
    protected double majorDelta;
    protected double max;
    protected double min;
    protected double minorDelta;

    protected TickCalculatorBase(TDeltaCalculator tdeltacalculator) {
        this.deltaCalculator = tdeltacalculator;
    }

    private int getDivisorCount(double d) {
        return countPowerOfTwoDivisors(scaleToInt(d));
    }

    @Override
    public final void update() {
        Comparable major;
        Comparable minor;
        Guard.notNull(this.axis, "axis");
        AxisRange range = this.axis.getVisibleRange();
        if (this.axis.isAutoTicks()) {
            DeltaPair<?> deltas = this.deltaCalculator.calculateDelta(range.getMin(), range.getMax(), this.axis.getMinorsPerMajor(), this.axis.getMaxAutoTicks());
            major = deltas.getMajorDelta();
            minor = deltas.getMinorDelta();
        } else {
            major = this.axis.getMajorDelta();
            minor = this.axis.getMinorDelta();
        }
        // Minor is passed before major here, which matches the parameter order of initDeltas.
        if (initDeltas(range, minor, major)) {
            super.update();
        } else {
            getTicks().clear();
        }
    }

    protected boolean initDeltas(AxisRange axisRange, Comparable<?> comparable, Comparable<?> comparable2) {
        checkRange(axisRange, comparable, comparable2);
        // These fields are written before the validity check, so they keep the new values even
        // when update then clears the ticks.
        this.minorDelta = ComparableUtils.toDouble(comparable);
        this.majorDelta = ComparableUtils.toDouble(comparable2);
        this.min = axisRange.getMinAsDouble();
        this.max = axisRange.getMaxAsDouble();
        return NumberUtil.isRealNumber(this.minorDelta) && NumberUtil.isRealNumber(this.max) && NumberUtil.isRealNumber(this.min) && Double.compare(this.minorDelta, (double) EPSILON) >= 0;
    }

    @Override
    protected boolean isFirstTickMajor(DoubleValues doubleValues) {
        // An empty list counts as starting on a major tick. Otherwise the first tick is major when
        // its index is even; for example, 3.0 with majorDelta 1.5 gives index 2, which is major.
        return doubleValues.size() <= 0 || scaleToInt(doubleValues.get(0)) % 2 == 0;
    }

    protected final void checkRange(AxisRange axisRange, Comparable<?> comparable, Comparable<?> comparable2) {
        Guard.notNull(axisRange, "tickRange");
        Guard.isTrue(axisRange.isDefined(), "tickRange has invalid min and max values");
        Guard.notNull(comparable, "minorDelta");
        Guard.notNull(comparable2, "majorDelta");
    }

    protected int scaleToInt(double d) {
        double d2 = d / this.majorDelta;
        // A quotient at or above Integer.MAX_VALUE is reduced to the fractional part of quotient
        // divided by MAX_VALUE, times MAX_VALUE. For example, 1.5 times MAX_VALUE becomes 0.5
        // times MAX_VALUE, which fits in an int.
        if (d2 >= 2.147483647E9d) {
            double d3 = d2 / 2.147483647E9d;
            d2 = (d3 - (int) d3) * 2.147483647E9d;
        }
        return (int) NumberUtil.round(d2);
    }

    @Override
    protected void computeTickLevels(IntegerValues integerValues, DoubleValues doubleValues) {
        // Levels are appended after whatever integerValues already holds, one per tick, in the
        // same order as doubleValues.
        int size = doubleValues.size();
        for (int i = 0; i < size; i++) {
            integerValues.add(getDivisorCount(doubleValues.get(i)));
        }
    }

    /**
     * Gives a level from 0 to 5. For example, 24 is divisible by 2, 4 and 8, so its level is 3; 0
     * is divisible by all five and gets 5; any odd index gets 0.
     */
    private int countPowerOfTwoDivisors(int i) {
        int i2 = 0;
        for (int i3 : POWERS_OF_TWO) {
            if (i % i3 == 0) {
                i2++;
            }
        }
        return i2;
    }
}
