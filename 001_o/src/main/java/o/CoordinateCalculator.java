/*
 * Declares the two-way mapping an axis uses between data values and pixels, plus where the axis
 * sits on the surface and how long it is.
 */
package o;

/**
 * Converts between an axis's data values and pixel coordinates.
 */
public interface CoordinateCalculator {
    /**
     * Returns a pixel position; DefaultTickCoordinatesProvider passes each tick's data value
     * through this.
     */
    float getCoordinate(double dataValue);

    double getDataValue(float pixelCoordinate);

    /**
     * Pixel position of the axis's start on the surface.
     */
    int getOffset();

    /**
     * Length of the axis in pixels.
     */
    int getSize();
}
