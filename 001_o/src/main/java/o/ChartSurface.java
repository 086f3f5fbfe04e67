/*
 * Describes the surface the renderer draws. It has a read-write lock whose read side is held for a
 * frame, x and y axis collections, the renderable series and annotations, and the viewport and
 * layout managers that attach axes and measure the viewport. It also has a render surface whose
 * presence is checked before each frame. It exposes zoom, bitmap export, and the views, layers and
 * listeners around the plot. A frame runs inside beginUpdate, calls notifyDrawPhase at each stage,
 * and reads getBackgroundBrush and getIcon while content is drawn.
 */
package o;

import android.graphics.Bitmap;

import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

import java.util.concurrent.locks.ReadWriteLock;

/**
 * A 2D chart surface (see ChartView): its axes, series, annotations and the managers that lay
 * them out and zoom them.
 */
public interface ChartSurface {
    /**
     * The renderer holds the read lock for a whole frame, so any code that takes the write lock
     * waits for a frame already in progress.
     */
    ReadWriteLock getSurfaceLock();

    AxisCollection getXAxes();

    AxisCollection getYAxes();

    RenderableSeriesCollection getRenderableSeries();

    RenderableSeriesCollection getRenderableSeriesBuffer();

    AnnotationCollection getAnnotations();

    ViewportManager getViewportManager();

    void setViewportManager(ViewportManager viewportManager);

    LayoutManager getLayoutManager();

    void setLayoutManager(LayoutManager layoutManager);

    /**
     * When this returns null, the renderer logs an error and skips the frame.
     */
    RenderSurface getRenderSurface();

    void setRenderSurface(RenderSurface renderSurface);

    void setRenderedListener(RenderedListener renderedListener);

    BrushStyle getRenderableSeriesAreaFillStyle();

    PenStyle getRenderableSeriesAreaBorderStyle();

    void zoomExtents();

    void zoomExtentsX();

    void zoomExtentsY();

    void animateZoomExtents(long duration);

    void animateZoomExtentsX(long duration);

    void animateZoomExtentsY(long duration);

    void onRenderCompleted(RenderPassData data, RenderPassState state, int status);

    Bitmap exportToBitmap();

    /**
     * Holds back requests for new frames while a frame is drawn.
     */
    UpdateScope beginUpdate();

    /**
     * Told as a frame passes each drawing phase (0 before the series area, 1 before the series,
     * 2 before the axes, 3 at the end).
     */
    void notifyDrawPhase(RenderContext context, RenderParams params, int phase);

    /**
     * The renderer sizes its offscreen content buffer from this host's rect.
     */
    SurfaceHost getSurfaceHost();

    /**
     * The renderer fills the whole buffer with this brush, but only when it is non-null and
     * visible.
     */
    BrushStyle getBackgroundBrush();

    Icon getIcon();

    void invalidate();

    com.ixvevio.charting.model.ChartModifierCollection getChartModifiers();

    ChartTitleView getTitleView();

    LegendLayout getLegendLayout();

    LayerView getViewportView();

    LayerView getGridView();

    OverlayView getOverlayView();

    void addAnnotationView(ViewProvider annotation);

    void removeAnnotationView(ViewProvider annotation);

    void invalidateElement();

    /**
     * The layer annotations above the series are placed in.
     */
    PlotArea getPlotArea();

    /**
     * The layer annotations below the series are placed in.
     */
    PlotArea getPlotAreaBelow();

    com.ixvevio.charting.strategyManager.CoordinateSystem getCoordinateSystem();

    android.content.Context getContext();

    int getWidth();

    int getHeight();

    com.ixvevio.core.framework.UpdateSuspender suspendUpdates();

    ThemeProvider getThemeProvider();

    VisibleRangeChangeListener getVisibleRangeChangeListener();

    charting.AxisAlignmentChangeListener getAxisAlignmentChangeListener();

    void addModifierSurface(charting.AxisModifierSurface modifierSurface);

    void removeModifierSurface(charting.AxisModifierSurface modifierSurface);
}
