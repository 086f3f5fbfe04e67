package o;

import com.ixvevio.core.IServiceContainer;

/**
 * Places a surface's axes around its series area.
 */
public interface LayoutManager {
    void attachTo(IServiceContainer services);

    void detach();

    void attachAxis(ChartAxis axis, boolean isXAxis);

    void detachAxis(ChartAxis axis);
}
