/*
 * Android view that draws pie and donut charts as concentric rings, with a render surface layer
 * and a modifier layer stacked in it. It keeps a service registry, subscribes to redraw messages
 * on the message bus held there, and routes renderer callbacks and theme changes to series and
 * modifiers. Sizing properties notify listeners when set. onMeasure picks one square size, and
 * onLayout turns mixed pixel and relative sizes into a pixel radius that each series receives in
 * turn through one shared PieLayoutState. Touch and generic motion events are passed to every
 * registered listener under a lock.
 */
package chart;
import app.PieChartSurface;
import app.PieSeries;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import o.ChartTheme;
import o.ChartView;
import o.CollectionObserver;
import o.FloatProperty;
import o.MessageBus;
import o.MessageChannel;
import o.MessageListener;
import o.ObservableProperty;
import o.RenderedListener;
import o.SizeChangedMessage;
import o.TouchListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting.SizingMode;
import com.ixvevio.charting.model.PieChartModifierCollection;
import com.ixvevio.charting.model.PieRenderableSeriesCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class PieChart extends ChartBase implements PieChartSurface {
    /**
     * Notified by the hole radius mode property; the other three sizing properties report to
     * rendererHolder instead.
     */
    protected final SurfaceChangeListener sliceSizeHolder;
    protected final SurfaceInvalidateListener rendererHolder;
    protected RenderHelper.LayerHolder layerHolder;
    /**
     * Defaults: hole radius 1.0 in Relative mode, series spacing 15 in Absolute mode.
     */
    protected final FloatProperty holeRadiusScope;
    protected final Property<SizingMode> holeRadiusMode;
    protected final FloatProperty seriesSpacingScope;
    protected final Property<SizingMode> seriesSpacingMode;
    /**
     * Reused for every layout pass; onLayout overwrites its unit, spacing, center and radius each
     * time, then grows its radius as it walks the series.
     */
    private final PieLayoutState pieNode;
    private final PieRenderableSeriesCollection pieSeriesCollection;
    private final ServiceRegistry typeKey;
    /**
     * Same counter is handed out by HostAdapter, so the chart and the series observer share one
     * count.
     */
    private final AtomicInteger renderCount;
    /**
     * Guarded by synchronizing on the list itself, in add, remove and both dispatch loops.
     */
    private final ArrayList<TouchListener> touchListeners;
    private final SizeChangedMessage rendererSizeNode;
    private final CollectionObserver<PieSeries> rendererLayoutNode;
    private final MessageListener<RedrawMessage> redrawHandler;
    private RenderedListener renderedListener;
    private PieRenderSurface renderer;
    private ModifierLayout chartWriter;
    private MessageChannel channel;
    private int themeId;
    private PieChartModifierCollection modifiers;
    private PieRenderableSeriesCollection renderableSeries;

    public PieChart(final Context context) {
        super(context);
        this.pieNode = new PieLayoutState();
        this.sliceSizeHolder = new SurfaceChangeListener(this);
        this.rendererHolder = new SurfaceInvalidateListener(this);
        this.holeRadiusScope = new ObservableFloatProperty(this.rendererHolder, 1.0f);
        this.holeRadiusMode = new ObservableProperty<>(this.sliceSizeHolder, SizingMode.Relative);
        this.seriesSpacingScope = new ObservableFloatProperty(this.rendererHolder, 15.0f);
        this.seriesSpacingMode = new ObservableProperty<>(this.rendererHolder, SizingMode.Absolute);
        this.pieSeriesCollection = new PieRenderableSeriesCollection();
        this.typeKey = new DefaultServiceRegistry();
        this.renderCount = new AtomicInteger();
        this.themeId = ThemeManager.defaultThemeId;
        this.touchListeners = new ArrayList<TouchListener>();
        this.rendererSizeNode = new SizeChangedMessage(this);
        // Receives chart callbacks through a HostAdapter rather than the chart itself;
        // setRenderableSeries passes it the old and new collections.
        this.rendererLayoutNode = new SeriesCollectionObserver<>(new HostAdapter(this), 0, this.pieSeriesCollection, 1);
        this.redrawHandler = new MessageListener<RedrawMessage>() {
            @Override
            public void onMessage(final RedrawMessage message) {
                PieChart.this.requestRedraw();
            }
        };
        // Must run last: initialize reads redrawHandler, rendererLayoutNode and the property
        // fields assigned above.
        this.initialize(context);
    }

    /**
     * Same field setup as the single-argument constructor; a change to one constructor has to be
     * repeated in all three.
     */
    public PieChart(final Context context, final AttributeSet set) {
        super(context, set);
        this.pieNode = new PieLayoutState();
        this.sliceSizeHolder = new SurfaceChangeListener(this);
        this.rendererHolder = new SurfaceInvalidateListener(this);
        this.holeRadiusScope = new ObservableFloatProperty(this.rendererHolder, 1.0f);
        this.holeRadiusMode = new ObservableProperty<>(this.sliceSizeHolder, SizingMode.Relative);
        this.seriesSpacingScope = new ObservableFloatProperty(this.rendererHolder, 15.0f);
        this.seriesSpacingMode = new ObservableProperty<>(this.rendererHolder, SizingMode.Absolute);
        this.pieSeriesCollection = new PieRenderableSeriesCollection();
        this.typeKey = new DefaultServiceRegistry();
        this.renderCount = new AtomicInteger();
        this.themeId = ThemeManager.defaultThemeId;
        this.touchListeners = new ArrayList<TouchListener>();
        this.rendererSizeNode = new SizeChangedMessage(this);
        this.rendererLayoutNode = new SeriesCollectionObserver<>(new HostAdapter(this), 0, this.pieSeriesCollection, 1);
        this.redrawHandler = new MessageListener<RedrawMessage>() {
            @Override
            public void onMessage(final RedrawMessage message) {
                PieChart.this.requestRedraw();
            }
        };
        this.initialize(context);
    }

    /**
     * Same field setup as the other two constructors, with a default style attribute passed to the
     * base class.
     */
    public PieChart(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.pieNode = new PieLayoutState();
        this.sliceSizeHolder = new SurfaceChangeListener(this);
        this.rendererHolder = new SurfaceInvalidateListener(this);
        this.holeRadiusScope = new ObservableFloatProperty(this.rendererHolder, 1.0f);
        this.holeRadiusMode = new ObservableProperty<>(this.sliceSizeHolder, SizingMode.Relative);
        this.seriesSpacingScope = new ObservableFloatProperty(this.rendererHolder, 15.0f);
        this.seriesSpacingMode = new ObservableProperty<>(this.rendererHolder, SizingMode.Absolute);
        this.pieSeriesCollection = new PieRenderableSeriesCollection();
        this.typeKey = new DefaultServiceRegistry();
        this.renderCount = new AtomicInteger();
        this.themeId = ThemeManager.defaultThemeId;
        this.touchListeners = new ArrayList<TouchListener>();
        this.rendererSizeNode = new SizeChangedMessage(this);
        this.rendererLayoutNode = new SeriesCollectionObserver<>(new HostAdapter(this), 0, this.pieSeriesCollection, 1);
        this.redrawHandler = new MessageListener<RedrawMessage>() {
            @Override
            public void onMessage(final RedrawMessage message) {
                PieChart.this.requestRedraw();
            }
        };
        this.initialize(context);
    }

    private void initialize(final Context context) {
        // The renderer must exist before the layer holder that wraps it and before requestRedraw,
        // which posts invalidates to it.
        this.renderer = new PieRenderSurface(context, this);
        this.layerHolder = new RenderHelper.LayerHolder(this.renderer);
        this.chartWriter = new ModifierLayout(context);
        this.addLayer(this.renderer);
        this.addLayer(this.chartWriter);
        // The chart is registered under three interface keys so lookups by any of them resolve to
        // this view.
        this.typeKey.register(PieChartSurface.class, this);
        this.typeKey.register(ChartSurface.class, this);
        this.typeKey.register(ChartView.class, this);
        this.typeKey.register(AnimationService.class, new DefaultAnimationService());
        this.typeKey.register(SelectionService.class, new DefaultSelectionService());
        this.typeKey.register(TooltipService.class, new DefaultTooltipService());
        this.typeKey.register(MessageChannel.class, new MessageBus());
        this.typeKey.register(LegendService.class, new DefaultLegendService());
        this.typeKey.register(LabelService.class, new DefaultLabelService(context));
        // The lookup has to follow the MessageChannel registration just above, so the channel is
        // that MessageBus.
        this.channel = this.typeKey.lookup(MessageChannel.class);
        this.channel.subscribe(RedrawMessage.class, this.redrawHandler, true);
        // The renderableSeries field is still null here, so the same-instance check never
        // short-circuits and attachSeries receives null as the previous collection.
        this.setRenderableSeries(new PieRenderableSeriesCollection());
        this.setChartModifiers(new PieChartModifierCollection());
        new SurfaceInitializer().attach(this);
    }

    /**
     * When the same non-null collection comes in again and its an_() is true, nothing happens;
     * otherwise the old and the new collection both pass through clearModifiers before the new one
     * receives the registry and a redraw is requested.
     */
    private void addModifiers(final PieChartModifierCollection pieChartModifierCollection) {
        // nothing to do when this collection is already the attached one
        if (this.modifiers == pieChartModifierCollection && this.modifiers != null && this.modifiers.an_()) {
            return;
        }
        this.clearModifiers(this.modifiers);
        this.clearModifiers(pieChartModifierCollection);
        this.modifiers = pieChartModifierCollection;
        if (pieChartModifierCollection != null) {
            pieChartModifierCollection.JNIDtsCfgAndr_getNativeLibPath(this.typeKey);
        }
        this.requestRedraw();
    }

    /**
     * Does nothing for null or for a collection whose an_() is false.
     */
    private void clearModifiers(final PieChartModifierCollection pieChartModifierCollection) {
        if (pieChartModifierCollection != null && pieChartModifierCollection.an_()) {
            pieChartModifierCollection.JNIDtsCfgAndr_getApkName();
        }
    }

    @Override
    public void addTouchListener(final TouchListener touchListener) {
        Guard.notNull(touchListener, "dispatcher");
        // Dispatch loops hold this same lock, so a listener is never added halfway through a loop.
        synchronized (this.touchListeners) {
            this.touchListeners.add(touchListener);
        }
    }

    @Override
    public void removeTouchListener(final TouchListener touchListener) {
        synchronized (this.touchListeners) {
            this.touchListeners.remove(touchListener);
        }
    }

    @Override
    public final boolean isAttachedToWindowState() {
        return PieRenderContext.isAttached(this);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public final AtomicInteger getRenderCount() {
        return this.renderCount;
    }

    @Override
    public final PieRenderableSeriesCollection getRenderableSeriesInternal() {
        return this.renderableSeries;
    }

    @Override
    public final SizingMode getHoleRadiusMode() {
        return this.holeRadiusMode.getValue();
    }

    @Override
    public void onRendererUpdated(final RenderedMessage renderedMessage) {
        // The message goes to the channel first; the rendered listener, if set, is called
        // afterwards with this chart.
        this.channel.dispatch(renderedMessage);
        if (this.renderedListener != null) {
            this.renderedListener.onRendered(this);
        }
    }

    @Override
    public void onRendererInvalidated(final RenderContext renderContext) {
        this.updateChartWriter();
    }

    @Override
    public final float getHoleRadiusValue() {
        return this.holeRadiusScope.getValue();
    }

    @Override
    public final PieChartModifierCollection getModifiersInternal() {
        return this.modifiers;
    }

    @Override
    public void onModifiersChanged(final ChartTheme theme) {
        // Stored so setTheme can skip re-applying the same theme id.
        this.themeId = theme.getThemeId();
        this.setBackgroundResource(theme.getBackgroundResource());
        final Iterator<PieSeries> iterator = this.renderableSeries.iterator();
        while (iterator.hasNext()) {
            iterator.next().applyTheme(theme);
        }
        // Modifiers are themed only when a non-empty collection is attached; every series is
        // themed regardless.
        if (this.modifiers != null && !this.modifiers.isEmpty()) {
            final Iterator<PieModifier> iterator2 = this.modifiers.iterator();
            while (iterator2.hasNext()) {
                iterator2.next().applyTheme(theme);
            }
        }
    }

    @Override
    public void updateChartWriter() {
        // HostAdapter.requestRedraw also routes here, so observer-driven redraws invalidate the
        // layer holder instead of posting to the renderer.
        RenderHelper.invalidate(this.layerHolder);
    }

    @Override
    public final float getSeriesSpacingValue() {
        return this.seriesSpacingScope.getValue();
    }

    @Override
    public final PieRenderableSeriesCollection getPieSeriesCollection() {
        return this.pieSeriesCollection;
    }

    @Override
    public final SizingMode getSeriesSpacingMode() {
        return this.seriesSpacingMode.getValue();
    }

    @Override
    public final RenderContext getRenderedListenerInternal() {
        // A new context object is built on every call; nothing is cached.
        return new PieRenderContext(this);
    }

    @Override
    public Bitmap getExportBitmap() {
        throw new UnsupportedOperationException("Export isn't supported for pie and donut chart");
    }

    @Override
    public void requestRedraw() {
        // postInvalidate may be called off the UI thread, which suits redraws triggered by bus
        // messages.
        this.renderer.postInvalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Passes the current collection back in; addModifiers returns early when its an_() is
        // true, otherwise it hands the registry to it again.
        this.addModifiers(this.modifiers);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Reverses the attach step; clearModifiers only acts when an_() is true.
        this.clearModifiers(this.modifiers);
    }

    @Override
    public boolean onGenericMotionEvent(final MotionEvent motionEvent) {
        // Every listener sees the event even after an earlier one handled it; the result is the OR
        // of all answers and the base class answer.
        boolean handled = super.onGenericMotionEvent(motionEvent);
        synchronized (this.touchListeners) {
            for (int size = this.touchListeners.size(), i = 0; i < size; ++i) {
                handled |= this.touchListeners.get(i).onGenericMotion(motionEvent);
            }
            return handled;
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final PieRenderableSeriesCollection renderableSeriesInternal = this.getRenderableSeriesInternal();
        final int size = renderableSeriesInternal.size();
        // With no series the layout state is left as it was and no series is laid out.
        if (size <= 0) {
            return;
        }
        final int width = right - left;
        final int height = bottom - top;
        final float centerX = width / 2.0f;
        final float centerY = height / 2.0f;
        // sizes in pixels and sizes in relative units are summed separately
        float absoluteSize = 0.0f;
        float relativeSize = 0.0f;
        float maxOffset = 0.0f;
        for (int i = 0; i < size; ++i) {
            final PieSeries renderableSeries = renderableSeriesInternal.get(i);
            final float seriesSpacingValue = renderableSeries.getSeriesSpacingValue();
            if (renderableSeries.getSeriesSpacingMode() == SizingMode.Relative) {
                relativeSize += seriesSpacingValue;
            }
            else {
                absoluteSize += seriesSpacingValue;
            }
            // The largest value across series is reserved twice from the available half-extent
            // below.
            maxOffset = Math.max(maxOffset, renderableSeries.getRenderCountValue());
        }
        final float holeRadiusValue = this.getHoleRadiusValue();
        final boolean holeRadiusAbsolute = this.getHoleRadiusMode() == SizingMode.Absolute;
        if (holeRadiusAbsolute) {
            absoluteSize += holeRadiusValue;
        }
        else {
            relativeSize += holeRadiusValue;
        }
        final float seriesSpacing = this.getSeriesSpacingValue();
        // Spacing sits between rings only, so n series add n-1 gaps; one series adds none.
        final float totalSpacing = seriesSpacing * (size - 1);
        final boolean spacingAbsolute = this.getSeriesSpacingMode() == SizingMode.Absolute;
        if (spacingAbsolute) {
            absoluteSize += totalSpacing;
        }
        else {
            relativeSize += totalSpacing;
        }
        // pixels per relative unit: the space left after the absolute sizes is shared out
        float unitSize = 50.0f;
        if (relativeSize > 0.0f) {
            unitSize = (Math.min(width, height) / 2.0f - absoluteSize - maxOffset * 2.0f) / relativeSize;
        }
        this.pieNode.relativeUnit = unitSize;
        // Converted to pixels here so the loop below can add it to the radius directly.
        this.pieNode.spacing = (spacingAbsolute ? seriesSpacing : (unitSize * seriesSpacing));
        this.pieNode.center.set(centerX, centerY);
        // Example: relative hole 1.0 gives radius 57.5 for the first series.
        this.pieNode.radius = (holeRadiusAbsolute ? holeRadiusValue : (unitSize * holeRadiusValue));
        renderableSeriesInternal.get(0).layout(this.pieNode);
        // The shared state is mutated, so series j sees the starting radius plus j gaps; in the
        // example, series B gets 57.5 + 15 = 72.5.
        for (int j = 1; j < size; ++j) {
            final PieLayoutState pieNode = this.pieNode;
            pieNode.radius += this.pieNode.spacing;
            renderableSeriesInternal.get(j).layout(this.pieNode);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final PieRenderableSeriesCollection renderableSeriesInternal = this.getRenderableSeriesInternal();
        final int size = renderableSeriesInternal.size();
        if (size > 0) {
            // relative sizes count as 50 pixels when measuring
            float totalSize = 0.0f;
            float maxOffset = 0.0f;
            for (int i = 0; i < size; ++i) {
                final PieSeries renderableSeries = renderableSeriesInternal.get(i);
                totalSize += ((renderableSeries.getSeriesSpacingMode() == SizingMode.Relative) ? 50.0f : renderableSeries.getSeriesSpacingValue());
                maxOffset = Math.max(maxOffset, renderableSeries.getRenderCountValue());
            }
            float sizeWithHole;
            if (this.getHoleRadiusMode() == SizingMode.Absolute) {
                sizeWithHole = totalSize + this.getHoleRadiusValue();
            }
            else {
                sizeWithHole = totalSize + 50.0f;
            }
            // A relative chart spacing counts each gap as 50 times its value; an absolute one
            // counts it in pixels.
            int measuredSize = (int)(sizeWithHole + (size - 1) * this.getSeriesSpacingValue() * ((this.getSeriesSpacingMode() == SizingMode.Absolute) ? 1 : 50) + maxOffset);
            // Mode 0 is MeasureSpec.UNSPECIFIED: when both specs are unspecified the computed size
            // stands; when only one is, the other spec decides; otherwise the smaller of the two
            // results is taken. View.getDefaultSize returns the spec size for AT_MOST and EXACTLY.
            if (View.MeasureSpec.getMode(widthMeasureSpec) != 0 || View.MeasureSpec.getMode(heightMeasureSpec) != 0) {
                if (View.MeasureSpec.getMode(widthMeasureSpec) == 0) {
                    measuredSize = View.getDefaultSize(measuredSize, heightMeasureSpec);
                }
                else if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
                    measuredSize = View.getDefaultSize(measuredSize, widthMeasureSpec);
                }
                else {
                    measuredSize = Math.min(View.getDefaultSize(measuredSize, widthMeasureSpec), View.getDefaultSize(measuredSize, heightMeasureSpec));
                }
            }
            // Both specs become the same exact size, so the chart is always measured square when
            // it has series.
            widthMeasureSpec = (heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredSize, 1073741824));
        }
        // With no series the original specs reach the base class unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sent after the base class updates its size, so handlers on the channel see the new
        // dimensions.
        this.channel.dispatch(this.rendererSizeNode);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        boolean handled = super.onTouchEvent(motionEvent);
        synchronized (this.touchListeners) {
            // Same fan-out as generic motion: all listeners run under the lock and their results
            // are ORed.
            for (int size = this.touchListeners.size(), i = 0; i < size; ++i) {
                handled |= this.touchListeners.get(i).onTouch(motionEvent);
            }
            return handled;
        }
    }

    @Override
    public final ServiceRegistry getTypeKey() {
        return this.typeKey;
    }

    @Override
    public final int getThemeId() {
        return this.themeId;
    }

    public final void setChartModifiers(final PieChartModifierCollection pieChartModifierCollection) {
        this.addModifiers(pieChartModifierCollection);
    }

    @Override
    public final void setHoleRadius(final float value) {
        this.holeRadiusScope.setValue(value);
    }

    @Override
    public final void setHoleRadiusSizingMode(final SizingMode value) {
        this.holeRadiusMode.setValue(value);
    }

    public final void setRenderableSeries(final PieRenderableSeriesCollection renderableSeries) {
        // Setting the same instance again is ignored, so the observer is not told about a change
        // that didn't happen.
        if (this.renderableSeries == renderableSeries) {
            return;
        }
        final PieRenderableSeriesCollection previousSeries = this.renderableSeries;
        this.renderableSeries = renderableSeries;
        this.rendererLayoutNode.attachSeries(previousSeries, renderableSeries);
    }

    @Override
    public void setRenderedListener(final RenderedListener renderedListener) {
        this.renderedListener = renderedListener;
    }

    @Override
    public final void setSeriesSpacing(final float value) {
        this.seriesSpacingScope.setValue(value);
    }

    @Override
    public final void setSeriesSpacingMode(final SizingMode value) {
        this.seriesSpacingMode.setValue(value);
    }

    public final void setTheme(final int theme) {
        // themeId is only updated by onModifiersChanged; this method doesn't store the new id
        // itself.
        if (this.themeId == theme) {
            return;
        }
        try {
            ThemeManager.applyTheme(this, theme, this.getContext());
        }
        catch (java.lang.Exception ex) {
            // A failure while applying a theme is logged and swallowed, leaving the previous theme
            // id in place.
            Logging.getLogger().log(ex);
        }
    }

    @Override
    public final ModifierSurface getModifierSurface() {
        return this.chartWriter;
    }

    /**
     * Forwards the ChartHost calls to the chart it wraps, except requestRredraw, which invalidates
     * the layer holder instead of posting an invalidate to the renderer.
     */
    static final class HostAdapter implements ChartHost
    {
        private final PieChart chart;

        @Override
        public boolean isAttachedToWindowState() {
            return this.chart.isAttachedToWindowState();
        }

        @Override
        public final AtomicInteger getRenderCount() {
            return this.chart.getRenderCount();
        }

        @Override
        public void onRendererInvalidated(final RenderContext renderContext) {
            this.chart.onRendererInvalidated(renderContext);
        }

        @Override
        public void onCleared() {
            this.chart.onCleared();
        }

        @Override
        public RenderContext getRenderedListenerInternal() {
            return this.chart.getRenderedListenerInternal();
        }

        @Override
        public void requestRedraw() {
            this.chart.updateChartWriter();
        }

        @Override
        public ServiceRegistry getTypeKey() {
            return this.chart.getTypeKey();
        }

        /**
         * Private, so only PieChart creates adapters, one per constructor call.
         */
        private HostAdapter(final PieChart chart) {
            this.chart = chart;
        }
    }
}
