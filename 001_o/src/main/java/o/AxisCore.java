/*
 * Base class for a chart axis over values of a comparable type T, holding its styling and tick
 * settings as observable properties alongside its visible range. Each property is built with one
 * of three listeners, so changing it calls invalidateAxis with true or false, and for autoTicks
 * also invalidateCachedValues first. The visible range is watched by an observer that checks every
 * change against validity and zoom constraints, calls coerceVisibleRange if needed, and then
 * either reports the change through onVisibleRangeChanged or puts the old bounds back. A second
 * observer on the optional visible range limit re-clips the visible range whenever the limit
 * changes. The animator, tick providers and label provider are detached and attached as they are
 * swapped, and attachTo and detach do the same for all four against a child service container.
 * Subclasses supply value conversion, range types, data and maximum ranges, and the actual
 * invalidation.
 */
package o;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.model.RangeClipMode;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AxisCore<T extends Comparable<T>> implements IAxisCore {
    /**
     * Id every axis starts with until setAxisId stores a different one.
     */
    public static final String DEFAULT_AXIS_ID = "DefaultAxisId";
    /**
     * Optional single listener, told last by onVisibleRangeChanged; setting another replaces it
     * and null turns notification off.
     */
    private VisibleRangeChangeListener visibleRangeChangeListener;
    /**
     * Set to a default animator in the constructor and never null afterwards, since
     * setVisibleRangeAnimator rejects null; animateVisibleRangeTo and the range observer's
     * isAnimating flag both rely on it.
     */
    private VisibleRangeAnimator visibleRangeAnimator;
    /**
     * Starts at 0; setAxisMode acts only on a different value.
     */
    private int axisMode;
    private TickCoordinatesProvider tickCoordinatesProvider;
    private TickProvider tickProvider;
    private LabelProvider labelProvider;
    /**
     * Compared by reference in setPaddingRange, so setting an equal but separate instance still
     * invalidates the axis.
     */
    private ValueRange<Double> paddingRange;
    /**
     * Held as raw Comparable and checked against getZoomConstrainType when set; null means no
     * bound on that side.
     */
    private Comparable minimalZoomConstrain;
    private Comparable maximumZoomConstrain;
    /**
     * Used only when applySeriesValueModifier is called; null skips it.
     */
    private SeriesValueModifier seriesValueModifier;
    /**
     * The three listeners differ only in what they invalidate: full passes true to invalidateAxis,
     * partial passes false, and cache also clears cached values first. They must stay above the
     * properties because each property takes one in its constructor and field initializers run in
     * textual order.
     */
    protected final AxisCore<T>.FullInvalidationListener fullInvalidationListener = new FullInvalidationListener();
    protected final AxisCore<T>.PartialInvalidationListener partialInvalidationListener = new PartialInvalidationListener();
    protected final AxisCore<T>.CacheInvalidationListener cacheInvalidationListener = new CacheInvalidationListener();
    /**
     * The listener a property gets sets the cost of changing it: label styles, line and grid
     * styles, ticks, bands and grid-line flags use the partial listener, while titles, text
     * formats, label and title visibility, sizes, deltas, tick counts and auto range use the full
     * one.
     */
    protected final ObservableProperty<CharSequence> axisTitle = new SimpleObservableProperty<>(fullInvalidationListener);
    protected final ObservableProperty<String> primaryTextFormat = new SimpleObservableProperty<>(fullInvalidationListener);
    protected final ObservableProperty<String> secondaryTextFormat = new SimpleObservableProperty<>(fullInvalidationListener);
    protected final BooleanProperty visible = new SimpleBooleanProperty(fullInvalidationListener, true);
    protected final BooleanProperty drawMajorTicks = new SimpleBooleanProperty(partialInvalidationListener,
            true);
    protected final BooleanProperty drawMajorBands = new SimpleBooleanProperty(partialInvalidationListener,
            false);
    protected final BooleanProperty drawLabels = new SimpleBooleanProperty(fullInvalidationListener, true);
    protected final BooleanProperty drawMajorGridLines = new SimpleBooleanProperty(partialInvalidationListener, true);
    protected final BooleanProperty autoFitLabels = new SimpleBooleanProperty(fullInvalidationListener,
            true);
    protected final ObservableProperty<FontStyle> primaryLabelStyle = new SimpleObservableProperty<>(partialInvalidationListener);
    protected final ObservableProperty<FontStyle> secondaryLabelStyle = new SimpleObservableProperty<>(partialInvalidationListener);
    protected final ObservableProperty<FontStyle> primaryTitleStyle = new SimpleObservableProperty<>(fullInvalidationListener);
    protected final ObservableProperty<FontStyle> secondaryTitleStyle = new SimpleObservableProperty<>(fullInvalidationListener);
    protected final ObservableProperty<PenStyle> lineStyle = new SimpleObservableProperty<>(partialInvalidationListener);
    protected final ObservableProperty<PenStyle> majorGridLineStyle = new SimpleObservableProperty<>(partialInvalidationListener);
    protected final BooleanProperty drawMinorTicks = new SimpleBooleanProperty(partialInvalidationListener, false);
    protected final BooleanProperty drawMinorGridLinesProperty = new SimpleBooleanProperty(partialInvalidationListener, false);
    /**
     * The only property on the cache listener, so toggling it clears cached values before
     * invalidating; it is built without an explicit initial value.
     */
    protected final BooleanProperty autoTicks = new SimpleBooleanProperty(cacheInvalidationListener);
    protected final FloatProperty primarySize = new SimpleFloatProperty(fullInvalidationListener,
            10.0F);
    protected final FloatProperty secondarySize = new SimpleFloatProperty(fullInvalidationListener,
            20.0F);
    /**
     * Held as raw Comparable; setMinorDelta and setMajorDelta check the value against getValueType
     * before storing it.
     */
    protected final ObservableProperty<Comparable> minorDelta = new SimpleObservableProperty<>(fullInvalidationListener);
    protected final ObservableProperty<Comparable> majorDelta = new SimpleObservableProperty<>(fullInvalidationListener);
    protected final BooleanProperty drawTitle = new SimpleBooleanProperty(fullInvalidationListener,
            true);
    protected final IntProperty maxAutoTicks = new SimpleIntProperty(fullInvalidationListener,
            10);
    protected final IntProperty minorsPerMajor = new SimpleIntProperty(fullInvalidationListener,
            5);
    protected final ObservableProperty<com.ixvevio.charting.visuals.axes.AutoRange> autoRange = new SimpleObservableProperty<>(fullInvalidationListener,
            com.ixvevio.charting.visuals.axes.AutoRange.Once);
    private String axisId = DEFAULT_AXIS_ID;
    /**
     * Null means no limit; while a limit is set, visibleRangeLimitObserver is registered on it.
     */
    private ValueRange<T> visibleRangeLimit = null;
    /**
     * Mode passed to clipWithMode; clipping is skipped entirely when it is null.
     */
    private RangeClipMode visibleRangeLimitMode = RangeClipMode.MinMax;
    protected final AxisLayoutInfo layoutInfo = new AxisLayoutInfo();
    protected final AxisInfoProvider axisInfoProvider = new DefaultAxisInfoProvider();
    /**
     * Child container whose parent is set by attachTo, and isAttached reports whether that parent
     * is set; the constructor registers this axis in it under IAxisCore.
     */
    private final ChildServiceContainer services = new ChildServiceContainer();
    /**
     * Counter handed out by getSuspendLock; the suspended state itself is read through
     * UpdateSuspender.isSuspended.
     */
    private final AtomicInteger suspendLock = new AtomicInteger();
    /**
     * The double cast lets an observer written against raw Comparable be stored as
     * RangeChangeObserver<T>; the cast is unchecked at run time.
     */
    private final RangeChangeObserver<T> visibleRangeObserver = (RangeChangeObserver<T>) (RangeChangeObserver) new RangeChangeObserver<Comparable>() {
        @Override
        public void onRangeChanged(Comparable oldMin, Comparable oldMax, Comparable newMin,
                Comparable newMax, int changedProperties) {
            // Reads the current field rather than the range that fired, which setVisibleRange
            // relies on when it swaps the field and then calls this observer by hand.
            ValueRange range = AxisCore.this.visibleRange;
            // A range that is invalid, for which isZero is true, or that lies outside the zoom
            // bounds gets one chance to be repaired by coerceVisibleRange, which does nothing
            // unless overridden. Example: with minimalZoomConstrain 5, a change to 10..12 has a
            // diff of 2, fails, and is passed to coerceVisibleRange.
            if (!AxisCore.this.isValidVisibleRange(range)
                    || !AxisCore.this.satisfiesZoomConstrains(range)) {
                AxisCore.this.coerceVisibleRange(range);
            }
            // previousVisibleRange is overwritten in place with the old bounds rather than
            // replaced, so listeners receive the same object as the old range on every change.
            ValueRange previousRange = AxisCore.this.previousVisibleRange;
            if (AxisCore.this.isValidVisibleRange(range)
                    && AxisCore.this.satisfiesZoomConstrains(range)) {
                previousRange.setMinMax(oldMin, oldMax);
                AxisCore<T> axis = AxisCore.this;
                // Only a range that passes both checks after coercion is reported; the flag tells
                // listeners whether the animator is running at this moment.
                axis.onVisibleRangeChanged(previousRange, range,
                        axis.visibleRangeAnimator.isAnimating());
            } else {
                // put the old values back without notifying this observer again
                range.removeObserver(this);
                // Example: with maximumZoomConstrain 100, going from 0..50 to 0..200 fails, so the
                // bounds go back to 0..50 and nothing is invalidated or reported. When this runs
                // from setVisibleRange, the new range object stays in the field but takes the old
                // range's bounds.
                range.setMinMax(oldMin, oldMax);
                range.addObserver(this);
                IxveVioDebugLogger.instance()
                        .logWarning("Axis",
                        "VisibleRange was restored to its last valid value. The range %s either is not valid or it doesn't satisfy MinimalZoomConstrain or MaximumZoomConstrain. To provide fallback value please override AxisCore#coerceVisibleRange(IRange) method",
                        Objects.toString(range));
            }
        }
    };
    /**
     * Any change to the limit's bounds re-clips the current visible range against it.
     */
    private final RangeChangeObserver<T> visibleRangeLimitObserver = (RangeChangeObserver<T>) (RangeChangeObserver) new RangeChangeObserver<Comparable>() {
        @Override
        public void onRangeChanged(Comparable oldMin, Comparable oldMax, Comparable newMin,
                Comparable newMax, int changedProperties) {
            AxisCore<T> axis = AxisCore.this;
            axis.clipToVisibleRangeLimit(axis.visibleRange);
        }
    };
    /**
     * initialVisibleRange is stored as given, while previousVisibleRange and visibleRange are
     * built from it through RangeFactory.copy; hasDefaultVisibleRange compares all three.
     */
    private final ValueRange<T> initialVisibleRange;
    private final ValueRange<T> previousVisibleRange;
    private ValueRange<T> visibleRange;

    /**
     * Each of the two setters called first ends in invalidateAxis(true), so a subclass's
     * invalidateAxis runs before this constructor finishes, while visibleRange is still null and
     * before the subclass's own fields are initialised; overrides must cope with that.
     * tickProvider and labelProvider start null and must be set before labels are formatted.
     */
    protected AxisCore(final ValueRange<T> initialVisibleRange) {
        setVisibleRangeAnimator(new DefaultVisibleRangeAnimator());
        setTickCoordinatesProvider(new DefaultTickCoordinatesProvider());
        services.registerService(IAxisCore.class, this);

        this.initialVisibleRange = initialVisibleRange;

        previousVisibleRange = RangeFactory.copy(this.initialVisibleRange);
        visibleRange = RangeFactory.copy(this.initialVisibleRange);
        visibleRange.addObserver(visibleRangeObserver);
    }

    @Override
    public final com.ixvevio.charting.visuals.axes.AutoRange getAutoRange() {
        return autoRange.getValue();
    }

    @Override
    public final PenStyle getLineStyle() {
        return lineStyle.getValue();
    }

    @Override
    public AxisInfoProvider getAxisInfoProvider() {
        return axisInfoProvider;
    }

    @Override
    public final String getAxisId() {
        return axisId;
    }

    @Override
    public final boolean isDrawTitle() {
        return drawTitle.getValue();
    }

    @Override
    public final CharSequence getAxisTitle() {
        return axisTitle.getValue();
    }

    /**
     * Delegates to the label provider, which must have been set through setLabelProvider.
     */
    @Override
    public CharSequence formatLabel(Comparable value) {
        return getLabelProvider().formatLabel(value);
    }

    /**
     * Returns Double.NaN rather than a value of T when no calculator is available, so callers may
     * get a Double whatever the axis type.
     */
    @Override
    public Comparable getDataValue(float pixelCoordinate) {
        CoordinateCalculator calculator = getCurrentCoordinateCalculator();
        if (calculator != null) {
            return fromDouble(calculator.getDataValue(pixelCoordinate));
        }
        return Double.NaN;
    }

    @Override
    public final void setPrimaryTextFormat(String format) {
        primaryTextFormat.setValue(format);
    }

    /**
     * Same swap pattern as the other provider setters: reject null, do nothing for the same
     * instance, detach the old one from this axis, store and attach the new one, then fully
     * invalidate.
     */
    @Override
    public final void setLabelProvider(LabelProvider labelProvider) {
        Checks.checkNotNull(labelProvider, "LabelProvider should be not null");
        LabelProvider oldLabelProvider = this.labelProvider;
        if (oldLabelProvider == labelProvider) {
            return;
        }
        ComponentAttacher.detach(this, oldLabelProvider);
        this.labelProvider = labelProvider;
        ComponentAttacher.attach(this, labelProvider);
        invalidateAxis(true);
    }

    @Override
    public final void setSecondaryTitleStyle(FontStyle style) {
        secondaryTitleStyle.setValue(style);
    }

    @Override
    public final void setAutoFitLabels(boolean autoFit) {
        autoFitLabels.setValue(autoFit);
    }

    @Override
    public final void setDrawMajorTicks(boolean draw) {
        drawMajorTicks.setValue(draw);
    }

    @Override
    public final void setDrawLabels(boolean draw) {
        drawLabels.setValue(draw);
    }

    @Override
    public final boolean isSuspended() {
        return UpdateSuspender.isSuspended(this);
    }

    @Override
    public final AtomicInteger getSuspendLock() {
        return suspendLock;
    }

    @Override
    public CharSequence formatCursorLabel(Comparable value) {
        return getLabelProvider().formatCursorLabel(value);
    }

    /**
     * Mirror of attachTo: detaches the same four components, then resets the service container.
     */
    @Override
    public void detach() {
        ComponentAttacher.detach(this, visibleRangeAnimator);
        ComponentAttacher.detach(this, tickProvider);
        ComponentAttacher.detach(this, tickCoordinatesProvider);
        ComponentAttacher.detach(this, labelProvider);
        services.reset();
    }

    @Override
    public final void setSecondarySize(float size) {
        secondarySize.setValue(size);
    }

    @Override
    public final void setPrimaryLabelStyle(FontStyle style) {
        primaryLabelStyle.setValue(style);
    }

    /**
     * Called by visibleRangeObserver only for ranges that passed validation; cached values are
     * cleared before invalidation and the listener is told last, so overrides should call super to
     * keep those steps.
     */
    protected void onVisibleRangeChanged(ValueRange oldRange, ValueRange newRange, boolean isAnimating) {
        invalidateCachedValues();
        invalidateAxis(true);

        VisibleRangeChangeListener listener = visibleRangeChangeListener;
        if (listener != null) {
            listener.onVisibleRangeChanged(this, oldRange, newRange, isAnimating);
        }
    }

    @Override
    public final void setLineStyle(PenStyle style) {
        lineStyle.setValue(style);
    }

    protected boolean satisfiesZoomConstrains(ValueRange<T> range) {
        return
                (this.minimalZoomConstrain == null || toDouble(range.getDiff()) >= toDouble(this.minimalZoomConstrain))
                        && (this.maximumZoomConstrain == null || toDouble(range.getDiff()) <= toDouble(this.maximumZoomConstrain));
    }

    @Override
    public final void setPrimarySize(float size) {
        primarySize.setValue(size);
    }

    @Override
    public final void setMajorDelta(Comparable value) {
        Comparable delta = Checks.castWithMessage(value, getValueType(), "Expected an instance of the %s type as Major Delta.");

        majorDelta.setValue(delta);
    }

    /**
     * Ignores the suspender argument and fully invalidates the axis.
     */
    @Override
    public void resumeUpdates(UpdateSuspender suspender) {
        invalidateElement();
    }

    @Override
    public final void setSecondaryLabelStyle(FontStyle style) {
        secondaryLabelStyle.setValue(style);
    }

    @Override
    public float getCoordinate(Comparable value) {
        CoordinateCalculator calculator = getCurrentCoordinateCalculator();
        if (calculator != null) {
            return calculator.getCoordinate(toDouble(value));
        }
        return Float.NaN;
    }

    /**
     * A new mode re-clips the visible range at once; setting null leaves the range as it is and
     * turns off later clipping.
     */
    @Override
    public final void setVisibleRangeLimitMode(RangeClipMode mode) {
        if (visibleRangeLimitMode == mode) {
            return;
        }

        visibleRangeLimitMode = mode;

        clipToVisibleRangeLimit(visibleRange);
    }

    @Override
    public final void setAxisTitle(CharSequence title) {
        axisTitle.setValue(title);
    }

    @Override
    public final void setSecondaryTextFormat(String format) {
        secondaryTextFormat.setValue(format);
    }

    /**
     * Sets the parent container first, then attaches the same four components that detach
     * releases.
     */
    @Override
    public void attachTo(IServiceContainer container) {
        this.services.setParent(container);
        ComponentAttacher.attach(this, this.visibleRangeAnimator);
        ComponentAttacher.attach(this, this.tickProvider);
        ComponentAttacher.attach(this, this.tickCoordinatesProvider);
        ComponentAttacher.attach(this, this.labelProvider);
    }

    @Override
    public final void setTickCoordinatesProvider(TickCoordinatesProvider tickCoordinatesProvider) {
        Checks.checkNotNull(tickCoordinatesProvider, "TickCoordinatesProvider should be not null");
        TickCoordinatesProvider oldProvider = this.tickCoordinatesProvider;
        if (oldProvider == tickCoordinatesProvider) {
            return;
        }
        ComponentAttacher.detach(this, oldProvider);
        this.tickCoordinatesProvider = tickCoordinatesProvider;
        ComponentAttacher.attach(this, tickCoordinatesProvider);
        invalidateAxis(true);
    }

    /**
     * Protected and not part of the interface, so only subclasses can replace the animator; the
     * constructor uses it to install the default one.
     */
    protected void setVisibleRangeAnimator(VisibleRangeAnimator visibleRangeAnimator) {
        Checks.checkNotNull(visibleRangeAnimator, "VisibleRangeAnimator should not be null.");
        VisibleRangeAnimator oldAnimator = this.visibleRangeAnimator;
        if (oldAnimator == visibleRangeAnimator) {
            return;
        }
        ComponentAttacher.detach(this, oldAnimator);
        this.visibleRangeAnimator = visibleRangeAnimator;
        ComponentAttacher.attach(this, visibleRangeAnimator);
        invalidateAxis(true);
    }

    /**
     * A duration of 0 writes the bounds into the current visible range at once, which passes
     * through visibleRangeObserver like any other change; otherwise a running animation is
     * cancelled before the new one starts. The unchecked casts assume the given range holds values
     * of T.
     */
    @Override
    public void animateVisibleRangeTo(ValueRange range, long duration) {
        if (duration == 0L) {
            visibleRange.setMinMax((T) range.getMin(), (T) range.getMax());
        } else {
            visibleRangeAnimator.cancelAnimation();
            visibleRangeAnimator.animate(range, duration);
        }
    }

    /**
     * Requires the subclass's range type, defined bounds and a range that reports itself valid;
     * isValidVisibleRange adds the isZero check on top.
     */
    @Override
    public boolean isValidRange(ValueRange range) {
        return getRangeType().isInstance(range) && range.isDefined() && range.isValidRange();
    }

    @Override
    public final void setAutoRange(com.ixvevio.charting.visuals.axes.AutoRange autoRange) {
        this.autoRange.setValue(autoRange);
    }

    /**
     * Objects.equals lets null ids be compared without failing.
     */
    @Override
    public final void setAxisId(String axisId) {
        if (Objects.equals(this.axisId, axisId)) {
            return;
        }

        this.axisId = axisId;
        invalidateAxis(true);
    }

    @Override
    public void setVisibleRangeChangeListener(VisibleRangeChangeListener listener) {
        this.visibleRangeChangeListener = listener;
    }

    @Override
    public final void setTickProvider(TickProvider tickProvider) {
        Checks.checkNotNull(tickProvider, "TickProvider should be not null");
        TickProvider oldTickProvider = this.tickProvider;
        if (oldTickProvider == tickProvider) {
            return;
        }
        ComponentAttacher.detach(this, oldTickProvider);
        this.tickProvider = tickProvider;
        ComponentAttacher.attach(this, tickProvider);
        invalidateAxis(true);
    }

    /**
     * Uses setThemeValue rather than setValue on each property; both primary styles get the
     * theme's primary font and both secondary styles its secondary font.
     */
    @Override
    public void applyThemeProvider(ThemeProvider themeProvider) {
        FontStyle primaryStyle = themeProvider.getPrimaryFontStyle();
        this.primaryLabelStyle.setThemeValue(primaryStyle);
        this.primaryTitleStyle.setThemeValue(primaryStyle);

        FontStyle secondaryStyle = themeProvider.getSecondaryFontStyle();
        this.secondaryLabelStyle.setThemeValue(secondaryStyle);
        this.secondaryTitleStyle.setThemeValue(secondaryStyle);

        this.lineStyle.setThemeValue(themeProvider.getLineStyle());

        this.primarySize.setThemeValue(themeProvider.getPrimarySize());
        this.secondarySize.setThemeValue(themeProvider.getSecondarySize());
    }

    @Override
    public void setSeriesValueModifier(SeriesValueModifier seriesValueModifier) {
        this.seriesValueModifier = seriesValueModifier;
    }

    @Override
    public final void setPrimaryTitleStyle(FontStyle style) {
        primaryTitleStyle.setValue(style);
    }

    protected boolean isValidVisibleRange(ValueRange range) {
        return isValidRange(range) && !range.isZero();
    }

    @Override
    public final void setMinorsPerMajor(int count) {
        minorsPerMajor.setValue(count);
    }

    @Override
    public final void setVisibleRangeLimit(ValueRange range) {
        // The limit observer moves from the old limit to the new one, so only the current limit
        // can trigger clipping; the comparison is by reference.
        ValueRange<T> oldLimit = visibleRangeLimit;
        if (oldLimit == range) {
            return;
        }
        if (oldLimit != null) {
            oldLimit.removeObserver(visibleRangeLimitObserver);
        }
        // Only a range of the subclass's range type is adopted, and it is clipped against straight
        // away. Null or a range of another type removes the limit.
        ValueRange newLimit = Checks.castOrNull(range, getRangeType());
        visibleRangeLimit = newLimit;
        if (newLimit != null) {
            clipToVisibleRangeLimit(visibleRange);
        }
        ValueRange<T> currentLimit = visibleRangeLimit;
        if (currentLimit != null) {
            currentLimit.addObserver(visibleRangeLimitObserver);
        }
    }

    @Override
    public final void setDrawTitle(boolean draw) {
        drawTitle.setValue(draw);
    }

    /**
     * Reference comparison, so an equal but separate boxed value is stored again and still
     * invalidates. The new bound is not checked against the current visible range here; it applies
     * from the next range change on.
     */
    @Override
    public final void setMinimalZoomConstrain(Comparable value) {
        if (minimalZoomConstrain == value) {
            return;
        }

        this.minimalZoomConstrain = Checks.castWithMessage(value, getZoomConstrainType(), "Expected an instance of the %s type as MinimalZoomConstrain.");
        invalidateAxis(true);
    }

    @Override
    public final void setPaddingRange(ValueRange<Double> range) {
        if (paddingRange == range) {
            return;
        }
        paddingRange = range;
        invalidateAxis(true);
    }

    @Override
    public final void setMaxAutoTicks(int count) {
        maxAutoTicks.setValue(count);
    }

    @Override
    public final void setMinorDelta(Comparable value) {
        Comparable delta = Checks.castWithMessage(value, getValueType(), "Expected an instance of the %s type as Minor Delta.");

        minorDelta.setValue(delta);
    }

    /**
     * Swaps the observed object: the observer leaves the old range, the field points to the new
     * one, and if the two differ by equals the observer is run by hand with the old bounds and
     * changedProperties 0, so the new range is validated and reported like any change. Equal
     * ranges are adopted silently.
     */
    @Override
    public final void setVisibleRange(ValueRange range) {
        if (this.visibleRange == range) return;

        ValueRange newRange = Checks.castNonNull(range, getRangeType());
        ValueRange oldRange = this.visibleRange;
        oldRange.removeObserver(visibleRangeObserver);
        this.visibleRange = newRange;

        if (!newRange.equals(oldRange)) {
            ((RangeChangeObserver) visibleRangeObserver).onRangeChanged(oldRange.getMin(), oldRange.getMax(),
                    newRange.getMin(), newRange.getMax(), 0);
        }
        newRange.addObserver(visibleRangeObserver);
    }

    /**
     * Invalidates before calling the onAxisModeChanged hook, which does nothing unless overridden.
     */
    @Override
    public final void setAxisMode(int axisMode) {
        if (this.axisMode == axisMode) {
            return;
        }

        this.axisMode = axisMode;
        invalidateAxis(true);
        onAxisModeChanged(axisMode);
    }

    @Override
    public final void setMaximumZoomConstrain(Comparable value) {
        if (maximumZoomConstrain == value) {
            return;
        }

        this.maximumZoomConstrain = Checks.castWithMessage(value, getZoomConstrainType(), "Expected an instance of the %s type as MaximumZoomConstrain.");
        invalidateAxis(true);
    }

    /**
     * Does nothing without a limit or a mode; otherwise clipWithMode adjusts the given range in
     * place.
     */
    protected final void clipToVisibleRangeLimit(ValueRange<T> range) {
        Checks.checkNotNull(range, "range");

        ValueRange<T> limit = visibleRangeLimit;
        if (limit != null) {
            RangeClipMode clipMode = this.visibleRangeLimitMode;

            if (clipMode != null) {
                range.clipWithMode(limit, clipMode);
            }
        }
    }

    @Override
    public final void setDrawMajorBands(boolean draw) {
        drawMajorBands.setValue(draw);
    }

    @Override
    public final void setDrawMajorGridLines(boolean draw) {
        drawMajorGridLines.setValue(draw);
    }

    /**
     * Reads the old flag first so onVisibilityChanged fires only on an actual change, receiving
     * VISIBLE or GONE.
     */
    @Override
    public final void setVisible(boolean visible) {
        boolean wasVisible = this.visible.getValue();
        this.visible.setValue(visible);
        if (wasVisible != visible) {
            onVisibilityChanged(getVisibility());
        }
    }

    /**
     * The visible flag as a View visibility: VISIBLE (0) or GONE (8).
     */
    public final int getVisibility() {
        return isVisible() ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    protected void onVisibilityChanged(int visibility) {
    }

    public final void setMajorGridLineStyle(PenStyle style) {
        majorGridLineStyle.setValue(style);
    }

    public final PenStyle getMajorGridLineStyle() {
        return majorGridLineStyle.getValue();
    }

    public final void setDrawMinorGridLines(boolean draw) {
        drawMinorGridLinesProperty.setValue(draw);
    }

    public final void setDrawMinorTicks(boolean draw) {
        drawMinorTicks.setValue(draw);
    }

    @Override
    public final boolean isDrawMinorTicks() {
        return drawMinorTicks.getValue();
    }

    @Override
    public final boolean isDrawMinorGridLines() {
        return drawMinorGridLinesProperty.getValue();
    }

    @Override
    public void applySeriesValueModifier() {
        SeriesValueModifier modifier = this.seriesValueModifier;
        if (modifier != null) {
            modifier.modify(this);
        }
    }

    /**
     * Creates a new UpdateSuspender for this axis on every call.
     */
    @Override
    public final UpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public final void setAutoTicks(boolean autoTicks) {
        this.autoTicks.setValue(autoTicks);
    }

    @Override
    public final boolean isAutoTicks() {
        return this.autoTicks.getValue();
    }

    @Override
    public final boolean isDrawMajorGridLines() {
        return this.drawMajorGridLines.getValue();
    }

    @Override
    public final boolean isDrawMajorTicks() {
        return this.drawMajorTicks.getValue();
    }

    @Override
    public final boolean isDrawLabels() {
        return this.drawLabels.getValue();
    }

    @Override
    public final ValueRange<Double> getPaddingRange() {
        return paddingRange;
    }

    @Override
    public final FontStyle getPrimaryLabelStyle() {
        return this.primaryLabelStyle.getValue();
    }

    @Override
    public final Comparable getMajorDelta() {
        return this.majorDelta.getValue();
    }

    @Override
    public final float getSecondarySize() {
        return this.secondarySize.getValue();
    }

    @Override
    public final FontStyle getSecondaryTitleStyle() {
        return this.secondaryTitleStyle.getValue();
    }

    @Override
    public final FontStyle getSecondaryLabelStyle() {
        return this.secondaryLabelStyle.getValue();
    }

    @Override
    public final LabelProvider getLabelProvider() {
        return this.labelProvider;
    }

    @Override
    public final Comparable getMaximumZoomConstrain() {
        return this.maximumZoomConstrain;
    }

    @Override
    public final float getPrimarySize() {
        return this.primarySize.getValue();
    }

    @Override
    public final Comparable getMinorDelta() {
        return this.minorDelta.getValue();
    }

    @Override
    public final String getPrimaryTextFormat() {
        return this.primaryTextFormat.getValue();
    }

    @Override
    public final int getAxisMode() {
        return this.axisMode;
    }

    @Override
    public final TickProvider getTickProvider() {
        return this.tickProvider;
    }

    @Override
    public final TickCoordinatesProvider getTickCoordinatesProvider() {
        return this.tickCoordinatesProvider;
    }

    @Override
    public final boolean isAttached() {
        return services.isParentSet();
    }

    @Override
    public final int getMaxAutoTicks() {
        return this.maxAutoTicks.getValue();
    }

    /**
     * getMaximumRange and getDataRange both call the abstract compute methods with newInstance
     * false.
     */
    @Override
    public final ValueRange<T> getMaximumRange() {
        return computeMaximumRange(false);
    }

    @Override
    public final ValueRange<T> getVisibleRangeLimit() {
        return visibleRangeLimit;
    }

    @Override
    public final ValueRange<T> getVisibleRange() {
        return visibleRange;
    }

    protected VisibleRangeAnimator getVisibleRangeAnimator() {
        return visibleRangeAnimator;
    }

    @Override
    public final RangeClipMode getVisibleRangeLimitMode() {
        return visibleRangeLimitMode;
    }

    protected Class<? extends Comparable> getZoomConstrainType() {
        return Double.class;
    }

    @Override
    public final Comparable getMinimalZoomConstrain() {
        return this.minimalZoomConstrain;
    }

    @Override
    public final FontStyle getPrimaryTitleStyle() {
        return this.primaryTitleStyle.getValue();
    }

    /**
     * Same check the observer applies before zoom constraints, plus an error log when it fails.
     */
    @Override
    public final boolean hasValidVisibleRange() {
        boolean valid = isValidVisibleRange(visibleRange);

        if (!valid) {
            IxveVioDebugLogger.instance().logError("Axis", "%s is not valid VisibleRange", Objects.toString(visibleRange));
        }

        return valid;
    }

    /**
     * Also needs previousVisibleRange to equal the initial range, so a change away and straight
     * back still gives false. Example: initial 0..10, changed to 0..5 and then back to 0..10
     * leaves previous at 0..5, so the result is false.
     */
    @Override
    public final boolean hasDefaultVisibleRange() {
        return initialVisibleRange.equals(previousVisibleRange) && initialVisibleRange.equals(visibleRange);
    }

    @Override
    public final int getMinorsPerMajor() {
        return this.minorsPerMajor.getValue();
    }

    @Override
    public final void invalidateElement() {
        invalidateAxis(true);
    }

    @Override
    public final ServiceContainer getServices() {
        return services;
    }

    @Override
    public final boolean isDrawMajorBands() {
        return this.drawMajorBands.getValue();
    }

    @Override
    public final String getSecondaryTextFormat() {
        return this.secondaryTextFormat.getValue();
    }

    @Override
    public final ValueRange<T> getInitialVisibleRange() {
        return initialVisibleRange;
    }

    @Override
    public final boolean isAutoFitLabels() {
        return this.autoFitLabels.getValue();
    }

    @Override
    public final ValueRange<T> getDataRange() {
        return computeDataRange(false);
    }

    @Override
    public final boolean isVisible() {
        return this.visible.getValue();
    }

    protected abstract Comparable fromDouble(double value);

    @Override
    public abstract ValueRange<T> computeDataRange(boolean newInstance);

    @Override
    public abstract ValueRange<T> computeMaximumRange(boolean newInstance);

    protected void onAxisModeChanged(int axisMode) {

    }

    /**
     * Called in place on the visible range when a change fails validation; by default does
     * nothing, so the observer then restores the old bounds.
     */
    protected void coerceVisibleRange(ValueRange<T> range) {

    }

    /**
     * The argument is true from the full and cache listeners and from the setters here, and false
     * only from the partial listener.
     */
    public abstract void invalidateAxis(boolean invalidateModifiers);

    protected abstract double toDouble(Comparable value);

    @Override
    public void decrementSuspend() {

    }

    /**
     * Called just before invalidateAxis by onVisibleRangeChanged and by the cache listener.
     */
    protected abstract void invalidateCachedValues();

    /**
     * Makes the calculator between data values and pixels again from the current size and range.
     */
    protected abstract void updateCoordinateCalculator();

    /**
     * Used by setMinorDelta and setMajorDelta to check delta values.
     */
    protected abstract Class<T> getValueType();

    /**
     * Used by isValidRange, setVisibleRange and setVisibleRangeLimit to accept or reject ranges.
     */
    protected abstract Class<? extends ValueRange<T>> getRangeType();

    /**
     * Bound only to autoTicks; clears cached values before fully invalidating.
     */
    protected final class CacheInvalidationListener implements OnPropertyChangeListener {
        @Override
        public void onPropertyChanged() {
            AxisCore.this.invalidateCachedValues();
            AxisCore.this.invalidateAxis(true);
        }
    }

    protected final class FullInvalidationListener implements OnPropertyChangeListener {
        @Override
        public void onPropertyChanged() {
            AxisCore.this.invalidateAxis(true);
        }
    }

    /**
     * Bound to the styling properties whose change calls invalidateAxis with false.
     */
    protected final class PartialInvalidationListener implements OnPropertyChangeListener {
        @Override
        public void onPropertyChanged() {
            AxisCore.this.invalidateAxis(false);
        }
    }
}
