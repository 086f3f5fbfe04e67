/*
 * Static factories that pick an AxisCoordinateCalculator implementation from CalculatorParams and
 * pass its dimension, offsets and flags through. Two of the three choose between two classes by
 * whether exactly one of isHorizontal and isFlipped is set.
 */
package o;

import com.ixvevio.charting.numerics.coordinateCalculators.DoubleCoordinateCalculator;
import com.ixvevio.charting.numerics.coordinateCalculators.FlippedDoubleCoordinateCalculator;

public final class AsWrapperTypeSerializer {

    public static AxisCoordinateCalculator createCalculator(CalculatorParams parameters, double visibleRange, double totalVisibleRange) {
        // By XOR, a horizontal unflipped axis or a vertical flipped one gets
        // FlippedDoubleCoordinateCalculator. A horizontal flipped axis or a vertical unflipped one
        // gets DoubleCoordinateCalculator.
        return parameters.isHorizontal ^ parameters.isFlipped ?
               new FlippedDoubleCoordinateCalculator(parameters.dimension, visibleRange, totalVisibleRange,
                       parameters.isHorizontal,
                       parameters.offset,
                       parameters.isFlipped,
                       parameters.axisOffset):
               new DoubleCoordinateCalculator(parameters.dimension, visibleRange, totalVisibleRange,
                       parameters.isHorizontal,
                       parameters.offset,
                       parameters.isFlipped,
                       parameters.axisOffset);
    }

    /**
     * Takes no orientation or flip, so the same class is built for every axis.
     */
    public static AxisCoordinateCalculator createSimpleCalculator(CalculatorParams parameters,
                                                     double scale, double scaleWithAxisOffsets) {
        return new SimpleAxisCalculator(parameters.dimension, scale, scaleWithAxisOffsets,
                parameters.offset,
                parameters.axisOffset);
    }

    public static AxisCoordinateCalculator createResolver(CalculatorParams parameters,
                                             double referenceValue, double scale,
                                             double scaleWithAxisOffsets) {
        // Same XOR rule: exactly one flag set picks MinimalClassNameIdResolver, otherwise
        // OffsetAxisCalculator; both also take referenceValue.
        return parameters.isHorizontal ^ parameters.isFlipped ?
               new MinimalClassNameIdResolver(parameters.dimension, referenceValue, scale, scaleWithAxisOffsets,
                       parameters.isHorizontal,
                       parameters.offset,
                       parameters.isFlipped,
                       parameters.axisOffset):
               new OffsetAxisCalculator(parameters.dimension, referenceValue, scale, scaleWithAxisOffsets,
                       parameters.isHorizontal,
                       parameters.offset,
                       parameters.isFlipped,
                       parameters.axisOffset);
    }
}
