/*
 * Contract for a manager that is attached to a service container and later detached, that zooms
 * axes to the data's extents at once or animated over a duration, and that attaches or detaches
 * individual axes.
 */
package o;

import com.ixvevio.core.IServiceContainer;

/**
 * Sets the visible ranges of a surface's axes: zoom to the extents of the data, at once or
 * animated.
 */
public interface ViewportManager {
    void attachTo(IServiceContainer services);

    void detach();

    void zoomExtents();

    void zoomExtentsX();

    void zoomExtentsY();

    void animateZoomExtents(long duration);

    void animateZoomExtentsX(long duration);

    void animateZoomExtentsY(long duration);

    /**
     * Takes an axis into the frame being drawn, setting its range if it follows the data.
     */
    void attachXAxis(ChartAxis axis);

    void attachYAxis(ChartAxis axis);

    void detachAxis(ChartAxis axis);
}
