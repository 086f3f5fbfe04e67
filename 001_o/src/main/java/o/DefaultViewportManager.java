/*
 * Zooms by asking each axis of the ChartSurface found in the service container to fit its data,
 * either at once or animated over a duration, with the X axes handled before the Y axes. The zoom
 * methods read the surface's axis lists on every call, so axes added to the surface later are
 * included.
 */
package o;

import com.ixvevio.core.IServiceContainer;

/**
 * Zooms the axes of the surface it is attached to; detached, it does nothing. It keeps the axes
 * of the frame being drawn.
 */
public class DefaultViewportManager implements ViewportManager {
    private final java.util.ArrayList<ChartAxis> frameAxes = new java.util.ArrayList<>();
    private ChartSurface surface;

    @Override
    public void attachTo(IServiceContainer services) {
        // If the surface found here is null, every zoom call does nothing until attachTo is called
        // again.
        surface = services.getService(ChartSurface.class);
    }

    @Override
    public void detach() {
        surface = null;
    }

    @Override
    public void zoomExtents() {
        zoomExtentsX();
        zoomExtentsY();
    }

    @Override
    public void zoomExtentsX() {
        if (surface != null) {
            for (ChartAxis axis : surface.getXAxes()) {
                axis.zoomExtents();
            }
        }
    }

    @Override
    public void zoomExtentsY() {
        if (surface != null) {
            for (ChartAxis axis : surface.getYAxes()) {
                axis.zoomExtents();
            }
        }
    }

    @Override
    public void animateZoomExtents(long duration) {
        // Both directions get the same duration.
        animateZoomExtentsX(duration);
        animateZoomExtentsY(duration);
    }

    @Override
    public void animateZoomExtentsX(long duration) {
        if (surface != null) {
            for (ChartAxis axis : surface.getXAxes()) {
                axis.animateZoomExtents(duration);
            }
        }
    }

    @Override
    public void animateZoomExtentsY(long duration) {
        if (surface != null) {
            for (ChartAxis axis : surface.getYAxes()) {
                axis.animateZoomExtents(duration);
            }
        }
    }

    @Override
    public void attachXAxis(ChartAxis axis) {
        // X and y axes share one list, and attaching the same axis twice still leaves a single
        // entry.
        ListUtils.addIfAbsent(frameAxes, axis);
    }

    @Override
    public void attachYAxis(ChartAxis axis) {
        ListUtils.addIfAbsent(frameAxes, axis);
    }

    @Override
    public void detachAxis(ChartAxis axis) {
        // Removing an axis that was never attached leaves the list unchanged.
        frameAxes.remove(axis);
    }
}
