/*
 * An Android view group that hosts a 2D Cartesian chart, built from a layout of title, legend,
 * grid, viewport, overlay and annotation-container children plus one render surface chosen by a
 * styled attribute. It holds collections of x axes, y axes, renderable series, annotations and
 * chart modifiers; each collection setter hands the old and new collection to a holder object. The
 * layout manager, viewport manager and render surface setters detach the old component and attach
 * the new one under a surface lock, then post an invalidation. Messages from the shared message
 * channel and render-pass callbacks lead back to invalidation, zooming or listener calls, and
 * touches pass through the modifiers in order. Construction order matters: the managers, renderer
 * and collections are set before the render surface, because attaching the surface notifies the
 * axis and series collections.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.draravel.guidanz.R;

import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Chart view which hosts axes, renderable series, annotations and chart modifiers
 * and draws them on a render surface.
 */
public class ChartView extends ChartViewBase implements ChartSurface {

    /**
     * Static, so it is shared by every instance; it is passed as the mode when the render surface
     * is added as a child in setRenderSurface.
     */
    static int surfaceMode = 1;

    private ChartTitleView titleView;
    private OverlayView overlayView;
    private LayerView gridView;
    private LayerView viewportView;
    private com.ixvevio.charting.model.RenderableSeriesCollection renderableSeries;
    /**
     * Created once and never replaced; it is handed to the series holder and exposed through
     * getRenderableSeriesBuffer, separate from the replaceable renderableSeries collection.
     */
    private final com.ixvevio.charting.model.RenderableSeriesCollection renderableSeriesBuffer = new com.ixvevio.charting.model.RenderableSeriesCollection();
    private com.ixvevio.charting.model.AxisCollection xAxes;
    private com.ixvevio.charting.model.AxisCollection yAxes;
    private com.ixvevio.charting.model.ChartModifierCollection chartModifiers;

    /**
     * @see #getRenderSurface()
     */
    private RenderSurface renderSurface;

    /**
     * @see #getViewportManager()
     */
    private ViewportManager viewportManager;
    /**
     * Created in initView before the first render surface is set, because setRenderSurface passes
     * this renderer to the new surface.
     */
    private Layer renderer;

    /**
     * @see #getLayoutManager()
     */
    private LayoutManager layoutManager;
    private com.ixvevio.charting.model.AnnotationCollection annotations;
    /**
     * Taken from the service container in initView; used to post size and render messages and to
     * receive invalidate and zoom-extents messages.
     */
    private MessageChannel messageChannel;

    private RenderedListener renderedListener;

    private LegendLayoutView legendView;

    private AnnotationContainerView container;

    /**
     * Read from the styled attributes before initView runs; the one-argument constructor skips
     * that step, so it stays 0 and createRenderSurface falls to its default case.
     */
    private int surfaceType = 0;

    /**
     * One listener built on this view that both area-style properties below report their changes
     * to.
     */
    protected final InvalidatingListener axisListener = new InvalidatingListener(this);

    protected final ObservableProperty<BrushStyle> backgroundStyle = new SimpleObservableProperty<BrushStyle>(axisListener);

    protected final ObservableProperty<PenStyle> borderStyle = new SimpleObservableProperty<PenStyle>(axisListener);

    /**
     * Passed to measureAxes for both axis collections and then posted itself, all in
     * onSizeChanged.
     */
    private final SizeChangedMessage measureListener = new SizeChangedMessage(this);

    /**
     * Posted on the message channel only when a render pass completes with status 3.
     */
    private final RenderedMessage layoutListener = new RenderedMessage(this);

    /**
     * The holders receive the old and new collection whenever a setter swaps one; the 0 to 3
     * values tell the four holders apart.
     */
    private final CollectionHolder<ChartSeries> renderableSeriesHolder = new BufferedCollectionHolder<ChartSeries>(this, 0, renderableSeriesBuffer, 4);

    /**
     * The x holder gets true and the y holder false, matching the flag that setLayoutManager
     * passes to attachAxis for x and y axes.
     */
    private final CollectionHolder<ChartAxis> xAxesHolder = new AxisCollectionHolder(this, 1, true);

    private final CollectionHolder<ChartAxis> yAxesHolder = new AxisCollectionHolder(this, 2, false);

    private final CollectionHolder<ChartAnnotation> annotationsHolder = new CollectionHolder<ChartAnnotation>(this, 3);

    /**
     * Returned by getSurfaceLock; one instance lives for the life of the view.
     */
    private final ReadWriteLock surfaceLock = new ReentrantReadWriteLock();

    public ChartView(Context context) {
        super(context);
        initView(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initView because initView creates the render surface from
        // surfaceType.
        readAttributes(context, attrs, 0);
        initView(context);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Passes the key to LicenseChecker.validateLicense, which may throw, so callers must handle
     * the exception.
     */
    public static void setRuntimeLicenseKey(String key) throws java.lang.Exception {
        LicenseChecker.validateLicense(key);
    }

    public static void setRuntimeLicenseKeyFromResource(Context context, int licenseRawResourceId) throws java.lang.Exception {
        InputStream is = context.getResources().openRawResource(licenseRawResourceId);
        // The "\A" delimiter matches only at the start of input, so next() returns the whole raw
        // resource as one string.
        String key = new Scanner(is).useDelimiter("\\A").next();
        setRuntimeLicenseKey(key);
    }

    public static void setRuntimeLicenseKeyFromResource(Context context, String licenseRawResourceName) throws java.lang.Exception {
        // getIdentifier returns 0 when no raw resource has that name, and opening resource id 0
        // then throws from openRawResource.
        int licenseRawResourceId = context.getResources()
                .getIdentifier(licenseRawResourceName, "raw", context.getPackageName());
        setRuntimeLicenseKeyFromResource(context, licenseRawResourceId);
    }

    @Override
    public void setRenderedListener(RenderedListener renderedListener) {
        this.renderedListener = renderedListener;
    }

    @Override
    public final void setLayoutManager(LayoutManager layoutManager) {

        // Identity check: setting the current manager again does no detach or attach work and
        // posts no invalidation.
        if (this.layoutManager == layoutManager) {
            return;
        }

        try (SurfaceLock synchronizeSurface = acquireSurfaceLock()) {
            // The old manager first releases every x and y axis and then detaches itself; null
            // axis collections are skipped, which is the case during construction because initView
            // sets the layout manager before the axes.
            if (this.layoutManager != null) {
                if (xAxes != null) {
                    for (ChartAxis axis : xAxes) {
                        this.layoutManager.detachAxis(axis);
                    }
                }
                if (yAxes != null) {
                    for (ChartAxis axis : yAxes) {
                        this.layoutManager.detachAxis(axis);
                    }
                }
                this.layoutManager.detach();
            }

            this.layoutManager = layoutManager;

            if (layoutManager != null) {
                // The new manager is attached to the services before any axis is handed to it; x
                // axes are attached with true and y axes with false.
                layoutManager.attachTo(services);
                if (xAxes != null) {
                    for (ChartAxis axis : xAxes) {
                        this.layoutManager.attachAxis(axis, true);
                    }
                }
                if (yAxes != null) {
                    for (ChartAxis axis : yAxes) {
                        this.layoutManager.attachAxis(axis, false);
                    }
                }
            }

            postInvalidateView();

        } catch (java.lang.Exception e) {
            // Any exception is handed to the debug logger instead of propagating, and
            // try-with-resources closes the surface lock either way.
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    @Override
    public final void setViewportManager(ViewportManager viewportManager) {

        if (this.viewportManager == viewportManager) {
            return;
        }

        // Unlike setLayoutManager, exceptions propagate here; the finally block still releases the
        // lock.
        SurfaceLock synchronizeSurface = acquireSurfaceLock();
        try {
            if (this.viewportManager != null) {
                this.viewportManager.detach();
            }

            this.viewportManager = viewportManager;

            if (this.viewportManager != null) {
                this.viewportManager.attachTo(services);
            }

            postInvalidateView();
        } finally {
            synchronizeSurface.release();
        }
    }

    @Override
    public final void setRenderSurface(RenderSurface renderSurface) {

        if (this.renderSurface == renderSurface) {
            return;
        }

        SurfaceLock synchronizeSurface = acquireSurfaceLock();
        try {
            if (this.renderSurface != null) {
                // The old surface's renderer is cleared before it is removed from the view tree,
                // so the old surface keeps no link to this chart's renderer.
                this.renderSurface.setRenderer(null);
            }

            // Both the removal and the add take the old or new surface as given, which may be
            // null.
            ViewGroupUtils.removeViewIfChild(this, this.renderSurface);
            this.renderSurface = renderSurface;
            ViewGroupUtils.addViewTo(this, this.renderSurface, surfaceMode);

            if (this.renderSurface != null) {
                this.renderSurface.setRenderer(renderer);
            }

            postInvalidateView();
        } finally {
            synchronizeSurface.release();
        }

        // Runs after the lock is released and only when the surface really changed, telling every
        // x axis, y axis and series that the surface is new.
        attachCollections();
    }

    public final void setRenderableSeriesAreaBorderStyle(PenStyle borderStyle) {
        // Both style setters write to properties that report to axisListener.
        this.borderStyle.setValue(borderStyle);
    }

    public final void setRenderableSeriesAreaFillStyle(BrushStyle backgroundStyle) {
        this.backgroundStyle.setValue(backgroundStyle);
    }

    public final void setXAxes(com.ixvevio.charting.model.AxisCollection value) {

        // Identity comparison; on the first call from initView the holder receives a null old
        // collection.
        if (xAxes == value) {
            return;
        }

        com.ixvevio.charting.model.AxisCollection oldValue = xAxes;
        xAxes = value;

        xAxesHolder.onCollectionReplaced(oldValue, xAxes);
    }

    public final void setYAxes(com.ixvevio.charting.model.AxisCollection value) {

        if (yAxes == value) {
            return;
        }

        com.ixvevio.charting.model.AxisCollection oldValue = yAxes;
        yAxes = value;

        yAxesHolder.onCollectionReplaced(oldValue, yAxes);
    }

    public final void setRenderableSeries(com.ixvevio.charting.model.RenderableSeriesCollection value) {

        if (renderableSeries == value) {
            return;
        }

        com.ixvevio.charting.model.RenderableSeriesCollection oldValue = renderableSeries;
        renderableSeries = value;

        renderableSeriesHolder.onCollectionReplaced(oldValue, renderableSeries);
    }

    public final void setChartModifiers(com.ixvevio.charting.model.ChartModifierCollection value) {
        // Unlike the other collection setters there is no identity check here; initChartModifiers
        // applies its own guard.
        initChartModifiers(value);
    }

    public final void setAnnotations(com.ixvevio.charting.model.AnnotationCollection value) {

        if (annotations == value) {
            return;
        }

        com.ixvevio.charting.model.AnnotationCollection oldValue = annotations;
        annotations = value;

        annotationsHolder.onCollectionReplaced(oldValue, annotations);
    }

    @Override
    public final ReadWriteLock getSurfaceLock() {
        return surfaceLock;
    }

    @Override
    public final com.ixvevio.charting.model.RenderableSeriesCollection getRenderableSeries() {
        return renderableSeries;
    }

    @Override
    public final com.ixvevio.charting.model.RenderableSeriesCollection getRenderableSeriesBuffer() {
        return renderableSeriesBuffer;
    }

    @Override
    public final com.ixvevio.charting.model.AxisCollection getXAxes() {
        return xAxes;
    }

    @Override
    public final com.ixvevio.charting.model.AxisCollection getYAxes() {
        return yAxes;
    }

    @Override
    public final com.ixvevio.charting.model.AnnotationCollection getAnnotations() {
        return annotations;
    }

    @Override
    public final com.ixvevio.charting.model.ChartModifierCollection getChartModifiers() {
        return chartModifiers;
    }

    @Override
    public final ViewportManager getViewportManager() {
        return viewportManager;
    }

    @Override
    public final LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public final RenderSurface getRenderSurface() {
        return renderSurface;
    }

    @Override
    public final ChartTitleView getTitleView() {
        return titleView;
    }

    @Override
    public final LegendLayout getLegendLayout() {
        return legendView;
    }

    @Override
    public final LayerView getViewportView() {
        return viewportView;
    }

    @Override
    public final OverlayView getOverlayView() {
        return overlayView;
    }

    @Override
    public final LayerView getGridView() {
        return gridView;
    }

    @Override
    public final BrushStyle getRenderableSeriesAreaFillStyle() {
        return backgroundStyle.getValue();
    }

    @Override
    public final PenStyle getRenderableSeriesAreaBorderStyle() {
        return borderStyle.getValue();
    }

    @Override
    public void animateZoomExtents(long startTime) {
        // All zoom calls delegate to the viewport manager, so they need a non-null manager;
        // initView installs a DefaultViewportManager, but setViewportManager also accepts null.
        viewportManager.animateZoomExtents(startTime);
    }

    @Override
    public void animateZoomExtentsX(long startTime) {
        viewportManager.animateZoomExtentsX(startTime);
    }

    @Override
    public void animateZoomExtentsY(long startTime) {
        viewportManager.animateZoomExtentsY(startTime);
    }

    @Override
    public void zoomExtentsX() {
        viewportManager.zoomExtentsX();
    }

    @Override
    public void zoomExtentsY() {
        viewportManager.zoomExtentsY();
    }

    @Override
    public void addAnnotationView(ViewProvider annotation) {
        // A null provider is ignored; otherwise its view is added to or removed from the
        // annotation container, the same view returned by getPlotArea.
        if (annotation != null) {
            container.addView(annotation.getView());
        }
    }

    @Override
    public void removeAnnotationView(ViewProvider annotation) {
        if (annotation != null) {
            container.removeView(annotation.getView());
        }
    }

    @Override
    public void onRenderCompleted(RenderPassData data, RenderPassState state, int status) {
        // Status 3 is the only status that posts the rendered message; every status is still
        // forwarded to the listener.
        if (status == 3) {
            messageChannel.post(layoutListener);
        }
        // The field is read into a local once, so a listener cleared on another thread between the
        // null check and the call cannot cause a null dereference.
        RenderedListener listener = renderedListener;
        if (listener != null) {
            listener.onRendered(this, data, state, status);
        }
    }

    @Override
    protected void registerServices(ServiceContainer serviceContainer, Context context) {
        super.registerServices(serviceContainer, context);
        // This view registers itself as the chart surface, then the drawing manager, view helper
        // and modifier event source, so later lookups from services resolve to these instances.
        serviceContainer.registerService(ChartSurface.class, this);
        serviceContainer.registerService(DrawingManager.class,
                new com.ixvevio.charting.visuals.renderableSeries.SeriesDrawingManager());
        serviceContainer.registerService(ChartViewHelper.class, new DefaultChartViewHelper(this));
        serviceContainer.registerService(ModifierEventSource.class, new DefaultModifierEventSource());
        // The listener is added right after registration, so it always works with the event source
        // just created.
        serviceContainer.getService(ModifierEventSource.class)
                .addListener(new ModifierEventListener() {
            @Override
            public void onCollectionEvent(int i, CollectionChangedEventArgs<?> args) {
                // Code 1 starts and code 2 ends a dispatch on the annotations; any other code, or
                // a null annotation collection, does nothing.
                if (i != 1) {
                    if (i == 2 && ChartView.this.annotations != null) {
                        ChartCollectionUtils.dispatchCollectionEventEnd(ChartView.this.annotations,
                                (CollectionChangedEventArgs) args);
                    }
                } else if (ChartView.this.annotations != null) {
                    ChartCollectionUtils.dispatchCollectionEventStart(ChartView.this.annotations,
                            (CollectionChangedEventArgs) args);
                }
            }

            @Override
            public void onEvent(int i) {
                // Same mapping as onCollectionEvent, without event arguments: 1 calls
                // dispatchEventStart and 2 calls dispatchEventEnd.
                if (i != 1) {
                    if (i == 2 && ChartView.this.annotations != null) {
                        ChartCollectionUtils.dispatchEventEnd(ChartView.this.annotations);
                    }
                } else if (ChartView.this.annotations != null) {
                    ChartCollectionUtils.dispatchEventStart(ChartView.this.annotations);
                }
            }
        });
    }

    @Override
    public void applyTheme(ChartTheme rc) {

        super.applyTheme(rc);

        // Theme values are set through setThemeValue rather than setValue, keeping them apart from
        // styles set through the public setters.
        backgroundStyle.setThemeValue(rc.getRenderableSeriesAreaFill());
        borderStyle.setThemeValue(rc.getRenderableSeriesAreaBorder());

        // Each axis is themed and then invalidated by itself; series and non-empty modifier
        // collections are only themed.
        for (ChartAxis axis : xAxes) {
            axis.applyTheme(rc);
            axis.postInvalidateView();
        }
        for (ChartAxis axis : yAxes) {
            axis.applyTheme(rc);
            axis.postInvalidateView();
        }
        for (ChartSeries rs : renderableSeries) {
            rs.applyTheme(rc);
        }

        if (chartModifiers != null && !chartModifiers.isEmpty()) {
            for (ChartModifier item : chartModifiers) {
                item.applyTheme(rc);
            }
        }
    }

    @Override
    public Bitmap exportToBitmap() {
        int width = getWidth();
        int height = getHeight();
        // The bitmap matches the view's current size, so a chart that has not been laid out yet
        // has zero width and height here.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view background is painted first, only when the surface asks for it, so the series
        // drawn by renderTo end up on top of it.
        if (renderSurface.isBackgroundRequired()) {
            Drawable drawable = getBackground();
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }

        renderSurface.renderTo(bitmap);

        // Next take the snapshot of the child views
        for (int i = 1; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int left = view.getLeft();
            int top = view.getTop();
            canvas.save();
            try {
                canvas.translate(left, top);
                view.draw(canvas);
            } finally {
                canvas.restore();
            }
        }
        return bitmap;

    }

    @Override
    public void zoomExtents() {
        viewportManager.zoomExtents();
    }

    /**
     * Deselects every annotation; onTouchEvent calls it before any modifier sees the touch.
     */
    protected void redraw() {

        com.ixvevio.charting.model.AnnotationCollection annotations = getAnnotations();
        if (annotations != null) {
            annotations.deselectAll();
        }

    }

    @Override
    protected void refreshViews() {
        // Only the render surface is invalidated, and nothing happens when there is none, as in
        // edit mode.
        if (renderSurface != null) {
            renderSurface.postInvalidateView();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The current collection is passed back in; initChartModifiers returns at once when it is
        // still initialized and attaches it again otherwise.
        initChartModifiers(chartModifiers);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Pairs with onAttachedToWindow so modifiers are detached while the view is off-window.
        ChartModifierUtils.detachModifiers(chartModifiers);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {

        super.onSizeChanged(w, h, oldW, oldH);

        // Both axis collections are measured and the size message posted while the surface lock is
        // held.
        SurfaceLock synchronizeSurface = acquireSurfaceLock();
        try {
            ChartCollectionUtils.measureAxes(xAxes, measureListener);
            ChartCollectionUtils.measureAxes(yAxes, measureListener);
            messageChannel.post(measureListener);
        } finally {
            synchronizeSurface.release();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs before the touch is passed on.
        redraw();
        // The modifiers take the touch in their order; one that handled it stops the others,
        // unless they receive handled events too.
        final com.ixvevio.core.utility.touch.ModifierTouchEventArgs args = new com.ixvevio.core.utility.touch.ModifierTouchEventArgs(event);
        // Only modifiers derived from ChartModifierBase are offered the touch, and disabled ones
        // are skipped.
        for (ChartModifier modifier : getChartModifiers()) {
            if (modifier instanceof com.ixvevio.charting.modifiers.ChartModifierBase) {
                final com.ixvevio.charting.modifiers.ChartModifierBase touchModifier = (com.ixvevio.charting.modifiers.ChartModifierBase) modifier;
                if (touchModifier.isEnabled() && (!args.isHandled || touchModifier.getReceiveHandledEvents())) {
                    touchModifier.onTouch(args);
                }
            }
        }
        // The touch counts as consumed when either the base view or any modifier marked it
        // handled.
        return super.onTouchEvent(event) || args.isHandled;
    }

    protected void attachCollections() {

        // Each call reads size() on its collection, so this must not run before all three
        // collections are set; initView sets them before creating the surface.
        notifyRenderSurfaceChanged(xAxes);
        notifyRenderSurfaceChanged(yAxes);
        notifyRenderSurfaceChanged(renderableSeries);

    }

    protected RenderSurface createRenderSurface(Context context) {

        // Surface type 1 gives a GLRenderSurface, 2 a TextureRenderSurface, and any other value,
        // including the default 0, a RenderView. Being protected, a subclass may override this
        // choice.
        switch (surfaceType) {
            case 1:
                return new GLRenderSurface(context);
            case 2:
                return new TextureRenderSurface(context);
            default:
                return new RenderView(context);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Values come from the ChartView styleable, with defStyle as the default style attribute
        // and no default style resource.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ChartView, defStyle, 0);
        try {
            surfaceType = a.getInteger(
                    R.styleable.ChartView_surfaceType, 0);
        } finally {
            // The typed array is recycled in finally even if reading the integer throws.
            a.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated straight into this view, so the lookups below find its children
        // by id.
        inflater.inflate(R.layout.chart_view, this, true);

        // The handlers are registered before any setter runs, so invalidations posted during setup
        // reach numberHandler.
        messageChannel = services.getService(MessageChannel.class);
        messageChannel.get(InvalidateMessage.class, numberHandler, true);
        messageChannel.get(ZoomExtentsMessage.class, pojoHandler, true);

        legendView = (LegendLayoutView) findViewById(R.id.legend);
        overlayView = (OverlayView) findViewById(
                R.id.overlay);
        gridView = (LayerView) findViewById(
                R.id.grid);
        viewportView = (LayerView) findViewById(
                R.id.viewport);
        titleView = (ChartTitleView) findViewById(
                R.id.title);

        container = (AnnotationContainerView) findViewById(
                R.id.annotation_container);

        // The managers come first and the renderer next, then the collections, so setRenderSurface
        // later finds a renderer to pass on and non-null collections to notify.
        setViewportManager(new DefaultViewportManager());
        // The axis collections are still null at this point, so setLayoutManager attaches no axes
        // yet; setXAxes and setYAxes hand them over later through their holders.
        setLayoutManager((new DefaultLayoutManager.Builder().build()));
        renderer = new ChartSurfaceRenderer(this);
        setXAxes(new com.ixvevio.charting.model.AxisCollection());
        setYAxes(new com.ixvevio.charting.model.AxisCollection());
        setAnnotations(new com.ixvevio.charting.model.AnnotationCollection());
        setRenderableSeries(new com.ixvevio.charting.model.RenderableSeriesCollection());
        setChartModifiers(new com.ixvevio.charting.model.ChartModifierCollection());

        // The default theme is applied before the surface exists, so the surface is created
        // against already themed axes, series and modifiers.
        ThemeHelper.applyDefaultTheme(this, context);
        // in edit mode no render surface is created
        if (!this.isInEditMode()) {
            setRenderSurface(createRenderSurface(context));
        } else {
            EditModePreview.show(this, context);
        }

        new ClassUtilEmptyIterator().apply(this);
    }

    private void initChartModifiers(com.ixvevio.charting.model.ChartModifierCollection value) {

        com.ixvevio.charting.model.ChartModifierCollectionCore oldModifiers = chartModifiers;

        // nothing to do when the same collection is already set up
        if (oldModifiers == value && oldModifiers != null && oldModifiers.isInitialized())
            return;

        // Both the current and the incoming collection are detached before the incoming one is
        // attached, so a collection passed in twice starts from a detached state.
        ChartModifierUtils.detachModifiers(chartModifiers);
        ChartModifierUtils.detachModifiers(value);

        chartModifiers = value;

        ChartModifierUtils.attachModifiers(services, value);

        postInvalidateView();
    }

    private static void notifyRenderSurfaceChanged(List<? extends RenderSurfaceListener> collection) {

        // The size is read once and elements are taken by index, calling onRenderSurfaceChanged on
        // each in list order.
        int count = collection.size();
        for (int i = 0; i < count; i++) {
            collection.get(i).onRenderSurfaceChanged();
        }
    }

    /**
     * A raw MessageHandler, so handle receives Object and casts it to InvalidateMessage before
     * invalidating this view.
     */
    private final MessageHandler<InvalidateMessage> numberHandler = new MessageHandler() {
        @Override
        public void handle(Object data) {
            onInvalidate((InvalidateMessage) data);
        }

        public void onInvalidate(InvalidateMessage data) {
            ChartView.this.postInvalidateView();
        }
    };

    private final MessageHandler<ZoomExtentsMessage> pojoHandler = new MessageHandler<ZoomExtentsMessage>() {

        @Override
        public void handle(ZoomExtentsMessage data) {
            // A y-only request zooms only the y axes; any other request zooms the full extents
            // through zoomExtents.
            if (data.isYAxisOnly()) {
                ChartView.this.zoomExtentsY();
            } else {
                ChartView.this.zoomExtents();
            }
        }
    };

    @Override
    public void notifyDrawPhase(RenderContext context, RenderParams params, int phase) {
        // The phase number goes to the registered modifier event source; nothing happens when no
        // source is registered.
        final ModifierEventSource events = services.getService(ModifierEventSource.class);
        if (events != null) {
            events.notifyEvent(phase);
        }
    }

    @Override
    public SurfaceHost getSurfaceHost() {
        // The layout manager doubles as the surface host, so this returns null only when the
        // layout manager was set to null.
        return layoutManager;
    }

    @Override
    public BrushStyle getBackgroundBrush() {
        // Returns the same fill style that getRenderableSeriesAreaFillStyle gives, including any
        // theme value.
        return getRenderableSeriesAreaFillStyle();
    }

    /**
     * A 2D surface shows no icon over its content.
     */
    @Override
    public Icon getIcon() {
        return null;
    }

    /**
     * A change of an axis's range redraws the chart.
     */
    private final VisibleRangeChangeListener visibleRangeChangeListener = (axis, oldRange, newRange, isAnimating) -> invalidateElement();

    /**
     * An axis moved to another side: the chart is laid out again.
     */
    private final charting.AxisAlignmentChangeListener axisAlignmentChangeListener = (axis, oldAlignment, oldAutoAlignBottom, newAlignment, newAutoAlignBottom) -> requestLayout();

    @Override
    public void invalidateElement() {
        // Shared by the visible-range listener above, so any axis range change posts an
        // invalidation of the whole view.
        postInvalidateView();
    }

    /**
     * No theme provider is set on this surface; axes keep their own styles.
     */
    @Override
    public ThemeProvider getThemeProvider() {
        return null;
    }

    @Override
    public VisibleRangeChangeListener getVisibleRangeChangeListener() {
        return visibleRangeChangeListener;
    }

    @Override
    public charting.AxisAlignmentChangeListener getAxisAlignmentChangeListener() {
        return axisAlignmentChangeListener;
    }

    @Override
    public void addModifierSurface(charting.AxisModifierSurface modifierSurface) {
        // The modifier surface's view becomes a direct child of this view, so exportToBitmap draws
        // it if it is not the first child.
        addView(modifierSurface.getView());
    }

    @Override
    public void removeModifierSurface(charting.AxisModifierSurface modifierSurface) {
        removeView(modifierSurface.getView());
    }

    @Override
    public PlotArea getPlotArea() {
        // Annotations are placed in the container above the series, while the grid view serves as
        // the area below them.
        return container;
    }

    @Override
    public PlotArea getPlotAreaBelow() {
        return gridView;
    }

    @Override
    public com.ixvevio.charting.strategyManager.CoordinateSystem getCoordinateSystem() {
        // Always Cartesian; nothing on this view changes it.
        return com.ixvevio.charting.strategyManager.CoordinateSystem.Cartesian;
    }
}
