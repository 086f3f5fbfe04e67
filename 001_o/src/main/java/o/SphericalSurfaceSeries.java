/*
 * Places a surface grid on an ellipsoid, with separate radii for x, y and z: each point's u angle
 * turns around the vertical axis and its v angle runs from top to bottom. fillCoordinates writes
 * the Cartesian points, and the three update range methods compute axis bounds; the x and z bounds
 * add the per-cell grid value to the radius and treat every point as lying on the equator. A
 * radius setter marks the data changed and notifies listeners unless the new value compares equal.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

public class SphericalSurfaceSeries<TXZ extends Comparable<TXZ>, TY extends Comparable<TY>> extends SurfaceGridSeries<TXZ, TY> {
    /**
     * Radii default to 1; these initializers run after the superclass constructor returns, so
     * xMath, yMath and zMath must already be set by then.
     */
    private TXZ x = (TXZ) xMath.fromDouble((double) 1);
    private TXZ z = (TXZ) zMath.fromDouble((double) 1);
    private TY y = (TY) yMath.fromDouble((double) 1);

    // u spans a full turn, v half a turn
    public SphericalSurfaceSeries(Class<TXZ> xzClass, Class<TY> yClass, int uSize, int vSize) {
        this(xzClass, yClass, uSize, vSize, 0.0d, 6.283185307179586d, 0.0d, 3.141592653589793d);
    }

    @Override
    protected void updateXRange(ValueRange<TXZ> range) {
        int count = grid.size;
        double sin = Math.sin(1.5707963267948966d);
        // Min starts at the type's maximum and max at its minimum so the first point replaces
        // both; an empty grid leaves that inverted pair.
        TXZ min = xMath.getMaxValue();
        TXZ max = xMath.getMinValue();
        for (int i = 0; i < count; i++) {
            int uIndex = grid.uIndex(i);
            int vIndex = grid.vIndex(i);
            double angle = grid.uAngle(uIndex);
            Comparable offset = gridValues.getValue(uIndex, vIndex);
            ValueMath math = xMath;
            // sin(pi/2) is 1, so this is (x + offset) times cos u; with x = 1 and offset 0, u = 0
            // gives 1 and u = pi gives -1, so the range is about -1 to 1.
            TXZ value = (TXZ) math.multiply((Comparable) math.add(this.x, offset), Math.cos(angle) * sin);
            min = xMath.min(min, value);
            max = xMath.max(max, value);
        }
        range.setMinMax(min, max);
    }

    @Override
    protected void fillCoordinates(DoubleValues xValues, DoubleValues yValues, DoubleValues zValues) {
        int count = grid.size;
        double xRadius = xMath.toDouble(this.x);
        double zRadius = zMath.toDouble(this.z);
        double yRadius = yMath.toDouble(this.y);
        // The arrays are fetched after setSize so the writes below go to storage sized for count.
        xValues.setSize(count);
        yValues.setSize(count);
        zValues.setSize(count);
        double[] xs = xValues.getItemsArray();
        double[] ys = yValues.getItemsArray();
        double[] zs = zValues.getItemsArray();
        for (int i = 0; i < count; i++) {
            int uIndex = grid.uIndex(i);
            int vIndex = grid.vIndex(i);
            double uAngle = grid.uAngle(uIndex);
            double vAngle = grid.vAngle(vIndex);
            // With u = 0 and v = pi/2 the point is (xRadius, 0, 0); v = 0 gives the top (0,
            // yRadius, 0) whatever u is.
            xs[i] = xRadius * Math.sin(vAngle) * Math.cos(uAngle);
            ys[i] = Math.cos(vAngle) * yRadius;
            zs[i] = zRadius * Math.sin(vAngle) * Math.sin(uAngle);
        }
    }

    @Override
    protected void updateYRange(ValueRange<TY> range) {
        int count = grid.size;
        double radius = yMath.toDouble(this.y);
        double min = Double.MAX_VALUE;
        double max = -1.7976931348623157E308d;
        for (int i = 0; i < count; i++) {
            int vIndex = grid.vIndex(i);
            // Y ignores u and the grid values: as v goes from 0 to pi it runs from radius down to
            // minus radius.
            double value = Math.cos(grid.vAngle(vIndex)) * radius;
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        range.setMinMaxDouble(min, max);
    }

    @Override
    protected void updateZRange(ValueRange<TXZ> range) {
        int count = grid.size;
        double sin = Math.sin(1.5707963267948966d);
        TXZ min = zMath.getMaxValue();
        TXZ max = zMath.getMinValue();
        for (int i = 0; i < count; i++) {
            int uIndex = grid.uIndex(i);
            int vIndex = grid.vIndex(i);
            double angle = grid.uAngle(uIndex);
            Comparable offset = gridValues.getValue(uIndex, vIndex);
            ValueMath math = zMath;
            TXZ value = (TXZ) math.multiply((Comparable) math.add(this.z, offset), Math.sin(angle) * sin);
            min = zMath.min(min, value);
            max = zMath.max(max, value);
        }
        range.setMinMax(min, max);
    }

    /**
     * Equal values return early without notifying; setX and setZ raise change code 5 while setY
     * raises 7.
     */
    public final void setX(TXZ txz) {
        if (xMath.compare(this.x, txz) == 0) {
            return;
        }
        this.x = txz;
        dataChanged = true;
        notifyChanged(5);
    }

    public final TXZ getX() {
        return this.x;
    }

    public final void setY(TY ty) {
        if (yMath.compare(this.y, ty) == 0) {
            return;
        }
        this.y = ty;
        dataChanged = true;
        notifyChanged(7);
    }

    public final TY getY() {
        return this.y;
    }

    public final void setZ(TXZ txz) {
        if (zMath.compare(this.z, txz) == 0) {
            return;
        }
        this.z = txz;
        dataChanged = true;
        notifyChanged(5);
    }

    public final TXZ getZ() {
        return this.z;
    }

    public SphericalSurfaceSeries(Class<TXZ> xzClass, Class<TY> yClass, int uSize, int vSize, double uStart, double uEnd, double vStart, double vEnd) {
        super(xzClass, yClass, uSize, vSize, uStart, uEnd, vStart, vEnd);
    }
}
