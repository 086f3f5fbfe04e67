/*
 * Mutable pixel sizes that a layout manager's measure writes; clear sets all four fields back to
 * zero.
 */
package charting;

/**
 * What the layout manager measured for an axis: the thickness of its ticks, labels and title, and
 * their total.
 */
public final class AxisLayoutState {
    public int ticksSize;
    public int labelsSize;
    public int titleSize;
    public int axisSize;

    public void clear() {
        ticksSize = 0;
        labelsSize = 0;
        titleSize = 0;
        axisSize = 0;
    }
}
