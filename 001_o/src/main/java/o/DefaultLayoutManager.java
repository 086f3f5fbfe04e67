package o;

import com.ixvevio.core.IServiceContainer;

import java.util.ArrayList;

/**
 * Keeps the surface's x and y axes apart, in the order they joined.
 */
public class DefaultLayoutManager implements LayoutManager {
    private final ArrayList<ChartAxis> xAxes = new ArrayList<>();
    private final ArrayList<ChartAxis> yAxes = new ArrayList<>();
    private IServiceContainer services;

    protected DefaultLayoutManager() {
    }

    @Override
    public void attachTo(IServiceContainer services) {
        this.services = services;
    }

    @Override
    public void detach() {
        services = null;
    }

    @Override
    public void attachAxis(ChartAxis axis, boolean isXAxis) {
        ListUtils.addIfAbsent(isXAxis ? xAxes : yAxes, axis);
    }

    @Override
    public void detachAxis(ChartAxis axis) {
        xAxes.remove(axis);
        yAxes.remove(axis);
    }

    public static class Builder {
        public DefaultLayoutManager build() {
            return new DefaultLayoutManager();
        }
    }
}
