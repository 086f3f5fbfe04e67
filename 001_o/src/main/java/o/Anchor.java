/*
 * Wraps a ChartAxis and exposes only its orientation, value-to-pixel conversion and visible range.
 */
package o;

/**
 * An axis as an annotation is placed by it: its direction, its data-to-pixel mapping and its
 * visible range.
 */
public final class Anchor {
    private final ChartAxis axis;

    public Anchor(ChartAxis axis) {
        this.axis = axis;
    }

    public boolean isHorizontal() {
        return axis.isHorizontalAxis();
    }

    public float toPixels(double value) {
        CoordinateCalculator calculator = axis.getCurrentCoordinateCalculator();
        // Gives NaN while the axis has no coordinate calculator, instead of throwing.
        return calculator != null ? calculator.getCoordinate(value) : Float.NaN;
    }

    public ValueRange getRange() {
        return axis.getVisibleRange();
    }
}
