/*
 * Stores one y value per grid cell in a flat array, and every write sends a y-changed notice to
 * the observers. Reads and writes go through the same bounds check.
 */
package com.ixvevio.charting3d.model.dataSeries.grid;

import com.ixvevio.charting3d.model.dataSeries.DataSeries3DBase;

/**
 * A 3D data series on a uniform x/z grid: one y value for each cell of an xSize by zSize grid,
 * all zero to begin with. The value types name the types of x, y and z; the grid keeps y as double.
 */
public class UniformGridDataSeries3D<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends DataSeries3DBase {
    private final int xSize;
    private final int zSize;
    private final double[] yValues;

    public UniformGridDataSeries3D(Class<TX> xType, Class<TY> yType, Class<TZ> zType, int xSize, int zSize) {
        this.xSize = xSize;
        this.zSize = zSize;
        this.yValues = new double[xSize * zSize];
    }

    public final int getXSize() {
        return xSize;
    }

    public final int getZSize() {
        return zSize;
    }

    public final double getYAt(int x, int z) {
        return yValues[index(x, z)];
    }

    /**
     * Sets the y value of cell (x, z); a cell outside the grid throws IndexOutOfBoundsException.
     */
    public final void updateYAt(int x, int z, double y) {
        yValues[index(x, z)] = y;
        // Each write notifies at once, so setting many cells sends one notice per cell.
        notifyChanged(2);
    }

    private int index(int x, int z) {
        // The check runs before any write, so a bad cell changes nothing and notifies no one.
        if (x < 0 || x >= xSize || z < 0 || z >= zSize) {
            throw new IndexOutOfBoundsException("cell (" + x + ", " + z + ") is outside the " + xSize + " by " + zSize + " grid");
        }
        // Row-major with x varying fastest: in a 3-wide grid, cell (2, 1) is slot 1 * 3 + 2 = 5.
        return z * xSize + x;
    }
}
