package charting;

import android.content.Context;
import android.graphics.Rect;

import com.ixvevio.charting.visuals.renderableSeries.LineDrawMode;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;

import java.util.Objects;

/**
 * Base for chart series. Preparation (onAttach) runs under the render-pass write lock; hit tests
 * and drawing run under read locks. A series draws only when attached to a surface, holding data
 * that passes isFormatValid, and with the license flag set.
 */
public abstract class BaseRenderableSeries extends ChartElementBase implements IRenderableSeries, ISeriesElement, ISeriesComponent {

    protected static final String RenderableSeries = "RenderableSeries";

    protected final BaseRenderableSeries.ParentInvalidator parentInvalidator = new BaseRenderableSeries.ParentInvalidator(this);

    protected final Property<ResamplingMode> resamplingModeHolder = new SimpleProperty<>(pageHolder, ResamplingMode.Auto);
    protected final Property<LineDrawMode> drawModeHolder = new SimpleProperty<>(pageHolder, LineDrawMode.Gaps);
    protected final DoubleProperty opacityHolder = new SimpleDoubleProperty(pageHolder, 0d);

    protected final Property<SeriesIcon> iconHolder = new ObservableProperty<>(this::onPairChanged, SeriesIcons.DEFAULT);
    protected final Property<String> nameHolder = new SimpleProperty<>(pageHolder, "DefaultAxisId");
    protected final Property<String> labelHolder = new SimpleProperty<>(pageHolder, "DefaultAxisId");
    protected final BooleanProperty visibilityHolder = new SimpleBooleanProperty(pageHolder, false);

    private final RenderPassData keySerializer;
    private final HitResultUpdater dynamicSerializer;
    private final HitTestProvider schemaNode;

    private Axis propertiesA;
    private Axis propertiesB;
    /**
     * Set by a data change and cleared once the axes have been marked dirty. While set, isChanged
     * forces the next pass to re-prepare.
     */
    private volatile boolean needsRefresh;
    /**
     * Set after a render completes so the next onAttach re-prepares even if scale and calculators
     * are unchanged. onAttach always clears it, whatever the outcome.
     */
    private volatile boolean reading;

    private PaletteProvider stashValue;
    private PointMarker dtsConfig;
    private DataSeries formatValue;
    private RenderHook onRenderType;
    private SeriesExtension serializerValue;
    private ChartSurface nullNode;
    /**
     * Written only by SeriesLicenseCheck. drawTo returns early unless this is true.
     */
    private boolean isSuspended;
    private final Rect boundsRect = new Rect();

    protected BaseRenderableSeries(final RenderPassData keySerializer,
                                   final HitResultUpdater dynamicSerializer,
                                   final HitTestProvider schemaNode) {
        this.keySerializer = keySerializer;
        this.dynamicSerializer = dynamicSerializer;
        this.schemaNode = schemaNode;

        ElementRegistry.register(IRenderableSeries.class, this);

        // The license flag is computed here and recomputed on every onKeyChanged.
        new SeriesLicenseCheck().apply(this);
    }

    @Override
    public void detach() {
        Attachables.detach(this, onRenderType);
        Attachables.detach(this, stashValue);
        Attachables.detach(this, dtsConfig);
        Attachables.detach(this, serializerValue);
        Attachables.detach(this, schemaNode);
        Attachables.detach(this, dynamicSerializer);
        // Clearing the surface first means later invalidateElement calls no longer reach it.
        this.nullNode = null;

        super.detach();
        // Disposes the render data and forgets both axes, so the next attach marks them dirty
        // again.
        onSeriesDetached();
    }

    @Override
    public void onKeyChanged(final ServiceContainer key) {
        super.onKeyChanged(key);

        // The container must provide a ChartSurface, because its theme is read on the next line.
        nullNode = key.getService(ChartSurface.class);
        new SeriesLicenseCheck().apply(this);
        final ThemeProvider insert = ThemeManager.getThemeProvider(nullNode.getTheme());
        if (insert != null) {
            onInsert(insert);
        }

        Attachables.attach(this, dynamicSerializer);
        Attachables.attach(this, schemaNode);
        Attachables.attach(this, stashValue);
        Attachables.attach(this, dtsConfig);
        Attachables.attach(this, serializerValue);
        Attachables.attach(this, onRenderType);
        // Resets render data so the first pass after a re-key prepares from scratch.
        onSeriesDetached();
    }

    @Override
    public final RenderPassData getKeySerializer() {
        return keySerializer;
    }

    @Override
    public final DataSeries getFormat() {
        return formatValue;
    }

    public final LineDrawMode getDrawMode() {
        return drawModeHolder.getValue();
    }

    public final double getOpacity() {
        return opacityHolder.getValue();
    }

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
    public final String getName() {
        return nameHolder.getValue();
    }

    @Override
    public final String getLabel() {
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

    @Override
    public ValueRange getRangeValues(final CoordinateCalculator xCoord,
                                     final boolean includeValue) {
        return getFormat().getRange(xCoord, includeValue);
    }

    @Override
    public final Context getContext() {
        final ContextOwner remote = nullNode;
        return remote != null ? remote.getContext() : null;
    }

    @Override
    public final void computeInto(final HitTestInfo hitTestInfo, final float x, final float y) {
        // The default hit radius is 10 pixels.
        computeInto(hitTestInfo, x, y, 10f);
    }

    @Override
    public final void hitTest(final HitTestInfo hitTestResult, final float x, final float y) {
        Guard.notNull(hitTestResult, "hitTestResult");

        // Cleared before the null check, so a series without data returns an empty result rather
        // than stale values.
        hitTestResult.clear();

        final DataSeries dataSeries = formatValue;
        if (dataSeries == null) {
            return;
        }

        final SeriesLock localSections = dataSeries.getLock();
        final SeriesLock globalSections = keySerializer.getLock();

        // The data series lock is taken before the render-pass lock and released in reverse order.
        // Keep this order in both hit-test methods.
        localSections.readLock();
        globalSections.readLock();

        try {
            if (keySerializer.isValid()) {
                // On vertical charts the X axis runs vertically, so screen x and y are passed
                // swapped.
                if (keySerializer.isVerticalChart()) {
                    schemaNode.hitTest(hitTestResult, y, x);
                } else {
                    schemaNode.hitTest(hitTestResult, x, y);
                }

                if (!hitTestResult.isHit()) {
                    // Runs only on a miss, so a direct hit is never overwritten.
                    dynamicSerializer.update(hitTestResult);
                }

                // Outside the series bounds the result carries no series even if fields were
                // filled.
                hitTestResult.series = !hitTestResult.withinBounds ? null : this;
            }
        } finally {
            globalSections.readUnlock();
            localSections.readUnlock();
        }
    }

    @Override
    public final void computeInto(final HitTestInfo hitTestResult, final float x, final float y, final float hitTestRadius) {
        Guard.notNull(hitTestResult, "hitTestResult");

        hitTestResult.clear();

        final DataSeries dataSeries = formatValue;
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

    @Override
    public final void drawTo(final RenderCanvas padding,
                             final RenderResources loadAction) {
        final SeriesLock globalSections = keySerializer.getLock();
        globalSections.readLock();
        try {
            // The second check reads the license flag as well as suspension.
            if (!isAttachedAndVisible() || !isAttachedAndVisibleNow()) {
                return;
            }

            final RenderHook measure = onRenderType;
            if (measure != null) {
                // The hook runs under the read lock, before any drawing.
                measure.onRender();
            }

            if (isTracing()) {
                // Save and restore sit in a finally block so the clip never leaks into series
                // drawn afterwards.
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

    @Override
    public void invalidateElement() {
        if (isElementSuspended()) {
            LogManager.getLogger().debug(RenderableSeries, "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }

        final Invalidatable remote = nullNode;
        if (remote != null) {
            remote.invalidateElement();
        }
    }

    @Override
    public final Axis getXAxis() {
        return propertiesA;
    }

    @Override
    public final Axis getYAxis() {
        return propertiesB;
    }

    @Override
    public final void onAttach(final Axis propertiesA,
                               final Axis propertiesB,
                               final RenderPassState tasks) {
        final RenderScale iscale = tasks.getScale();

        final CoordinateCalculator xRange = propertiesA.getCoordinateCalculator();
        final CoordinateCalculator yRange = propertiesB.getCoordinateCalculator();
        // Nothing is rebuilt when data, scale and both calculators are the same as the last pass.
        if (!isChanged(xRange, yRange, iscale)) {
            return;
        }

        final DataSeries dataSeries = getFormat();
        final SeriesLock sections = keySerializer.getLock();

        sections.writeLock();
        try {
            // Any unusable input (no data, an axis of size 0 or 1, an empty or undefined scale)
            // leaves the render data cleared instead of stale.
            if (!isCurrentlyVisible() ||
                    !isPositiveValue(xRange) ||
                    !isPositiveValue(yRange) ||
                    !isValidScale(iscale) ||
                    !keySerializer.canPrepare(dataSeries, xRange, yRange)) {
                keySerializer.clear();
            } else {
                try {
                    keySerializer.reset(xRange, yRange, iscale);
                    onDraw(keySerializer, dataSeries, getResamplingMode(), NativePointResamplerFactory.JNIDtsCfgAndr_getNativeLibPath());
                    keySerializer.setValueTypes(dataSeries.getXType(), dataSeries.getYType());
                } catch (java.lang.Exception e) {
                    LogManager.getLogger().error(e);
                    keySerializer.clear();
                }
                // Fires after a successful draw and also after the catch cleared the data.
                SeriesEvents.notifyPrepared(this);
            }
        } finally {
            reading = false;
            sections.writeUnlock();
        }

        // Runs after the write lock is released.
        onPropertiesChanged(propertiesA, propertiesB, tasks);
    }

    @Override
    public void onDetach() {
        final ChartComponent task = dtsConfig;
        if (task != null) {
            task.onDetach();
        }
    }

    @Override
    public final void setStash(final PaletteProvider stash) {
        // Passing the current instance is a no-op, so attachment happens only once per object.
        if (stashValue == stash) {
            return;
        }

        // The old provider is detached before the new one is attached. The same pattern applies to
        // the other attachable setters.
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

    @Override
    public final void setFormat(final DataSeries format) {
        if (this.formatValue == format) {
            return;
        }

        // Validation happens before any observer change, so an invalid series throws and leaves
        // the current one in place. Null is accepted and removes the data.
        if (format != null && !isFormatValid(format)) {
            final String message = String.format("%s is not valid DataSeries type", format.getClass().getSimpleName());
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

        // An index of -1 marks a whole-series replacement rather than a change at one point.
        onFormatChanged(format, -1);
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

    public final void setOpacity(final double opacity) {
        opacityHolder.setValue(opacity);
    }

    public final void setVisible(final boolean visible) {
        visibilityHolder.setValue(visible);
    }

    @Override
    public void setResamplingMode(final ResamplingMode resamplingMode) {
        resamplingModeHolder.setValue(resamplingMode);
    }

    @Override
    public final void setName(final String name) {
        nameHolder.setValue(name);
    }

    @Override
    public final void setLabel(final String label) {
        labelHolder.setValue(label);
    }

    @Override
    public final void setIcon(final SeriesIcon icon) {
        iconHolder.setValue(icon);
    }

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
     * Maps the calculators to pixels. Horizontal example: x offset 10 and size 200, y offset 5 and
     * size 100, give left 10, right 210, top 5, bottom 105. Vertical charts swap the roles of the
     * two calculators.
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

    @Override
    public final void bind(final RenderResources loadAction,
                           final RenderPassState tasks) {
        // Binding is skipped while the render data is invalid, for example after a failed or
        // skipped preparation.
        if (keySerializer.isValid()) {
            onBind(loadAction, tasks);
        }
    }

    protected void onBind(RenderResources loadAction, RenderPassState tasks) {
        if (stashValue != null) {
            stashValue.update();
        }
    }

    private void onPropertiesChanged(final Axis propertiesA,
                                     final Axis propertiesB,
                                     final RenderPassState tasks) {
        // When an axis changes, both the old one and the new one are marked dirty so each
        // recomputes its range.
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
            // The finally block clears the flag even if markDirty throws, so a refresh is
            // requested only once per data change.
            try {
                tasks.markDirty(propertiesA);
                tasks.markDirty(propertiesB);
            } finally {
                needsRefresh = false;
            }
        }
    }

    @Override
    public void onFormatChanged(final ObservableDataSeries newValue, final int index) {
        needsRefresh = true;
        invalidateElement();
    }

    @Override
    public final void onRenderCompleted() {
        reading = true;
        invalidateElement();
    }

    @Override
    public void onInsert(final ThemeProvider update) { }

    protected abstract void onDraw(final RenderPassData keySerializer,
                                   final DataSeries<?, ?> format,
                                   final ResamplingMode resamplingMode,
                                   final ResamplerFactory resamplingParams) throws java.lang.Exception;

    protected abstract void drawSeriesInternal(final RenderCanvas padding,
                                               final RenderResources loadAction,
                                               final RenderPassData keySerializer);

    protected final void drawSeries(final RenderCanvas padding,
                                    final RenderResources loadAction,
                                    final FloatValues xOffset,
                                    final FloatValues yOffset) {
        final PointMarker dtsConfig = getDtsConfig();
        // Without a point marker nothing is drawn.
        if (dtsConfig == null) {
            return;
        }

        final PaletteProvider stash = getStash();

        final MarkerRenderer scalerContext = MarkerRendererFactory.create(loadAction, dtsConfig, getRenderSettings());
        final PointMarkerDrawer rendererType = getTypeKey().getService(PointMarkerDrawer.class);

        final SeriesIcon symbol = dtsConfig.getIcon();
        final PointColor pointColor = dtsConfig.getColor();
        final DrawingParameters drawingParameters = new DrawingParameters(pointColor, symbol);

        // begin and end bracket every draw call on the drawer.
        rendererType.begin(padding, keySerializer);
        // Per-point colours are used only when the palette provider is a point-marker palette. Any
        // other provider gets uniform colouring.
        if (stash instanceof PointMarkerPaletteProvider) {
            rendererType.drawWithPalette(scalerContext, new PaletteDrawingParameters(drawingParameters), xOffset, yOffset, (PointMarkerPaletteProvider)stash);
        } else {
            rendererType.draw(scalerContext, drawingParameters, xOffset, yOffset);
        }
        rendererType.end();
    }

    protected abstract boolean isFormatValid(final DataSeries format);

    protected float getBoundsValue(final CoordinateCalculator value) {
        return value.getCoordinate(getOpacity());
    }

    protected boolean isChanged(final CoordinateCalculator xRange, final CoordinateCalculator yRange, final RenderScale iscale) {
        // Calculators are compared by identity, so a new calculator instance counts as a change
        // even if its values are equal.
        return needsRefresh ||
                reading ||
                !Objects.equals(keySerializer.getScale(), iscale) ||
                keySerializer.getXCalculator() != xRange ||
                keySerializer.getYCalculator() != yRange;
    }

    private void onPairChanged(final SeriesIcon oldValue, final SeriesIcon newValue) {
        onIconsChanged(oldValue, newValue);
        invalidateElement();
    }

    protected void onIconsChanged(final SeriesIcon oldValue, final SeriesIcon newValue) {
    }

    private static boolean isPositiveValue(final CoordinateCalculator value) {
        // A size of 0 or 1 pixel counts as unusable.
        return value != null && value.getSize() > 1;
    }

    private static boolean isValidScale(final RenderScale iscale) {
        return !iscale.isEmpty() && !iscale.isUndefined();
    }

    private boolean isAttachedAndVisibleNow() {
        return !isElementSuspended() && isSuspended;
    }

    @Override
    public ValueRange getRenderedDataType() {
        return getFormat().getYRange();
    }

    @Override
    public ValueRange getDataSeriesType() {
        return getFormat().getXRange();
    }

    @Override
    public int getSeriesCount() {
        final SeriesIcon symbol = getChipIcon();
        // Returns -1 when no icon is set.
        return symbol != null ? symbol.getCount() : -1;
    }

    @Override
    public final boolean hasFormat() {
        return formatValue != null;
    }

    @Override
    public boolean isCurrentlyVisible() {
        final ObservableDataSeries dataSeries = formatValue;
        return dataSeries != null && dataSeries.hasValues() && isFormatValidNow();
    }

    @Override
    public final void setRangeValues(final ValueRange<Double> range) {
        final DataSeries dataSeries = getFormat();
        // Guarded because an empty series would give the range 0 to -1.
        if (dataSeries != null && dataSeries.hasValues()) {
            fillRange(range, dataSeries);
        }
    }

    protected void fillRange(final ValueRange<Double> range,
                             final DataSeries<?, ?> format) {
        // The range spans point indices. A series of 5 points yields 0 to 4.
        range.setMinMax(0d, format.getCount() - 1d);
    }

    @Override
    public boolean isAttachedAndVisible() {
        return keySerializer.isValid() && isCurrentlyVisible();
    }

    static final class SeriesLicenseCheck extends LicenseChecker implements LicenseApplier
    {
        private SeriesLicenseCheck() { }

        @Override
        public void apply(final Object recipient)
        {
            if (recipient instanceof BaseRenderableSeries)
            {
                final BaseRenderableSeries series = (BaseRenderableSeries)recipient;
                // The flag is true only when licensed and the required feature is present.
                series.isSuspended = isValid() && hasFeature(LicenseChecker.DEFAULT_FEATURE);
            }
        }
    }

    protected static class ParentInvalidator implements InvalidateListener {

        private final BaseRenderableSeries owner;

        ParentInvalidator(final BaseRenderableSeries owner) {
            this.owner = owner;
        }

        @Override
        public void onInvalidate() {
            // Invalidation of the parent is treated as a completed render, which forces
            // re-preparation on the next pass.
            owner.onRenderCompleted();
        }
    }
}
