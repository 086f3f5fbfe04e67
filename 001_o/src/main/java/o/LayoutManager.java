package o;

import com.ixvevio.core.IServiceContainer;

/**
 * Places a surface's axes around its series area.
 */
public interface LayoutManager extends SurfaceHost {
    void attachTo(IServiceContainer services);

    void detach();

    void attachAxis(ChartAxis axis, boolean isXAxis);

    void detachAxis(ChartAxis axis);

    /**
     * Lays the axes out around the series area for a surface of the given size, and gives the
     * series area's size.
     */
    ViewportSize measure(int width, int height);
}
