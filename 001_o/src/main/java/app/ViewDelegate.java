/*
 * Contract for the delegate views obtain from a service container, exposing a 3D chart's series
 * and selected series, three axes, viewport, renderer, object map, modifiers, overlay and
 * settings.
 */
package app;

import com.ixvevio.charting3d.model.ChartModifier3DCollection;
import com.ixvevio.charting3d.model.RenderableSeries3DCollection;

public interface ViewDelegate extends SurfaceComponent, SurfaceServices, SurfaceInput, SurfaceStorage {
    RenderableSeries3DCollection getRenderableSeries();

    SurfaceViewport getViewport();

    SurfaceRenderer getRenderer();

    SurfaceAxis getYAxis();

    SurfaceObjectMap getObjectMap();

    ChartModifier3DCollection getChartModifiers();

    RenderableSeries3DCollection getSelectedRenderableSeries();

    SurfaceOverlay getOverlay();

    SurfaceSettings getSettings();

    SurfaceAxis getZAxis();

    SurfaceAxis getXAxis();
}
