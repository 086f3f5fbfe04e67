/*
 * A callback given the axis together with its old and new alignment and its old and new bottom
 * auto-align flags.
 */
package charting;

import com.ixvevio.charting.visuals.axes.AxisAlignment;

/**
 * Told when an axis moves to another side of the chart.
 */
public interface AxisAlignmentChangeListener {
    void onAxisAlignmentChanged(AxisBase<?> axis, AxisAlignment oldAlignment, boolean oldAutoAlignBottom,
            AxisAlignment newAlignment, boolean newAutoAlignBottom);
}
