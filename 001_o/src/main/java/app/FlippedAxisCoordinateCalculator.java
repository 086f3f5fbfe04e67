/*
 * Flipped double coordinate calculator with two superclass flags fixed and an overridden boolean
 * query that returns true on every call.
 */
package app;

final class FlippedAxisCoordinateCalculator extends com.ixvevio.charting.numerics.coordinateCalculators.FlippedDoubleCoordinateCalculator {

    public FlippedAxisCoordinateCalculator(int baseValue, double maxAutoTicks, double minorDelta, boolean isMax, int
            allowSigFigure) {
        // The fourth and sixth arguments are fixed to true and false, and the remaining arguments
        // are forwarded unchanged.
        super(baseValue, maxAutoTicks, minorDelta, true, isMax, false, allowSigFigure);
    }

    @Override
    public boolean JNIDtsCfgAndr_getNativeLibPath() {
        return true;
    }
}
