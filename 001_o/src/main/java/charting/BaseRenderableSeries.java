/*
 * Keeps prepared render data for one chart series behind a read/write lock, hit-tests that data
 * and draws it onto a render context. A render pass first calls onAttach, directly or through
 * bindAxes. When the calculators, viewport size or flags show a change, onAttach rebuilds
 * keySerializer under its write lock through the subclass's onDraw and then marks the changed axes
 * dirty. bind then refreshes the palette, and draw optionally clips and calls drawSeriesInternal
 * under the read lock. Setters for attached components swap the attachment and invalidate the
 * surface, while data changes and completed renders set flags that force the next rebuild.
 */
package charting;

import android.content.Context;
import android.graphics.Rect;

import com.ixvevio.charting.visuals.renderableSeries.LineDrawMode;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;

import com.ixvevio.charting.model.dataSeries.IDataSeriesObserver;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.Objects;

import chart.ChartElementBase;
import o.BooleanProperty;
import o.ChartAxis;
import o.ChartSeries;
import o.ChartSurface;
import o.Checks;
import o.CoordinateCalculator;
import o.LicenseChecker;
import o.ObservableDataSeries;
import o.ObservableProperty;
import o.RenderContext;
import o.RenderParams;
import o.RenderPassState;
import o.SeriesLock;
import o.SeriesRenderPassData;
import o.SimpleBooleanProperty;
import o.SimpleObservableProperty;
import o.ThemeProvider;
import o.ValueRange;
import o.ValueSeriesBase;
import o.ViewportSize;

/**
 * State is shared between render and hit-test callers through two locks: the data series lock and
 * the lock of the render data in keySerializer. Each method here that takes both takes the data
 * lock first and releases it last.
 */
public abstract class BaseRenderableSeries extends ChartElementBase implements ChartSeries, IDataSeriesObserver {

    /**
     * Tag passed to the debug logger when an invalidation is ignored.
     */
    protected static final String RenderableSeries = "RenderableSeries";

    /**
     * Listener that routes an invalidation to onRenderCompleted, so whatever it is registered with
     * forces the next onAttach to rebuild the render data.
     */
    protected final BaseRenderableSeries.ParentInvalidator parentInvalidator = new BaseRenderableSeries.ParentInvalidator(this);

    /**
     * A change to any of these holders notifies the inherited invalidator; their values are read
     * through getters whose names differ from the holder names.
     */
    protected final ObservableProperty<ResamplingMode> resamplingModeHolder = new SimpleObservableProperty<>(invalidator, ResamplingMode.Auto);
    protected final ObservableProperty<LineDrawMode> drawModeHolder = new SimpleObservableProperty<>(invalidator, LineDrawMode.Gaps);
    /**
     * Holds the zero-line value that getZeroLineY returns and getBoundsValue converts to pixels;
     * it defaults to 0.
     */
    protected final ObservableProperty<Double> opacityHolder = new SimpleObservableProperty<>(invalidator, 0d);

    /**
     * Icon changes go to onIconChanged instead of the plain invalidator, so subclasses learn both
     * the old and the new icon.
     */
    protected final ObservableProperty<SeriesIcon> iconHolder = new SimpleObservableProperty<>(this::onIconChanged, SeriesIcons.DEFAULT);
    /**
     * Last icon seen by onIconChanged, kept so the previous value can be handed to onIconsChanged.
     */
    private SeriesIcon currentIcon = SeriesIcons.DEFAULT;
    /**
     * Axis id returned by getXAxisId.
     */
    protected final ObservableProperty<String> nameHolder = new SimpleObservableProperty<>(invalidator, "DefaultAxisId");
    /**
     * Axis id returned by getYAxisId.
     */
    protected final ObservableProperty<String> labelHolder = new SimpleObservableProperty<>(invalidator, "DefaultAxisId");
    /**
     * Backs isTracing; while true, draw clips the series to its axis bounds. The default of false
     * means no clipping.
     */
    protected final BooleanProperty visibilityHolder = new SimpleBooleanProperty(invalidator, false);

    /**
     * Prepared render data and its lock: rebuilt in onAttach, disposed in onSeriesDetached, and
     * read by draw, bind and the hit tests.
     */
    private final SeriesRenderPassData keySerializer;
    /**
     * Fallback that fills the hit result when the hit-test provider reports no hit.
     */
    private final HitResultUpdater dynamicSerializer;
    /**
     * Performs the hit tests; for vertical charts it receives the coordinates swapped.
     */
    private final HitTestProvider schemaNode;

    /**
     * X and Y axes from the last onAttach that reached onPropertiesChanged; compared by identity
     * there, and set to null when the render data is disposed.
     */
    private ChartAxis propertiesA;
    private ChartAxis propertiesB;
    /**
     * Set when the data series changes and cleared once both axes are marked dirty. It is
     * volatile, so a set from another thread is seen by the next isChanged check.
     */
    private volatile boolean needsRefresh;
    /**
     * Set by onRenderCompleted and cleared at the end of each rebuild in onAttach; while it is
     * true, isChanged always reports a change.
     */
    private volatile boolean reading;

    /**
     * The palette provider, point marker, render hook and extension are attached components: each
     * setter detaches the old one and attaches the new one, and attachTo and detach handle them
     * all together.
     */
    private PaletteProvider stashValue;
    private PointMarker dtsConfig;
    /**
     * Current data series; this series is registered as its observer for as long as it is set.
     */
    private ValueSeriesBase formatValue;
    private RenderHook onRenderType;
    private SeriesExtension serializerValue;
    /**
     * Surface found in attachTo and set to null in detach; while it is null, getContext returns
     * null and invalidateElement forwards nothing.
     */
    private ChartSurface nullNode;
    /**
     * Written only by SeriesLicenseCheck; draw skips all drawing while it is false.
     */
    private boolean isLicensed;
    /**
     * Reused by each clipped draw, so no Rect is allocated per frame.
     */
    private final Rect boundsRect = new Rect();

    /**
     * Registers this object as the ChartSeries service and runs the licence check once; attachTo
     * runs it again.
     */
    protected BaseRenderableSeries(final SeriesRenderPassData keySerializer,
                                   final HitResultUpdater dynamicSerializer,
                                   final HitTestProvider schemaNode) {
        this.keySerializer = keySerializer;
        this.dynamicSerializer = dynamicSerializer;
        this.schemaNode = schemaNode;

        getServices().registerService(ChartSeries.class, this);

        new SeriesLicenseCheck().check(this);
    }

    /**
     * Detaches every attached component and forgets the surface before the base detach, then
     * disposes the render data and clears the stored axes.
     */
    @Override
    public void detach() {
        Attachables.detach(this, onRenderType);
        Attachables.detach(this, stashValue);
        Attachables.detach(this, dtsConfig);
        Attachables.detach(this, serializerValue);
        Attachables.detach(this, schemaNode);
        Attachables.detach(this, dynamicSerializer);
        this.nullNode = null;

        super.detach();
        onSeriesDetached();
    }

    /**
     * Runs after the base attach: looks up the surface, rechecks the licence, calls the theme hook
     * and attaches the components. It ends with onSeriesDetached, which disposes any old render
     * data and nulls the stored axes, so the next onAttach sees new axes and marks them dirty.
     */
    @Override
    public void attachTo(final IServiceContainer key) {
        super.attachTo(key);

        nullNode = key.getService(ChartSurface.class);
        new SeriesLicenseCheck().check(this);
        // onInsert runs only when the surface has a theme provider; the base implementation does
        // nothing.
        final ThemeProvider insert = nullNode.getThemeProvider();
        if (insert != null) {
            onInsert(insert);
        }

        Attachables.attach(this, dynamicSerializer);
        Attachables.attach(this, schemaNode);
        Attachables.attach(this, stashValue);
        Attachables.attach(this, dtsConfig);
        Attachables.attach(this, serializerValue);
        Attachables.attach(this, onRenderType);
        onSeriesDetached();
    }

    @Override
    public final SeriesRenderPassData getKeySerializer() {
        return keySerializer;
    }

    @Override
    public final ValueSeriesBase getDataSeries() {
        return formatValue;
    }

    public final LineDrawMode getDrawMode() {
        return drawModeHolder.getValue();
    }

    /**
     * The zero-line value is stored in opacityHolder.
     */
    public final double getZeroLineY() {
        return opacityHolder.getValue();
    }

    /**
     * True when draw should clip the series to its axis bounds.
     */
    public final boolean isTracing() {
        return visibilityHolder.getValue();
    }

    @Override
    public final PointMarker getDtsConfig() {
        return dtsConfig;
    }

    @Override
    public final SeriesExtension getSerializer() {
        return serializerValue;
    }

    @Override
    public final PaletteProvider getStash() {
        return stashValue;
    }

    @Override
    public final ResamplingMode getResamplingMode() {
        return resamplingModeHolder.getValue();
    }

    @Override
    public final SeriesLock getKeyInfo() {
        return keySerializer.getLock();
    }

    @Override
    public final SeriesLock getTypeKeyInfo() {
        return formatValue.getLock();
    }

    @Override
    public final String getXAxisId() {
        return nameHolder.getValue();
    }

    @Override
    public final String getYAxisId() {
        return labelHolder.getValue();
    }

    @Override
    public final RenderHook getOnRenderType() {
        return onRenderType;
    }

    @Override
    public final ChartSurface asNullNode() {
        return nullNode;
    }

    @Override
    public final SeriesIcon getChipIcon() {
        return iconHolder.getValue();
    }

    /**
     * Ignores both arguments and returns the Y range of the data series.
     */
    @Override
    public ValueRange getRangeValues(final CoordinateCalculator xCoord,
                                     final boolean includeValue) {
        return getDataSeries().getYRange();
    }

    @Override
    public final Context getContext() {
        final ChartSurface remote = nullNode;
        return remote != null ? remote.getContext() : null;
    }

    /**
     * Radius hit test with a default radius of 10.
     */
    @Override
    public final void computeInto(final HitTestInfo hitTestInfo, final float x, final float y) {
        computeInto(hitTestInfo, x, y, 10f);
    }

    /**
     * Clears the result first, so a missing data series or invalid render data leaves it empty.
     * For vertical charts x and y are swapped before they reach the provider; a touch at (30, 80)
     * is tested as (80, 30). If the provider finds no hit, the fallback updater fills the result.
     * series is set to this only when the result is within bounds, and to null otherwise.
     */
    @Override
    public final void hitTest(final HitTestInfo hitTestResult, final float x, final float y) {
        Checks.checkNotNull(hitTestResult, "hitTestResult");

        hitTestResult.clear();

        final ValueSeriesBase dataSeries = formatValue;
        if (dataSeries == null) {
            return;
        }

        final SeriesLock localSections = dataSeries.getLock();
        final SeriesLock globalSections = keySerializer.getLock();

        localSections.readLock();
        globalSections.readLock();

        try {
            if (keySerializer.isValid()) {
                if (keySerializer.isVerticalChart()) {
                    schemaNode.hitTest(hitTestResult, y, x);
                } else {
                    schemaNode.hitTest(hitTestResult, x, y);
                }

                if (!hitTestResult.isHit()) {
                    dynamicSerializer.update(hitTestResult);
                }

                hitTestResult.series = !hitTestResult.withinBounds ? null : this;
            }
        } finally {
            globalSections.readUnlock();
            localSections.readUnlock();
        }
    }

    /**
     * Follows the same steps as hitTest, but passes the radius to the provider and uses the radius
     * form of the fallback update.
     */
    @Override
    public final void computeInto(final HitTestInfo hitTestResult, final float x, final float y, final float hitTestRadius) {
        Checks.checkNotNull(hitTestResult, "hitTestResult");

        hitTestResult.clear();

        final ValueSeriesBase dataSeries = formatValue;
        if (dataSeries == null) {
            return;
        }

        final SeriesLock localSections = dataSeries.getLock();
        final SeriesLock globalSections = keySerializer.getLock();

        localSections.readLock();
        globalSections.readLock();

        try {
            if (keySerializer.isValid()) {
                if (keySerializer.isVerticalChart()) {
                    schemaNode.hitTestInRadius(hitTestResult, y, x, hitTestRadius);
                } else {
                    schemaNode.hitTestInRadius(hitTestResult, x, y, hitTestRadius);
                }

                if (!hitTestResult.isHit()) {
                    dynamicSerializer.updateInRadius(hitTestResult);
                }

                hitTestResult.series = !hitTestResult.withinBounds ? null : this;
            }
        } finally {
            globalSections.readUnlock();
            localSections.readUnlock();
        }
    }

    /**
     * Takes only the render-data read lock, so it cannot overlap a rebuild in onAttach, which
     * holds the write lock. It returns early when the render data is invalid, the data is not
     * visible, the element is suspended or the licence flag is false. The render hook runs before
     * any drawing.
     */
    @Override
    public final void draw(final RenderContext padding,
                             final RenderParams loadAction) {
        final SeriesLock globalSections = keySerializer.getLock();
        globalSections.readLock();
        try {
            if (!isAttachedAndVisible() || !isAttachedAndVisibleNow()) {
                return;
            }

            final RenderHook measure = onRenderType;
            if (measure != null) {
                measure.onRender();
            }

            if (isTracing()) {
                // save and restore are paired in finally, so the clip does not carry over to later
                // drawing even if drawSeriesInternal throws.
                padding.save();
                try {
                    computeBounds(boundsRect);
                    final Rect rect = boundsRect;
                    padding.clipRect(rect.left, rect.top, rect.right, rect.bottom);
                    drawSeriesInternal(padding, loadAction, keySerializer);
                } finally {
                    padding.restore();
                }
            } else {
                drawSeriesInternal(padding, loadAction, keySerializer);
            }
        } finally {
            globalSections.readUnlock();
        }
    }

    /**
     * Ignored, with a log line, while suspended; otherwise forwarded to the surface when one is
     * attached.
     */
    @Override
    public void invalidateElement() {
        if (isSuspended()) {
            IxveVioDebugLogger.instance().writeLine(RenderableSeries, "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }

        final ChartSurface remote = nullNode;
        if (remote != null) {
            remote.invalidateElement();
        }
    }

    @Override
    public final ChartAxis getXAxis() {
        return propertiesA;
    }

    @Override
    public final ChartAxis getYAxis() {
        return propertiesB;
    }

    /**
     * Returns at once when isChanged reports nothing new, without taking locks or touching the
     * axes. Otherwise the render data is cleared instead of rebuilt when the data is not visible,
     * either calculator is null or has a size of 1 or less, the viewport is empty or undefined, or
     * canPrepare refuses. An exception from the rebuild is logged and clears the render data;
     * onPrepared still runs.
     */
    @Override
    public final void onAttach(final ChartAxis propertiesA,
                               final ChartAxis propertiesB,
                               final RenderPassState tasks) {
        final ViewportSize iscale = tasks.getScale();

        final CoordinateCalculator xRange = propertiesA.getCurrentCoordinateCalculator();
        final CoordinateCalculator yRange = propertiesB.getCurrentCoordinateCalculator();
        if (!isChanged(xRange, yRange, iscale)) {
            return;
        }

        final ValueSeriesBase dataSeries = getDataSeries();
        final SeriesLock sections = keySerializer.getLock();
        // Without a data series, isCurrentlyVisible is false, so only the render-data lock is
        // taken and the clear path runs.
        final SeriesLock dataSections = dataSeries != null ? dataSeries.getLock() : null;

        // The data series lock is taken before the render-pass lock, as in the hit-test methods.
        if (dataSections != null) {
            dataSections.readLock();
        }
        sections.writeLock();
        try {
            if (!isCurrentlyVisible() ||
                    !isPositiveValue(xRange) ||
                    !isPositiveValue(yRange) ||
                    !isValidScale(iscale) ||
                    !keySerializer.canPrepare(dataSeries, xRange, yRange)) {
                keySerializer.clear();
            } else {
                try {
                    // The render data is reset to the current calculators and viewport before
                    // onDraw fills it; value types are set only when onDraw returns normally.
                    keySerializer.reset(xRange, yRange, iscale);
                    onDraw(keySerializer, dataSeries, getResamplingMode(), NativePointResamplerFactory.getInstance());
                    keySerializer.setValueTypes(dataSeries.getXType(), dataSeries.getYType());
                } catch (java.lang.Exception e) {
                    IxveVioDebugLogger.instance().handleException(e);
                    keySerializer.clear();
                }
                onPrepared();
            }
        } finally {
            // Clearing the flag here, still under the write lock, ends the forced rebuild on every
            // path, including the clear paths and the exception path.
            reading = false;
            sections.writeUnlock();
            if (dataSections != null) {
                dataSections.readUnlock();
            }
        }

        // Runs after both locks are released.
        onPropertiesChanged(propertiesA, propertiesB, tasks);
    }

    /**
     * Forwards the detach to the point marker only, when one is set.
     */
    @Override
    public void onDetach() {
        final ChartComponent task = dtsConfig;
        if (task != null) {
            task.onDetach();
        }
    }

    /**
     * The identity check makes setting the same provider again a no-op with no invalidation; the
     * same holds for the other component setters.
     */
    @Override
    public final void setStash(final PaletteProvider stash) {
        if (stashValue == stash) {
            return;
        }

        Attachables.detach(this, stashValue);
        this.stashValue = stash;
        Attachables.attach(this, stash);

        invalidateElement();
    }

    @Override
    public final void setSerializer(final SeriesExtension serializer) {
        if (serializerValue == serializer) {
            return;
        }

        Attachables.detach(this, serializerValue);
        serializerValue = serializer;
        Attachables.attach(this, serializer);

        invalidateElement();
    }

    @Override
    public final void setDtsConfig(final PointMarker config) {
        if (dtsConfig == config) {
            return;
        }

        Attachables.detach(this, dtsConfig);
        this.dtsConfig = config;
        Attachables.attach(this, config);

        invalidateElement();
    }

    /**
     * Setting the same instance is a no-op. A non-null series the subclass rejects throws
     * UnsupportedOperationException before any state changes, while null is accepted and clears
     * the series. The observer registration moves from the old series to the new one, then
     * onDataSeriesChanged with index -1 forces the next rebuild.
     */
    @Override
    public final void setDataSeries(final ValueSeriesBase format) {
        if (this.formatValue == format) {
            return;
        }

        if (format != null && !isFormatValid(format)) {
            final String message = String.format("%s is not valid ValueSeriesBase type", format.getClass().getSimpleName());
            throw new UnsupportedOperationException(message);
        }

        final ObservableDataSeries previous = this.formatValue;
        if (previous != null) {
            previous.removeObserver(this);
        }

        this.formatValue = format;

        if (format != null) {
            format.addObserver(this);
        }

        onDataSeriesChanged(format, -1);
    }

    @Override
    public final void setOnRenderType(final RenderHook onRenderType) {
        if (this.onRenderType == onRenderType) {
            return;
        }

        Attachables.detach(this, this.onRenderType);
        this.onRenderType = onRenderType;
        Attachables.attach(this, onRenderType);

        invalidateElement();
    }

    public final void setDrawMode(final LineDrawMode drawMode) {
        drawModeHolder.setValue(drawMode);
    }

    /**
     * Stores the zero-line value; the holder invalidates on change.
     */
    public final void setZeroLineY(final double opacity) {
        opacityHolder.setValue(opacity);
    }

    /**
     * Sets whether draw clips the series to its bounds.
     */
    public final void setTracing(final boolean visible) {
        visibilityHolder.setValue(visible);
    }

    @Override
    public void setResamplingMode(final ResamplingMode resamplingMode) {
        resamplingModeHolder.setValue(resamplingMode);
    }

    @Override
    public final void setXAxisId(final String name) {
        nameHolder.setValue(name);
    }

    @Override
    public final void setYAxisId(final String label) {
        labelHolder.setValue(label);
    }

    @Override
    public final void setIcon(final SeriesIcon icon) {
        iconHolder.setValue(icon);
    }

    /**
     * Disposes the render data under the write lock, so it waits for any draw, hit test or open
     * handle that holds the read lock; the axes are cleared afterwards.
     */
    protected void onSeriesDetached() {
        final SeriesLock sections = keySerializer.getLock();
        sections.writeLock();
        try {
            keySerializer.dispose();
        } finally {
            sections.writeUnlock();
        }
        propertiesA = null;
        propertiesB = null;
    }

    /**
     * Fills the clip rectangle from calculator offsets and sizes. For a horizontal chart, an X
     * offset of 10 and size of 200 with a Y offset of 5 and size of 100 gives left 10, right 210,
     * top 5 and bottom 105. A vertical chart swaps the roles, giving left 5, right 105, top 10 and
     * bottom 210.
     */
    protected void computeBounds(Rect boundsRect) {
        final CoordinateCalculator xRange = keySerializer.getXCalculator();
        final CoordinateCalculator yRange = keySerializer.getYCalculator();

        if (keySerializer.isVerticalChart()) {
            boundsRect.left = yRange.getOffset();
            boundsRect.right = boundsRect.left + yRange.getSize();
            boundsRect.top = xRange.getOffset();
            boundsRect.bottom = boundsRect.top  + xRange.getSize();
        } else {
            boundsRect.left = xRange.getOffset();
            boundsRect.right = boundsRect.left + xRange.getSize();
            boundsRect.top = yRange.getOffset();
            boundsRect.bottom = boundsRect.top + yRange.getSize();
        }
    }

    /**
     * The subclass bind step runs only while the render data is valid.
     */
    @Override
    public final void bind(final RenderParams loadAction,
                           final RenderPassState tasks) {
        if (keySerializer.isValid()) {
            onBind(loadAction, tasks);
        }
    }

    /**
     * The base implementation only refreshes the palette provider, when one is set.
     */
    protected void onBind(RenderParams loadAction, RenderPassState tasks) {
        if (stashValue != null) {
            stashValue.update();
        }
    }

    /**
     * When an axis object changes, both the old and the new axis are marked dirty, so each one
     * recomputes its range; on the first call the old axis is null. A pending data change then
     * marks both current axes dirty, and the flag is cleared even if marking throws.
     */
    private void onPropertiesChanged(final ChartAxis propertiesA,
                                     final ChartAxis propertiesB,
                                     final RenderPassState tasks) {
        if (propertiesA != this.propertiesA) {
            tasks.markDirty(this.propertiesA);
            this.propertiesA = propertiesA;
            tasks.markDirty(propertiesA);
        }

        if (propertiesB != this.propertiesB) {
            tasks.markDirty(this.propertiesB);
            this.propertiesB = propertiesB;
            tasks.markDirty(propertiesB);
        }

        if (needsRefresh) {
            try {
                tasks.markDirty(propertiesA);
                tasks.markDirty(propertiesB);
            } finally {
                needsRefresh = false;
            }
        }
    }

    /**
     * Ignores which series and index changed: any change forces the next rebuild and an axis
     * refresh.
     */
    @Override
    public void onDataSeriesChanged(final ObservableDataSeries newValue, final int index) {
        needsRefresh = true;
        invalidateElement();
    }

    /**
     * Forces the next onAttach to rebuild through the reading flag, then requests a redraw.
     */
    @Override
    public final void onRenderCompleted() {
        reading = true;
        invalidateElement();
    }

    @Override
    public void onInsert(final ThemeProvider update) { }

    /**
     * The subclass fills the render data from the series. An exception thrown here is logged by
     * onAttach, which then clears the render data.
     */
    protected abstract void onDraw(final SeriesRenderPassData keySerializer,
                                   final ValueSeriesBase<?, ?> format,
                                   final ResamplingMode resamplingMode,
                                   final ResamplerFactory resamplingParams) throws java.lang.Exception;

    /**
     * The subclass draws from the prepared render data; it is called under the read lock and
     * inside the clip when tracing.
     */
    protected abstract void drawSeriesInternal(final RenderContext padding,
                                               final RenderParams loadAction,
                                               final SeriesRenderPassData keySerializer);

    /**
     * Draws point markers at the given pixel coordinates and does nothing without a point marker.
     * The drawer comes from the services, and begin and end bracket all drawing. The palette form
     * is used only when the palette provider is a point-marker palette provider.
     */
    protected final void drawSeries(final RenderContext padding,
                                    final RenderParams loadAction,
                                    final FloatValues xOffset,
                                    final FloatValues yOffset) {
        final PointMarker dtsConfig = getDtsConfig();
        if (dtsConfig == null) {
            return;
        }

        final PaletteProvider stash = getStash();

        final MarkerRenderer scalerContext = MarkerRendererFactory.create(loadAction, dtsConfig, getOpacity());
        final PointMarkerDrawer rendererType = getServices().getService(PointMarkerDrawer.class);

        final SeriesIcon symbol = dtsConfig.getIcon();
        final PointColor pointColor = dtsConfig.getColor();
        final DrawingParameters drawingParameters = new DrawingParameters(pointColor, symbol);

        rendererType.begin(padding, keySerializer);
        if (stash instanceof PointMarkerPaletteProvider) {
            rendererType.drawWithPalette(scalerContext, new PaletteDrawingParameters(drawingParameters), xOffset, yOffset, (PointMarkerPaletteProvider)stash);
        } else {
            rendererType.draw(scalerContext, drawingParameters, xOffset, yOffset);
        }
        rendererType.end();
    }

    /**
     * Decides which data series types the subclass can draw; setDataSeries uses it to reject a
     * series and isCurrentlyVisible uses it to hide one.
     */
    protected abstract boolean isFormatValid(final ValueSeriesBase format);

    /**
     * Pixel coordinate of the zero-line value on the axis the given calculator maps.
     */
    protected float getBoundsValue(final CoordinateCalculator value) {
        return value.getCoordinate(getZeroLineY());
    }

    /**
     * Calculators are compared by identity and the viewport by equals, so a new but equal
     * calculator instance still triggers a rebuild.
     */
    protected boolean isChanged(final CoordinateCalculator xRange, final CoordinateCalculator yRange, final ViewportSize iscale) {
        return needsRefresh ||
                reading ||
                !Objects.equals(keySerializer.getScale(), iscale) ||
                keySerializer.getXCalculator() != xRange ||
                keySerializer.getYCalculator() != yRange;
    }

    private void onIconChanged() {
        final SeriesIcon oldValue = currentIcon;
        final SeriesIcon newValue = iconHolder.getValue();
        currentIcon = newValue;
        onIconsChanged(oldValue, newValue);
        invalidateElement();
    }

    protected void onIconsChanged(final SeriesIcon oldValue, final SeriesIcon newValue) {
    }

    /**
     * A calculator needs more than one pixel: a size of 1 fails and a size of 2 passes; null
     * fails.
     */
    private static boolean isPositiveValue(final CoordinateCalculator value) {
        return value != null && value.getSize() > 1;
    }

    private static boolean isValidScale(final ViewportSize iscale) {
        return !iscale.isEmpty() && !iscale.isUndefined();
    }

    /**
     * Checks suspension and the licence flag, apart from the render-data and data checks in
     * isAttachedAndVisible.
     */
    private boolean isAttachedAndVisibleNow() {
        return !isSuspended() && isLicensed;
    }

    /**
     * Y range of the data series.
     */
    @Override
    public ValueRange getRenderedDataType() {
        return getDataSeries().getYRange();
    }

    /**
     * X range of the data series.
     */
    @Override
    public ValueRange getDataSeriesType() {
        return getDataSeries().getXRange();
    }

    /**
     * Count taken from the chip icon, or -1 when no icon is set.
     */
    @Override
    public int getSeriesCount() {
        final SeriesIcon symbol = getChipIcon();
        return symbol != null ? symbol.getCount() : -1;
    }

    @Override
    public final boolean hasFormat() {
        return formatValue != null;
    }

    /**
     * Requires a set series that has values and is of a type this series accepts.
     */
    @Override
    public boolean isCurrentlyVisible() {
        final ObservableDataSeries dataSeries = formatValue;
        return dataSeries != null && dataSeries.hasValues() && isFormatValid(formatValue);
    }

    /**
     * Leaves the range untouched when there is no series or it has no values.
     */
    @Override
    public final void setRangeValues(final ValueRange<Double> range) {
        final ValueSeriesBase dataSeries = getDataSeries();
        if (dataSeries != null && dataSeries.hasValues()) {
            fillRange(range, dataSeries);
        }
    }

    /**
     * Fills the default index range: 5 points give 0 to 4.
     */
    protected void fillRange(final ValueRange<Double> range,
                             final ValueSeriesBase<?, ?> format) {
        range.setMinMax(0d, format.getCount() - 1d);
    }

    /**
     * Needs both valid render data and visible data.
     */
    @Override
    public boolean isAttachedAndVisible() {
        return keySerializer.isValid() && isCurrentlyVisible();
    }

    /**
     * Sets isLicensed on a BaseRenderableSeries recipient from the checker's validity and default
     * feature; other recipients are left alone.
     */
    static final class SeriesLicenseCheck extends LicenseChecker implements ComponentLicenseCheck
    {
        private SeriesLicenseCheck() { }

        @Override
        public void check(final Object recipient)
        {
            if (recipient instanceof BaseRenderableSeries)
            {
                final BaseRenderableSeries series = (BaseRenderableSeries)recipient;
                series.isLicensed = isValid() && hasFeature(LicenseChecker.DEFAULT_FEATURE);
            }
        }
    }

    /**
     * Holds its owner and turns each invalidation into onRenderCompleted.
     */
    protected static class ParentInvalidator implements InvalidateListener {

        private final BaseRenderableSeries owner;

        ParentInvalidator(final BaseRenderableSeries owner) {
            this.owner = owner;
        }

        @Override
        public void onInvalidate() {
            owner.onRenderCompleted();
        }
    }

    // the surface's side: the render pass binds the series to its axes, prepares and draws it

    /**
     * The pass state the series is prepared with: the size of the surface's series area; an axis
     * marked dirty is invalidated, so its range is computed again.
     */
    private final RenderPassState passState = new RenderPassState() {
        // Reads the viewport size from the surface's render surface; without a surface or render
        // surface it returns -1 by -1.
        @Override
        public ViewportSize getScale() {
            final ChartSurface surface = nullNode;
            if (surface == null || surface.getRenderSurface() == null) {
                return new ViewportSize(-1, -1);
            }
            return new ViewportSize(surface.getRenderSurface().getViewportWidth(), surface.getRenderSurface().getViewportHeight());
        }

        // Null axes are ignored, so marking the previous axis on the first attach does nothing.
        @Override
        public void markDirty(final ChartAxis axis) {
            if (axis != null) {
                axis.invalidateElement();
            }
        }
    };

    /**
     * Called once the render data is prepared.
     */
    protected void onPrepared() {
    }

    /**
     * This series never asks for a deferred draw.
     */
    @Override
    public boolean requiresDeferredDraw() {
        return false;
    }

    /**
     * Binds through the internal pass state; the log is not used.
     */
    @Override
    public void bindAxes(final ChartAxis xAxis, final ChartAxis yAxis, final o.ValidationLog log) {
        onAttach(xAxis, yAxis, passState);
    }

    /**
     * Binds through the internal pass state; the log is not used.
     */
    @Override
    public void bind(final RenderParams params, final o.ValidationLog log) {
        bind(params, passState);
    }

    /**
     * While a render pass holds the series, its render data is not prepared again.
     */
    @Override
    public o.Handle acquire() {
        // Only captures the lock. The read lock is held from open until release, so each open
        // needs a matching release.
        final SeriesLock lock = keySerializer.getLock();
        return new o.Handle() {
            @Override
            public void open() {
                lock.readLock();
            }

            @Override
            public void release() {
                lock.readUnlock();
            }
        };
    }

    /**
     * Only requests a redraw; onInsert is not called with the theme.
     */
    @Override
    public void applyTheme(final o.ChartTheme theme) {
        invalidateElement();
    }

    /**
     * Treated like a completed render: forces the next rebuild and a redraw.
     */
    @Override
    public void onRenderSurfaceChanged() {
        onRenderCompleted();
    }
}
