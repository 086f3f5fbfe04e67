package o;

/**
 * Converts between an axis's data values and pixel coordinates.
 */
public interface CoordinateCalculator {
    float getCoordinate(double dataValue);

    double getDataValue(float pixelCoordinate);
}
