/*
 * Resolver base that fixes a numeric base and passes the grid settings to BaseResolver. power
 * raises the base to x, so a base of 10 and x of 2 give 100. scale delegates to
 * ObjectWrapper.remainder with the same base, while isLinear and isInverted return constant
 * answers.
 */
package o;

abstract class StdSubtypeResolver extends BaseResolver implements IdResolver {

    private final double base;

    StdSubtypeResolver(int requestedMinorLines, double majorWidth, double minWidth, boolean skipOutOfRangeLines, boolean alwaysSnapToNearestRoundLabel, boolean roundDisplayedMajorWidthToNearestInteger, int maxLabelsCount, double base) {
        super(requestedMinorLines, majorWidth, minWidth, skipOutOfRangeLines, alwaysSnapToNearestRoundLabel, roundDisplayedMajorWidthToNearestInteger, maxLabelsCount);
        this.base = base;
    }

    @Override
    public final double scale(double x) {
        return ObjectWrapper.remainder(x, base);
    }

    @Override
    public final double power(double x) {
        return Math.pow(base, x);
    }

    @Override
    public final boolean isLinear() {
        return true;
    }

    @Override
    public final boolean isInverted() {
        return false;
    }

    @Override
    public final double getBase() {
        return base;
    }
}
