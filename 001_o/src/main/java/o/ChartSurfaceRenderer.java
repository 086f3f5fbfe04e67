/*
 * Draws one frame of a chart surface as a render layer. draw takes the surface's read lock and
 * opens a validation log, and renderChecked checks the surface. bindSurface then detaches,
 * validates, reattaches and measures the axes, and binds series and annotations to them while
 * handles are held open. Only after that are axes and series bound for the frame and the layers
 * drawn. Drawing goes through an optional render session, then an offscreen buffer holding the
 * background, axis renders, series and icon, and finally the axes themselves. The buffer, vertex
 * array, render state and deferred list are instance fields reused by every frame.
 */
package o;

import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.drawing.common.BrushStyle;

import android.graphics.Rect;

import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public final class ChartSurfaceRenderer implements Layer
{
    /**
     * Holds the series that asked for deferred drawing during the current drawSeries call. It is
     * always emptied before drawSeries returns.
     */
    private final ArrayList<ChartSeries> deferredSeries = new ArrayList<ChartSeries>();
    /**
     * Every axis's renderWith in drawAxes shares this state, which is flushed and reset once per
     * frame.
     */
    private final RenderState renderState = new RenderState();
    /**
     * Reused icon vertex buffer of 8 x,y pairs, filled in drawContent.
     */
    private final float[] vertices = new float[4 * 4];
    private final ChartSurface surface;
    /**
     * Offscreen canvas wrapper that drawToBuffer opens over the host rect for the series-area
     * content.
     */
    private final CanvasWrapper buffer = new CanvasWrapper();
    /**
     * Created in attach for non-GL surfaces only; it is null for GL surfaces and after detach.
     */
    private RenderSession renderSession;
    /**
     * Recorded at attach and passed to each frame's ValidationLog, where bindAnnotations reads it
     * as log.isGl.
     */
    private boolean isGlSurface;

    public ChartSurfaceRenderer(ChartSurface surface)
    {
        this.surface = surface;
    }

    @Override
    public void attach(RenderSurface state)
    {

        isGlSurface = state.isGlSurface();
        // Only a non-GL surface gets a render session. On a GL surface it stays null and
        // drawRenderSession does nothing.
        renderSession = isGlSurface ? null : new RenderSession(surface);
    }

    @Override
    public void detach(RenderSurface state)
    {
        if(renderSession != null)
        {
            renderSession.release();
            // Clearing the field makes a repeated detach a no-op and lets a later attach create a
            // fresh session.
            renderSession = null;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // A size change only requests a redraw. The new size is read from the render context on
        // the next frame.
        surface.invalidate();
    }

    @Override
    public void draw(RenderContext context, RenderParams renderContext)
    {
        // The read lock is held for the whole frame, including validation and drawing. Any
        // exception is reported rather than rethrown, and the finally block releases the lock even
        // then.
        final Lock surfaceLock = surface.getSurfaceLock().readLock();
        // The lock is taken before the try, so the unlock in finally runs only once the lock is
        // held.
        surfaceLock.lock();

        try
        {
            // The log is closed before the catch and finally run, so closing it happens while the
            // lock is still held.
            try (ValidationLog log = new ValidationLog(isGlSurface))
            {
                renderChecked(context, renderContext, log);
            }
        }
        catch (java.lang.Exception e)
        {
            // Failures, including those thrown while closing the log, go to the debug logger, and
            // the frame ends without drawing more.
            IxveVioDebugLogger.instance().handleException(e);
        }
        finally
        {
            surfaceLock.unlock();
        }
    }

    /**
     * draw calls this with the read lock held and the log open.
     */
    void renderChecked(RenderContext context, RenderParams renderContext, ValidationLog log)
    {
        // This must run first. It guarantees non-null, non-empty axis collections and non-null
        // viewport and layout managers, and bindSurface dereferences all of them without further
        // checks.
        if (!validateSurface(surface, log)) return;

        // The scope closes when binding and drawing finish or throw, which ends the hold on new
        // frame requests.
        try (UpdateScope ignored = surface.beginUpdate())
        {
            // This size comes from the outer context, not from the host rect later used for the
            // buffer.
            int width = context.getWidth();
            int height = context.getHeight();

            // Elements are bound and drawn only when the axes passed validation and the measured
            // viewport is at least 2x2.
            if (bindSurface(surface, log, width, height))
            {
                bindElements(renderContext, log);
                drawLayers(context, renderContext);
            }
        }
        catch (java.lang.Exception e)
        {
            // Errors from binding and drawing are logged here while the lock and log are still
            // held, so draw's own catch sees only failures from validation, log setup or closing
            // the log.
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    private void drawLayers(RenderContext context, RenderParams renderContext)
    {
        // Phases are announced in a fixed order: 0 before the render session, 1 before buffered
        // content, 2 before axes, and 3 after everything.
        surface.notifyDrawPhase(context, renderContext, 0);
        drawRenderSession(context, renderContext);

        surface.notifyDrawPhase(context, renderContext, 1);
        drawToBuffer(context, renderContext);

        surface.notifyDrawPhase(context, renderContext, 2);
        // Axis collections draw directly on the outer context rather than on the buffer, with the
        // x collection before the y collection.
        drawAxisCollections(context, renderContext);

        surface.notifyDrawPhase(context, renderContext, 3);
    }

    private void drawAxisCollections(RenderContext context, RenderParams renderContext)
    {
        drawAxisCollection(context, renderContext, surface.getXAxes());
        drawAxisCollection(context, renderContext, surface.getYAxes());
    }

    private void drawToBuffer(RenderContext context, RenderParams renderContext)
    {
        Rect rect = surface.getSurfaceHost().getRect();
        // The frame is sized from the host rect, so drawContent reads width and height from the
        // buffer rather than from the outer context.
        buffer.begin(context, rect, true);
        // drawContent receives the buffer, so everything it draws goes into the buffer, not onto
        // the outer context.
        drawContent(buffer, renderContext);
        buffer.end();
    }

    private static void drawAxisCollection(RenderContext context, RenderParams renderContext, AxisCollection axes)
    {
        // The count is read once before the loop, so the collection must not change size while its
        // axes draw.
        int count = axes.size();

        for (int i = 0; i < count; i++)
        {
            ChartAxis axis = axes.get(i);
            axis.draw(context, renderContext);
        }
    }

    private void drawRenderSession(RenderContext context, RenderParams renderContext)
    {
        if (renderSession != null)
        {
            renderSession.draw(context, renderContext);
        }
    }

    private void drawContent(RenderContext context, RenderParams renderContext)
    {
        int width = context.getWidth();
        int height = context.getHeight();

        BrushStyle brush = surface.getBackgroundBrush();

        // The background covers the full buffer from 0,0 and is skipped when the brush is missing
        // or hidden.
        if (brush != null && brush.isVisible())
        {
            context.fillRect(0, 0, width, height, renderContext.getPaint(brush));
        }

        // Order within the buffer is background, then axis renders, then series, with the icon
        // last.
        drawAxes(context, renderContext);
        drawSeries(context, renderContext);

        Icon icon = surface.getIcon();

        if (icon != null && icon.isVisible())
        {
            // The texture's size sets the inset, and getTexture is called on every frame the icon
            // is shown.
            Texture texture = renderContext.getTexture(icon);
            float iconSize = texture.getSize();
            // The icon is inset by half its texture size on each side. For example, a size of 32
            // on a 200x100 buffer gives left = top = 16, right = 184 and bottom = 84.
            float spacing = iconSize / 2;
            float left = spacing;
            float top = spacing;
            float right = width - left;
            float bottom = height - top;

            // The 16 floats are 8 x,y pairs: (0,top), (width,top), (0,bottom), (width,bottom),
            // (left,top), (left,bottom), (right,top), (right,bottom). The array is an instance
            // field and is overwritten on every draw.
            vertices[+0] = 0;
            vertices[+1] = top;
            vertices[+2] = width;
            vertices[+3] = top;

            vertices[+4] = 0;
            vertices[+5] = bottom;
            vertices[+6] = width;
            vertices[+7] = bottom;

            vertices[+8] = left;
            vertices[+9] = top;
            vertices[10] = left;
            vertices[11] = bottom;

            vertices[12] = right;
            vertices[13] = top;
            vertices[14] = right;
            vertices[15] = bottom;

            // The count argument is 16, the full array length in floats.
            context.drawTriangles(vertices, 0, 4 * 4, texture);
        }
    }

    private void drawSeries(RenderContext context, RenderParams renderContext)
    {
        RenderableSeriesCollection series = surface.getRenderableSeries();

        // A null or empty collection draws nothing and leaves the deferred list untouched.
        if (ListUtils.isNullOrEmpty(series)) return;

        try
        {
            // The count is read once, so series added during the loop are not drawn in this frame.
            int count = series.size();

            for (int i = 0; i < count; i++)
            {
                ChartSeries rs = series.get(i);

                if (rs != null)
                {
                    // Deferred series are drawn after all other series, in their original relative
                    // order. Null entries are skipped.
                    if (rs.requiresDeferredDraw())
                    {
                        deferredSeries.add(rs);
                    }
                    else
                    {
                        rs.draw(context, renderContext);
                    }
                }
            }

            // For example, if series A and C draw at once and B and D are deferred, they draw in
            // the order A, C, B, D.
            int deferredCount = deferredSeries.size();

            for (int i = 0; i < deferredCount; i++)
            {
                ChartSeries rs = deferredSeries.get(i);
                rs.draw(context, renderContext);
            }
        }
        finally
        {
            // The list is cleared even when a draw throws, so no stale series carry over into the
            // next frame.
            deferredSeries.clear();
        }
    }

    private void drawAxes(RenderContext context, RenderParams renderContext)
    {
        try
        {
            // X axes render first, then y axes, all into the one shared render state.
            AxisCollection xAxes = surface.getXAxes();
            int xAxesCount = xAxes.size();

            for (int i = 0; i < xAxesCount; i++)
            {
                ChartAxis axis = xAxes.get(i);
                axis.renderWith(context, renderContext, renderState);
            }

            AxisCollection yAxes = surface.getYAxes();
            int yAxesCount = yAxes.size();

            for (int i = 0; i < yAxesCount; i++)
            {
                ChartAxis axis = yAxes.get(i);
                axis.renderWith(context, renderContext, renderState);
            }
        }
        finally
        {
            // Flush and reset run even if an axis throws, so the shared render state starts empty
            // on the next frame.
            renderState.flush(context, renderContext);
            renderState.reset();
        }
    }

    static boolean bindSurface(ChartSurface surface, ValidationLog log, int width, int height) throws java.lang.Exception
    {
        // renderChecked calls this only after validateSurface passed, so the axis collections and
        // both managers read here are known to be non-null.
        RenderableSeriesCollection series = surface.getRenderableSeries();
        AxisCollection xAxes = surface.getXAxes();
        AxisCollection yAxes = surface.getYAxes();
        ViewportManager viewportManager = surface.getViewportManager();
        LayoutManager layoutManager = surface.getLayoutManager();
        AnnotationCollection annotations = surface.getAnnotations();

        // Visible series keep an open handle until binding finishes. The AxisScope is nested
        // inside and closes first.
        try (SeriesScope seriesScope = new SeriesScope(series))
        {
            // Every axis is detached before validation. If validation fails they are not
            // reattached, so on an invalid frame they stay detached.
            resetAxes(xAxes, yAxes, viewportManager);

            boolean axesValid = validateAxes(series, xAxes, yAxes, log);

            if (axesValid)
            {
                // Axes are reattached only after validation succeeds, x axes before y axes.
                prepareAxes(xAxes, yAxes, viewportManager);

                // The layout manager measures from the outer context size that renderChecked
                // passes in.
                ViewportSize viewportSize = layoutManager.measure(width, height);

                boolean viewportValid = validateViewport(viewportSize, log);

                if (viewportValid)
                {
                    try (AxisScope axisScope = new AxisScope(xAxes, yAxes))
                    {
                        // The log is given the viewport only after the viewport passed validation.
                        log.setViewport(viewportSize);

                        // Each axis validates itself while handles are held open, before any
                        // series or annotation is bound to it.
                        validateAxisCollection(xAxes, log);
                        validateAxisCollection(yAxes, log);

                        // Series are bound before annotations.
                        bindSeries(series, xAxes, yAxes, log);
                        bindAnnotations(annotations, xAxes, yAxes, log);
                    }
                }

                // True only when the axes are valid and the viewport is at least 2x2.
                return viewportValid;
            }

            // When the axes are invalid, this returns false without measuring, so the layout
            // manager is never asked for a size.
            return false;
        }
    }

    /**
     * Attaches every axis, visible or not, through the direction-specific call: attachXAxis for x
     * axes and attachYAxis for y axes.
     */
    private static void prepareAxes(AxisCollection xAxes, AxisCollection yAxes, ViewportManager manager)
    {
        int xAxesCount = xAxes.size();

        for (int i = 0; i < xAxesCount; i++)
        {
            ChartAxis axis = xAxes.get(i);
            manager.attachXAxis(axis);
        }

        int yAxesCount = yAxes.size();

        for (int i = 0; i < yAxesCount; i++)
        {
            ChartAxis axis = yAxes.get(i);
            manager.attachYAxis(axis);
        }
    }

    /**
     * Undoes prepareAxes with a single detachAxis call for both directions, and runs on every
     * frame before validation.
     */
    private static void resetAxes(AxisCollection xAxes, AxisCollection yAxes, ViewportManager manager)
    {
        int xAxesCount = xAxes.size();

        for (int i = 0; i < xAxesCount; i++)
        {
            ChartAxis axis = xAxes.get(i);
            manager.detachAxis(axis);
        }

        int yAxesCount = yAxes.size();

        for (int i = 0; i < yAxesCount; i++)
        {
            ChartAxis axis = yAxes.get(i);
            manager.detachAxis(axis);
        }
    }

    private static boolean validateAxes(RenderableSeriesCollection series, AxisCollection xAxes, AxisCollection yAxes, ValidationLog log)
    {
        // The result depends only on the axis check. Missing or hidden series produce warnings but
        // never stop rendering.
        boolean allAxesAreVisible = ListUtils.anyMatch(xAxes, AXIS_VISIBLE) && ListUtils.anyMatch(yAxes, AXIS_VISIBLE);
        boolean hasSeries = !ListUtils.isNullOrEmpty(series);
        // Because of the short circuit, anyMatch runs on the series only when the collection is
        // non-null and non-empty.
        boolean anySeriesDrawable = hasSeries && ListUtils.anyMatch(series, SERIES_VISIBLE);

        if(!allAxesAreVisible)
            log.addError("VisibleRange on one or more X or Y Axes is null, zero or undefined.");

        if (!hasSeries)
            log.addWarning("IxveVioSurface.RenderableSeries collection is null or empty. Please ensure that you have set some ChartSeries with ChartSeries.DataSeries assigned, or you have set ChartAxis.VisibleRange for all axes in order to view a blank chart.");

        // This is also false when the collection is empty, so an empty collection yields both
        // warnings.
        if (!anySeriesDrawable)
            log.addWarning("None of the IxveVioSurface.RenderableSeries has a DataSeries assigned");

        return allAxesAreVisible;
    }

    private static boolean validateSurface(ChartSurface surface, ValidationLog log)
    {
        RenderSurface surfaceState = surface.getRenderSurface();
        AxisCollection xAxes = surface.getXAxes();
        AxisCollection yAxes = surface.getYAxes();
        ViewportManager viewportManager = surface.getViewportManager();
        LayoutManager layoutManager = surface.getLayoutManager();

        // Checks run in order and only the first failure is logged. Later checks may assume that
        // the earlier ones passed.
        if (surfaceState == null)
        {
            log.addError("IxveVioSurface.RenderSurface is null. Please ensure either the default RenderSurface is set, or a custom one has been assigned to IxveVioSurface.RenderSurface");
            return false;
        }
        else if (xAxes == null || yAxes == null)
        {
            log.addError("IxveVioSurface.XAxes or IxveVioSurface.YAxes property is null. Please ensure that the IxveVioSurface.XAxes and IxveVioSurface.YAxes properties have been set, e.g. check for binding errors if using MVVM");
            return false;
        }
        else if (xAxes.isEmpty())
        {
            log.addError("IxveVioSurface has no XAxes. Please ensure IxveVioSurface.XAxis is set, or IxveVioSurface.XAxes has at least one axis");
            return false;
        }
        else if (yAxes.isEmpty())
        {
            log.addError("IxveVioSurface has no YAxes. Please ensure IxveVioSurface.YAxis is set, or IxveVioSurface.YAxes has at least one axis");
            return false;
        }
        else if(viewportManager == null)
        {
            log.addError("IxveVioSurface.ViewportManager is null. Please ensure either the default ViewportManager is set, or a custom one has been assigned to IxveVioSurface.ViewportManager");
            return false;
        }
        else if(layoutManager == null)
        {
            log.addError("IxveVioSurface.LayoutManager is null. Please ensure either the default LayoutManager is set, or a custom one has been assigned to IxveVioSurface.LayoutManager");
            return false;
        }

        // The series and annotation collections are not checked here.
        return true;
    }

    private static boolean validateViewport(ViewportSize viewportSize, ValidationLog log)
    {
        // Both dimensions must be at least 2. For example, 1x500 is rejected and 2x2 is accepted.
        boolean valid = viewportSize.width >= 2 && viewportSize.height >= 2;
        if (!valid) log.addError("IxveVioSurface Viewport Size is not valid (e.g. 0 sized)");
        return valid;
    }

    private static void validateAxisCollection(AxisCollection collection, ValidationLog log)
    {
        int count = collection.size();

        for (int i = 0; i < count; i++)
        {
            ChartAxis axis = collection.get(i);
            // Every axis validates, visible or hidden, and all of them report into the same log.
            axis.validate(log);
        }
    }
    
    private static void bindSeries(RenderableSeriesCollection series, AxisCollection xAxes, AxisCollection yAxes, ValidationLog log)
    {
        // Each series is looked up by its axis ids, and the loop runs over all series regardless
        // of visibility.
        int seriesCount = series.size();

        for (int i = 0; i < seriesCount; i++)
        {
            ChartSeries rs = series.get(i);
            
            String xId = rs.getXAxisId();
            String yId = rs.getYAxisId();
            
            // A null lookup result is treated as a missing axis.
            ChartAxis xAxis = xAxes.getAxisById(xId);
            ChartAxis yAxis = yAxes.getAxisById(yId);
            
            // A series with a missing axis is skipped. One warning is logged per missing axis, so
            // two are logged if both are missing. A null id is printed as "null".
            if(xAxis == null || yAxis == null)
            {
                // For example, a series whose x id resolves but whose y id does not logs only the
                // Y axis warning and is not bound.
                if(xAxis == null) log.addWarning(String.format("Could not draw a renderable series of type %s. XAxis with Id == %s doesn't exist. Please ensure that the XAxisId property is set to a valid value.", rs.getClass().getSimpleName(), xId != null ? xId : "null"));
                if(yAxis == null) log.addWarning(String.format("Could not draw a renderable series of type %s. YAxis with Id == %s doesn't exist. Please ensure that the YAxisId property is set to a valid value.", rs.getClass().getSimpleName(), yId != null ? yId : "null"));
            }
            else
            {
                rs.bindAxes(xAxis, yAxis, log);
            }
        }
    }
    
    private static void bindAnnotations(AnnotationCollection annotations, AxisCollection xAxes, AxisCollection yAxes, ValidationLog log)
    {
        boolean hasBelowChartAnnotations = false;

        // The size is read again on every iteration instead of being cached.
        for (int i = 0; i < annotations.size(); i++)
        {
            // Annotations are resolved the same way as series. When an axis is missing,
            // setAxisEntries is not called, so the annotation's entries stay as they were.
            ChartAnnotation annotation = annotations.get(i);

            String xId = annotation.getXAxisId();
            String yId = annotation.getYAxisId();

            ChartAxis xAxis = xAxes.getAxisById(xId);
            ChartAxis yAxis = yAxes.getAxisById(yId);

            if(xAxis == null || yAxis == null)
            {
                if(xAxis == null) log.addWarning(String.format("Could not draw an annotation of type %s. XAxis with Id == %s doesn't exist. Please ensure that the XAxisId property is set to a valid value.", annotation.getClass().getSimpleName(), xId != null ? xId : "null"));
                if(yAxis == null) log.addWarning(String.format("Could not draw an annotation of type %s. YAxis with Id == %s doesn't exist. Please ensure that the YAxisId property is set to a valid value.", annotation.getClass().getSimpleName(), yId != null ? yId : "null"));
            }
            else
            {
                annotation.setAxisEntries(xAxis, yAxis);
            }

            // This is recorded whether or not the annotation's axes were found.
            hasBelowChartAnnotations |= annotation.getSurface() == AnnotationSurfaceEnum.BelowChart;
        }

        // This is checked once after the loop, so at most one error is logged however many
        // annotations use BelowChart.
        if (hasBelowChartAnnotations && log.isGl)
        {
            log.addError("One of the annotations uses AnnotationSurfaceEnum.BelowChart which is not supported by RenderSurfaceGL. To fix this please try to use AnnotationSurfaceEnum.AboveChart for all annotations or switch to RenderSurface or GLTextureView by calling setRenderSurface() on chart instance");
        }
    }

    /**
     * validateAxes uses this to require at least one visible axis in each direction.
     */
    private static final ItemMatcher<ChartAxis> AXIS_VISIBLE = new ItemMatcher<ChartAxis>()
    {
        @Override
        public boolean matches(ChartAxis axis)
        {
            return isAxisVisible(axis);
        }

        public boolean isAxisVisible(ChartAxis axis)
        {
            return axis.isVisible();
        }
    };

    /**
     * Visibility test behind validateAxes' warning that no series is drawable.
     */
    private static final ItemMatcher<ChartSeries> SERIES_VISIBLE = new ItemMatcher<ChartSeries>()
    {
        @Override
        public boolean matches(ChartSeries series)
        {
            return isSeriesVisible(series);
        }

        public boolean isSeriesVisible(ChartSeries series)
        {
            return series.isVisible();
        }
    };

    private void bindElements(RenderParams renderContext, ValidationLog log) throws java.lang.Exception
    {
        // Binding runs only after bindSurface returned true, so the axes are attached and the
        // viewport is valid.
        ChartSurface surface = this.surface;

        // Items are bound in this order: X axes, then Y axes, then series.
        bindAll(surface.getXAxes(), renderContext, log);
        bindAll(surface.getYAxes(), renderContext, log);
        bindAll(surface.getRenderableSeries(), renderContext, log);
    }

    private static void bindAll(List<? extends Bindable> bindable, RenderParams renderContext, ValidationLog log)
    {
        // Every element must be non-null, and the count is read once before the loop.
        int count = bindable.size();

        for(int i = 0; i < count; i++)
        {
            Bindable item = bindable.get(i);

            item.bind(renderContext, log);
        }
    }

    /**
     * Holds an open handle on every non-null axis for the inner try block in bindSurface, and
     * releases them on close.
     */
    static class AxisScope implements AutoCloseable
    {
        private final ArrayList<Handle> handles;

        @Override
        public void close() throws java.lang.Exception
        {
            // Release follows acquisition order, x axes first, and clearing the list means a
            // second close releases nothing.
            int count = handles.size();
            
            for(int i = 0; i < count; i++)
            {
                Handle handle = handles.get(i);
                handle.release();
            }
            
            handles.clear();
        }

        private AxisScope(AxisCollection xAxes, AxisCollection yAxes)
        {
            int xCount = xAxes.size();
            // For example, 2 x axes and 1 y axis give a capacity of 3.
            int yCount = yAxes.size();

            // Capacity is sized for every axis. Null axes are skipped, so fewer handles may be
            // held.
            handles = new ArrayList<>(xCount + yCount);

            for(int i = 0; i < xCount; i++)
            {
                ChartAxis item = xAxes.get(i);

                if(item != null)
                {
                    Handle handle = item.acquire();
                    handles.add(handle);
                    // The handle is added to the list before it is opened.
                    handle.open();
                }
            }

            for(int i = 0; i < yCount; i++)
            {
                ChartAxis item = yAxes.get(i);

                if(item != null)
                {
                    Handle handle = item.acquire();
                    handles.add(handle);
                    handle.open();
                }
            }
        }
    }
    
    /**
     * Holds an open handle on every visible series for the whole outer try in bindSurface,
     * including axis validation and measuring, and releases them when that try ends.
     */
    static class SeriesScope implements AutoCloseable
    {
        private final ArrayList<Handle> handles;
        
        public SeriesScope(RenderableSeriesCollection series)
        {
            int seriesCount = series.size();
            // Capacity counts all series even though hidden ones add no handle. For example, 5
            // series with 2 hidden hold 3 handles.
            handles = new ArrayList<>(seriesCount);
            
            for(int i = 0; i < seriesCount; i++)
            {
                ChartSeries item = series.get(i);
                
                // Only non-null, visible series get a handle. The same visibility filter is used
                // in validateAxes.
                if(item != null && item.isVisible())
                {
                    Handle handle = item.acquire();
                    handles.add(handle);
                    handle.open();
                }
            }
        }

        @Override
        public void close() throws java.lang.Exception
        {
            int count = handles.size();
            
            for(int i = 0; i < count; i++)
            {
                Handle handle = handles.get(i);
                // Handles are released in the order they were acquired. Clearing the list
                // afterwards means a second close releases nothing.
                handle.release();
            }
            
            handles.clear();
        }
    }
}
