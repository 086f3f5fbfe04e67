/*
 * The immutable width and height of the grid line area, in pixels.
 */
package charting;

/**
 * Where grid lines go: the area of the chart they span, in pixels.
 */
public final class GridLinesContext {
    public final int width;
    public final int height;

    public GridLinesContext(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
