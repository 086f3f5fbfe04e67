/*
 * Mutable inputs that CoordinateCalculatorFactory.create reads: orientation, flip, the viewport
 * size and the offset, in pixels.
 */
package charting;

/**
 * What an axis's coordinate calculator is made from.
 */
public final class CoordinateCalculatorParams {
    public boolean isXAxis;
    public boolean flipCoordinates;
    public boolean isHorizontal;
    public int viewportDimension;
    public int coordinatesOffset;
}
