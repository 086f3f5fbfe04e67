/*
 * Builds a CoordinateCalculator as an anonymous class over the viewport size, the offset and the
 * data range, and maps linearly both ways.
 */
package charting;

import o.CoordinateCalculator;

/**
 * Makes the linear calculator between data values and pixels along an axis. Horizontal axes
 * grow to the right; vertical ones grow upwards, so flipping reverses each.
 */
public final class CoordinateCalculatorFactory {
    private CoordinateCalculatorFactory() {
    }

    public static CoordinateCalculator create(CoordinateCalculatorParams params, final double min, final double max) {
        final double size = params.viewportDimension;
        final double offset = params.coordinatesOffset;
        // An unflipped vertical axis is reversed, so larger values get smaller y and sit higher on
        // screen; flipping inverts both cases.
        final boolean reversed = params.isHorizontal == params.flipCoordinates;
        final double span = max - min;
        return new CoordinateCalculator() {
            @Override
            public float getCoordinate(double dataValue) {
                // Example, vertical axis with min 0, max 100, size 200 and offset 10: value 25
                // gives fraction 0.25, reversed to 0.75, so pixel 160.
                double fraction = span == 0 ? 0 : (dataValue - min) / span;
                if (reversed) {
                    fraction = 1 - fraction;
                }
                return (float) (fraction * size + offset);
            }

            @Override
            public int getOffset() {
                return (int) offset;
            }

            @Override
            public int getSize() {
                return (int) size;
            }

            @Override
            public double getDataValue(float pixelCoordinate) {
                // The inverse: pixel 160 gives (160 - 10) / 200 = 0.75, reversed to 0.25, so value
                // 25.
                double fraction = size == 0 ? 0 : (pixelCoordinate - offset) / size;
                if (reversed) {
                    fraction = 1 - fraction;
                }
                return min + fraction * span;
            }
        };
    }
}
