/*
 * Contract for a full chart surface. On top of the core surface operations it exposes the axes,
 * series, annotations, modifiers, styles and settings. It lets the layout manager, render surface
 * and viewport manager be replaced, and it adds and removes surface listeners.
 */
package app;
import o.ChartContainer;

import androidx.annotation.NonNull;

import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.model.ChartModifierCollection;
import com.ixvevio.charting.model.RenderableSeriesCollection;

public interface ChartSurface extends ChartSurfaceCore, ChartContainer, ChartRenderable {
    @NonNull
    AnnotationCollection getAnnotations();

    @NonNull
    ChartModifierCollection getChartModifiers();

    @NonNull
    RenderableSeriesCollection getRenderableSeries();

    @NonNull
    AreaStyle getBorderStyle();

    void setLayoutManager(@NonNull ChartLayoutManager layoutManager);

    @NonNull
    ChartLayoutManager getLayoutManager();

    @NonNull
    RenderDataFactory getRenderPassDataFactory();

    void setRenderSurface(@NonNull ChartRenderSurface renderSurface);

    @NonNull
    ChartRenderSurface getRenderSurface();

    /**
     * Takes a single rendered listener, unlike addListener and removeListener, which add and
     * remove surface listeners one at a time.
     */
    void setRenderedListener(@NonNull SurfaceRenderedListener renderedListener);

    @NonNull
    ChartViewportManager getViewportManager();

    void setViewportManager(@NonNull ChartViewportManager viewportManager);

    @NonNull
    SurfaceSettings getSettings();

    @NonNull
    AreaStyle getBackgroundStyle();

    void removeListener(@NonNull SurfaceListener listener);

    @NonNull
    RenderContext getRenderContext();

    @NonNull
    SurfaceStyle getSurfaceStyle();

    @NonNull
    AxisCollection getXAxes();

    @NonNull
    AxisCollection getYAxes();

    @NonNull
    RenderableSeriesCollection getSelectedRenderableSeries();

    void addListener(@NonNull SurfaceListener listener);

    /**
     * Draws the surface into the given target with the given options; the meaning of index is left
     * to each implementation.
     */
    void render(@NonNull RenderTarget renderTarget, @NonNull RenderOptions renderOptions, int index);
}
