/*
 * The series area is sized to the full width and height passed to measure, and that same size is
 * returned. The axis lists only record which axes are attached. The constructor is protected, so
 * instances come from the Builder or a subclass.
 */
package o;

import com.ixvevio.core.IServiceContainer;

import java.util.ArrayList;

/**
 * Keeps the surface's x and y axes apart, in the order they joined. The series area takes the
 * whole surface: the axes are drawn over its edges.
 */
public class DefaultLayoutManager implements LayoutManager {
    private final ArrayList<ChartAxis> xAxes = new ArrayList<>();
    private final ArrayList<ChartAxis> yAxes = new ArrayList<>();
    private IServiceContainer services;
    private final android.graphics.Rect area = new android.graphics.Rect();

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
        // Duplicates are checked only in the chosen list, so an axis attached once as x and once
        // as y ends up in both lists.
        ListUtils.addIfAbsent(isXAxis ? xAxes : yAxes, axis);
    }

    @Override
    public void detachAxis(ChartAxis axis) {
        // Removed from both lists, since the call does not say which kind of axis it was.
        xAxes.remove(axis);
        yAxes.remove(axis);
    }

    public static class Builder {
        public DefaultLayoutManager build() {
            return new DefaultLayoutManager();
        }
    }

    @Override
    public ViewportSize measure(int width, int height) {
        // The Rect is reused and returned by getRect, so a caller holding it sees the effect of
        // later measure calls too.
        area.set(0, 0, width, height);
        // E.g. measure(800, 600) sets the rect to 0, 0, 800, 600 and reports 800 by 600.
        return new ViewportSize(width, height);
    }

    @Override
    public android.graphics.Rect getRect() {
        return area;
    }
}
