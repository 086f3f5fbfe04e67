/*
 * Extends ChartSeries with a layout call that takes two int arrays and two floats, and with a
 * scale setter.
 */
package o;

/**
 * A series that lays its columns out in a group (counts and indices per point, column width,
 * spacing) and takes its column width in pixels.
 */
public interface GroupedColumnSeries extends ChartSeries
{
    void layoutItems(final int[] p0, final int[] p1, final float p2, final float p3);
    
    void setScale(final float p0);
}
