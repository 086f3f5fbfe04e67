/*
 * Maps between a flat row-major index and column and row pairs; with xSize 4, index 9 is row 2,
 * column 1, and getIndex(1, 2) returns 9.
 */
package o;

public class IndexMapper {

    public final int ySize;
    public final int xSize;
    public final int size;

    public IndexMapper(int xSize, int ySize) {
        this.ySize = ySize;
        this.xSize = xSize;
        this.size = xSize * ySize;
    }

    public final int getRow(int index) {
        return index / xSize;
    }

    public final int getColumn(int index) {
        return index % xSize;
    }

    public final int getIndex(int column, int row) {
        return row * xSize + column;
    }
}
