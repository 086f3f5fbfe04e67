/*
 * Callback that receives axis properties together with two axis alignment values.
 */
package o;

import com.ixvevio.charting.visuals.axes.AxisAlignment;

public interface AxisAlignmentListener {
    void onAxisAlignmentChanged(AxisProperties axisProperties, AxisAlignment axisAlignment, AxisAlignment axisAlignment2);
}
