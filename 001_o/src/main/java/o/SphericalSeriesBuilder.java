/*
 * Builds 3D surface data by mapping a 2D parameter grid onto a sphere. The X grid parameter is
 * used as the azimuth angle and the Y parameter as the polar angle, and each Cartesian axis has
 * its own scale factor: radius for x, azimuth for y and inclination for z. computeCoordinates
 * fills the output arrays, while the three range methods find per-axis bounds from the scale
 * factor, the grid value and the same trig term. Setters skip equal values; otherwise they mark
 * the parameters changed and notify listeners.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

public class SphericalSeriesBuilder<TXYZ extends Comparable<TXYZ>> extends GridSeriesBuilder<TXYZ> {

   /**
    * Field initializers run after the superclass constructor returns, so xMath, yMath and zMath
    * must already be set by then; each scale factor starts at 1.
    */
   private TXYZ radius = (TXYZ) xMath.fromDouble(1.0);
   private TXYZ azimuth = (TXYZ) yMath.fromDouble(1.0);

   private TXYZ inclination = (TXYZ) zMath.fromDouble(1.0);

    public SphericalSeriesBuilder(Class<TXYZ> tClass, int width, int height) {
        // By default the X parameter spans a full turn (0 to 2π) and the Y parameter a half turn
        // (0 to π), which covers the whole sphere once.
        this(tClass, width, height, 0d, Math.PI * 2d, 0d, Math.PI);
    }

    public SphericalSeriesBuilder(Class<TXYZ> tClass, int width, int height, double azimuthStart, double azimuthEnd, double inclinationStart, double inclinationEnd) {
        super(tClass, width, height, azimuthStart, azimuthEnd, inclinationStart, inclinationEnd);
    }

    // Spherical to Cartesian conversion, each axis scaled by its own factor
    @Override
    protected void computeCoordinates(DoubleValues xVals, DoubleValues yVals, DoubleValues zVals) {
        double valueOfRadius = xMath.toDouble(radius);
        double aValueOfY = yMath.toDouble(azimuth);
        double aValueOfZ = zMath.toDouble(inclination);

        int size = grid.pointCount;

        // Sizing the value lists first lets the loop write straight into their backing arrays by
        // point index.
        xVals.setSize(size);
        yVals.setSize(size);
        zVals.setSize(size);

        double[] xValues = xVals.getItemsArray();
        double[] yValues = yVals.getItemsArray();
        double[] zValues = zVals.getItemsArray();
        for (int pointIndex = 0; pointIndex < size; pointIndex++) {
            int xIndex = grid.getXIndex(pointIndex);
            int yIndex = grid.getYIndex(pointIndex);

            double xParameterValue = grid.getXParameter(xIndex);
            double yParameterValue = grid.getYParameter(yIndex);

            // For example, with all scales at 1, a point with X parameter 0 and Y parameter π/2
            // maps to (1, 0, 0), while Y parameter 0 gives (0, 1, 0), the pole on the y axis.
            double x = valueOfRadius * Math.sin(yParameterValue) * Math.cos(xParameterValue);
            double y = aValueOfY * Math.cos(yParameterValue);
            double z = aValueOfZ * Math.sin(yParameterValue) * Math.sin(xParameterValue);


            xValues[pointIndex] = x;
            yValues[pointIndex] = y;
            zValues[pointIndex] = z;
        }
    }


    @Override
    protected void  computeZRange(BoundsBuilder<TXYZ> boundsBuilder) {
        int size = grid.pointCount;

        // variables to track state across iterations through all data points
        TXYZ minValue = zMath.getMaxValue();
        // The running minimum starts at the type's largest value and the maximum at its smallest,
        // so the first point replaces both; with no points, setMinMax receives them inverted.
        TXYZ maxValue = zMath.getMinValue();

        for (int pointIndex = 0; pointIndex < size; pointIndex++) {
            int xIndex = grid.getXIndex(pointIndex);
            int yIndex = grid.getYIndex(pointIndex);

            double xParameterValue = grid.getXParameter(xIndex);
            double yParameterValue = grid.getYParameter(yIndex);

            TXYZ zValue = gridValues.getValue(xIndex, yIndex);
            // Uses the same sin·sin term as the z coordinate, scaled by inclination and by the
            // grid value at this cell.
            TXYZ magnitude = (TXYZ) zMath.multiply(zMath.multiply(inclination, zValue), Math.sin(xParameterValue) * Math.sin(yParameterValue));

            // Add that to the bounds
            minValue = zMath.min(minValue, magnitude);
            maxValue = zMath.max(maxValue, magnitude);
        }
        boundsBuilder.setMinMax(minValue, maxValue);
    }

    @Override
    protected void computeYRange(BoundsBuilder<TXYZ> boundsBuilder) {
        int size = grid.pointCount;

        // variables to track state across iterations through all data points
        TXYZ minValue = yMath.getMaxValue();
        TXYZ maxValue = yMath.getMinValue();

        for (int pointIndex = 0; pointIndex < size; pointIndex++) {

            int xIndex = grid.getXIndex(pointIndex);
            int yIndex = grid.getYIndex(pointIndex);

            double yParameterValue = grid.getYParameter(yIndex);

            TXYZ zValue = gridValues.getValue(xIndex, yIndex);

            // Only the polar angle affects y, so the X parameter is not read here.
            TXYZ magnitude = (TXYZ) yMath.multiply(yMath.multiply(azimuth, zValue), Math.cos(yParameterValue));

            // Add that to the bounds
            minValue = yMath.min(minValue, magnitude);
            maxValue = yMath.max(maxValue, magnitude);
        }
        boundsBuilder.setMinMax(minValue, maxValue);
    }

    @Override
    protected void computeXRange(BoundsBuilder<TXYZ> boundsBuilder) {
        int size = grid.pointCount;

        // variables to track state across iterations through all data points
        TXYZ minValue = xMath.getMaxValue();
        TXYZ maxValue = xMath.getMinValue();

        for (int pointIndex = 0; pointIndex < size; pointIndex++) {

            int xIndex = grid.getXIndex(pointIndex);
            int yIndex = grid.getYIndex(pointIndex);

            double azimuth = grid.getXParameter(xIndex);
            double altitude = grid.getYParameter(yIndex);

            TXYZ zValue = gridValues.getValue(xIndex, yIndex);

            // The local names shadow the azimuth field here: azimuth is the X parameter angle and
            // altitude the Y parameter angle.
            TXYZ magnitude = (TXYZ) xMath.multiply(xMath.multiply(radius, zValue), Math.sin(altitude) * Math.cos(azimuth));

            // Add that to the bounds
            minValue = xMath.min(minValue, magnitude);
            maxValue = xMath.max(maxValue, magnitude);
        }
        boundsBuilder.setMinMax(minValue, maxValue);
    }

    public final void setRadius(TXYZ value) {
        // An equal value returns early, so no flag is set and no change notification is sent.
        if (xMath.compare(radius, value) == 0) {
            return;
        }
        radius = value;

        // A new scale factor changes every coordinate, so the parameter flag is set before
        // listeners are notified.
        parametersChanged = true;
        notifyDataChanged(7);
    }

    public final TXYZ getRadius() {
        return radius;
    }

    public final TXYZ getInclination() {
        return inclination;
    }

    public final TXYZ getAzimuth() {
        return azimuth;
    }

    public final void setInclination(TXYZ value) {
        if (zMath.compare(this.inclination, value) == 0) {
            return;
        }
        inclination = value;

        parametersChanged = true;
        notifyDataChanged(7);
    }

    public final void setAzimuth(TXYZ value) {
        if (yMath.compare(azimuth, value) == 0) {
            return;
        }
        azimuth = value;

        parametersChanged = true;
        notifyDataChanged(7);
    }

}
