/*
 * Builds a parametric 3D series over a 2D parameter grid supplied by the parent class. For each
 * grid point, it evaluates three scalar functions of the point's x and y parameters, passes all
 * three results to each of three mappers to get typed values, and stores those as doubles through
 * the parent's coordinate calculators. fillValues sizes the three output lists to the grid size
 * before writing, so index i in each list belongs to the same grid point.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

public class TripleSeriesBuilder<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends ParametricSeriesBuilder<TX, TY, TZ> {

    private final Function2D xFunc;
    private final Function2D yFunc;
    private final Function2D zFunc;
    private final Function3D<TX> xMapper;
    private final Function3D<TY> yMapper;
    private final Function3D<TZ> zMapper;

    public TripleSeriesBuilder(Class<TX> xValueType, Class<TY> yValueType, Class<TZ> zValueType, int resolutionX, int resolutionY,
                               Function2D xFunc, Function2D yFunc, Function2D zFunc,
                               Function3D<TX> xMapper, Function3D<TY> yMapper, Function3D<TZ> zMapper) {
        // Default parameter ranges are x from 0 to 2π and y from 0 to π, a full turn and a half
        // turn of angle.
        this(xValueType, yValueType, zValueType, resolutionX, resolutionY, xFunc, yFunc, zFunc, xMapper, yMapper, zMapper, 0., 2 * Math.PI, 0., Math.PI);
    }
    public TripleSeriesBuilder(Class<TX> xValueType, Class<TY> yValueType, Class<TZ> zValueType, int resolutionX, int resolutionY,
                               Function2D xFunc, Function2D yFunc, Function2D zFunc,
                               Function3D<TX> xMapper, Function3D<TY> yMapper, Function3D<TZ> zMapper, double minXCoord, double maxXCoord, double minYCoord, double maxYCoord) {
        super(xValueType, yValueType, zValueType, resolutionX, resolutionY, minXCoord, maxXCoord, minYCoord, maxYCoord);
        this.xFunc = xFunc;
        this.yFunc = yFunc;
        this.zFunc = zFunc;
        this.xMapper = xMapper;
        this.yMapper = yMapper;
        this.zMapper = zMapper;
    }

    @Override
    protected void fillValues(DoubleValues xValues, DoubleValues yValues, DoubleValues zValues) {
        int rxyCount = grid.size;
        xValues.setSize(rxyCount);
        yValues.setSize(rxyCount);
        zValues.setSize(rxyCount);

        // The arrays are read after setSize, since resizing may replace the backing arrays.
        double[] xCoords = xValues.getItemsArray();
        double[] yCoords = yValues.getItemsArray();
        double[] zCoords = zValues.getItemsArray();
        for (int i = 0; i < rxyCount; i++) {
            // The flat index i is split into grid column and row indices, which are then turned
            // into parameter values.
            int ix = grid.xIndexAt(i);
            int iy = grid.yIndexAt(i);

            double x = grid.xValueAt(ix);
            double y = grid.yValueAt(iy);

            double value2DX = xFunc.apply(x, y);
            double value2DZ = zFunc.apply(x, y);
            double value2DY = yFunc.apply(x, y);

            // Mappers receive the x, y and z function results in that order
            TX xVal = xMapper.apply(value2DX, value2DY, value2DZ);
            TY yVal = yMapper.apply(value2DX, value2DY, value2DZ);
            TZ zVal = zMapper.apply(value2DX, value2DY, value2DZ);

            // Each typed value goes back to a double through the matching calculator, so the
            // mappers' types only need to be convertible there.
            xCoords[i] = this.xCoordinateCalculator.toDouble(xVal);
            yCoords[i] = this.yCoordinateCalculator.toDouble(yVal);
            zCoords[i] = this.zCoordinateCalculator.toDouble(zVal);
        }
    }

    /**
     * Maps the three function results to one typed coordinate value.
     */
    public interface Function3D<T extends Comparable<T>> {
        T apply(double x, double y, double z);
    }
    /**
     * A scalar function of the two grid parameters.
     */
    public interface Function2D {
        double apply(double x, double y);
    }
}
