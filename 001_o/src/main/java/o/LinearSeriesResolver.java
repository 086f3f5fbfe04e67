/*
 * Maps data values to pixel coordinates on a linear axis by working in a transformed space. Min
 * and max are transformed once, and valueCount points are spread evenly between them.
 * getCoordinate and getDataValue are the two directions of this mapping, and translateRange shifts
 * a range by a pixel offset in the same space.
 */
package o;

final class LinearSeriesResolver extends AxisCoordinateMapper {
    private final double transformedMin;
    private final double transformedMax;
    private final float scale;
    private final double step;

    LinearSeriesResolver(int valueCount, double min, double max, double range, boolean shiftPixel, boolean isPow2Scale, boolean stackedEnabled, int defaultPosition) {
        super(valueCount, min, max, isPow2Scale, shiftPixel, stackedEnabled, defaultPosition, range);

        this.transformedMin = transform(min);
        this.transformedMax = transform(max);

        double transformedRange = transformedMax - transformedMin;
        // For example, with valueCount 101, transformed min 0 and transformed max 50, scale is 2
        // pixels per unit and step is 0.5 units per pixel.
        this.scale = (float) (valueCount - 1) / (float) transformedRange;
        this.step = transformedRange / (valueCount - 1);
    }

    @Override
    public double getDataValue(float position) {
        return inverseTransform(transformedMin + (count - (position - offset) - 1.0F) * step);
    }

    @Override
    public float getCoordinate(double value) {
        // Larger values map to smaller coordinates: transformedMax lands at offset, and
        // transformedMin lands at offset plus valueCount minus one.
        return (float) ((transformedMax - transform(value)) * scale + offset);
    }

    @Override
    public final void translateRange(AxisRange rhs, float firstPosition) {
        double minK = transform(rhs.getMinAsDouble());
        double maxK = transform(rhs.getMaxAsDouble());
        double stepsF = !isHorizontal ? -step : step;
        final double delta = stepsF * firstPosition;

        rhs.setMinMaxDouble(inverseTransform(minK + delta), inverseTransform(maxK + delta));
    }
}
