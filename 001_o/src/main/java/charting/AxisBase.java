/*
 * Implements the shared behaviour of a chart axis over comparable values: placing it inside a
 * parent chart surface, mapping values to pixels, zooming and scrolling, and drawing through
 * pluggable renderers and a layout manager. Setters and property listeners do not draw directly.
 * They raise the layoutInvalidated and axisInvalidated flags through invalidateAxis and ask the
 * parent surface to invalidate. updateLayout consumes layoutInvalidated, refreshes ticks and
 * labels, measures, and raises axisInvalidated. bind then consumes axisInvalidated to prepare the
 * renderers, so updateLayout must run before bind for a new measurement to be prepared. Zoom and
 * scroll edit a range through the interactivity helper that is rebuilt together with the current
 * coordinate calculator.
 */
package charting;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.AxisTitleOrientation;
import com.ixvevio.charting.visuals.axes.AxisTitlePlacement;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.core.framework.UpdateSuspender;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import chart.ListenerBooleanProperty;

import o.AxisCore;
import o.AxisInfoProvider;
import o.BooleanProperty;
import o.ChartAxis;
import o.ChartSurface;
import o.Checks;
import o.CoordinateCalculator;
import o.DefaultAxisInfoProvider;
import o.FontStyle;
import o.IntProperty;
import o.LicenseChecker;
import o.ObservableProperty;
import o.OnPropertyChangeListener;
import o.RangeFactory;
import o.RenderContext;
import o.RenderPassData;
import o.RenderSurface;
import o.ComponentAttacher;
import o.RenderParams;
import o.SimpleBooleanProperty;
import o.SimpleIntProperty;
import o.SimpleObservableProperty;
import o.ValueRange;

public abstract class AxisBase<T extends Comparable<T>> extends AxisCore<T> implements ChartAxis {
	public static final String DEFAULT_AXIS_ID = "DefaultAxisId";

	public static final AxisLayoutStyle DEFAULT_LAYOUT_STYLE = new AxisLayoutStyle(
			17, 5, 0, 5, 0);

	/**
	 * Declared before the properties that take it, because field initializers run in textual order
	 * and a later declaration would hand them null. Title placement and orientation changes go
	 * through it, so they also reset the layout manager's and renderers' layouts.
	 */
	private final AxisBase<T>.LayoutPropertyListener layoutPropertyListener = new LayoutPropertyListener();

	protected final BooleanProperty visibleRangeSetProperty = new SimpleBooleanProperty(this.fullInvalidationListener, true);
	protected final BooleanProperty autoFitMarginalLabelsProperty = new SimpleBooleanProperty(this.fullInvalidationListener, true);
	protected final ObservableProperty<AxisLayoutStyle> layoutStyleProperty = new SimpleObservableProperty<>(this.fullInvalidationListener, DEFAULT_LAYOUT_STYLE);

	protected final ObservableProperty<AxisTitlePlacement> axisTitlePlacementProperty = new SimpleObservableProperty<>(
			layoutPropertyListener, AxisTitlePlacement.Auto
	);

	protected final ObservableProperty<AxisTitleOrientation> axisTitleOrientationProperty = new SimpleObservableProperty<>(
			layoutPropertyListener, AxisTitleOrientation.Auto
	);

	protected final IntProperty axisSizeProperty = new SimpleIntProperty(
			this.fullInvalidationListener, 17);

	protected final ObservableProperty<FontStyle> tickLabelStyleProperty = new SimpleObservableProperty<>(
			this.fullInvalidationListener);
	protected final ObservableProperty<FontStyle> titleStyleProperty = new SimpleObservableProperty<>(
			this.fullInvalidationListener);

	/**
	 * Uses a callback instead of the shared invalidation listener, so a change also re-applies the
	 * primary-axis grid line and band defaults.
	 */
	protected final BooleanProperty isPrimaryAxisProperty = new ListenerBooleanProperty(this::onPrimaryAxisChanged, false);

	/**
	 * Filled by layoutManager.measure in updateLayout and cleared when the axis is GONE.
	 * getAxisLayoutState hands out this same instance.
	 */
	private final AxisLayoutState axisLayoutState = new AxisLayoutState();

	/**
	 * 0 means horizontal, as isHorizontalAxis tests; any other value is treated as vertical.
	 */
	private int axisOrientation = 0;

	private boolean flipCoordinates;
	private AxisAlignment axisAlignment = AxisAlignment.Auto;
	private boolean autoAlignBottom = false;
	protected InteractivityHelper interactivityHelper;
	protected CoordinateCalculator coordinateCalculator;

	private int ticksThickness;
	private int titlesThickness;
	private int axisThickness;
	private int axisLabelThickness;
	/**
	 * Set only by AxisLicenseCheck. While it is false, onDraw and onDrawGridLines draw nothing.
	 */
	private boolean pendingInvalidate;

	/**
	 * Raised by invalidateAxis and by a measuring updateLayout, and consumed by bind, which clears
	 * it even if preparing throws.
	 */
	protected volatile boolean axisInvalidated = false;
	/**
	 * Raised by invalidateAxis and consumed by updateLayout.
	 */
	protected volatile boolean layoutInvalidated = false;

	/**
	 * Set by onLayoutEvent, so the next layout call reruns size handling even when the bounds are
	 * unchanged.
	 */
	protected volatile boolean forceLayout = false;
	/**
	 * Holds the bounds from the last forced layout; its width and height are the viewport size.
	 * getClipBounds returns this instance itself, so holders see later changes.
	 */
	private final Rect clipBounds = new Rect();

	/**
	 * Grid line coordinates last pushed to gridLinesRenderer. bind compares the pass's coordinates
	 * against these to skip identical updates.
	 */
	private TickCoordinates lastTickCoordinates = TickCoordinates.EMPTY;
	private AxisInfoProvider axisInfoProvider;
	private final AxisModifierSurface modifierSurface;

	private ChartSurface parentSurface;
	private RangeCalculationHelper<T> rangeCalculationHelper;
	private AxisRenderer axisRenderer;
	private AxisTitleRenderer titleRenderer;
	private GridLinesRenderer gridLinesRenderer;
	private AxisLayoutManager layoutManager;
	/**
	 * Written by updateCoordinateParams under paramsLock and passed to every calculator this axis
	 * creates.
	 */
	protected final CoordinateCalculatorParams calculatorParams = new CoordinateCalculatorParams();
	protected final Lock paramsLock = new ReentrantLock();

	/**
	 * Each renderer, layout manager and info provider setter below detaches the previous component
	 * (none at first), attaches the new one and invalidates. The range calculation helper is not
	 * set here, so methods that dereference it need setRangeCalculationHelper first. The license
	 * check at the end decides whether this axis may draw.
	 */
	protected AxisBase(ValueRange<T> visibleRange, AxisModifierSurface modifierSurface) {
		super(visibleRange);
		getServices().registerService(ChartAxis.class, this);
		Checks.checkNotNull(modifierSurface, "axisModifierSurface");
		this.modifierSurface = modifierSurface;
		modifierSurface.setAxis(this);

		this.applyPrimaryAxisDefaults(this.isPrimaryAxis());
		this.setAxisRenderer(new DefaultAxisRenderer());
		this.setAxisTitleRenderer(new DefaultAxisTitleRenderer());
		this.setGridLinesRenderer(new DefaultGridLinesRenderer());
		this.setAxisLayoutManager(new DefaultAxisLayoutManager());
		this.setAxisInfoProvider(new DefaultAxisInfoProvider());
		new AxisLicenseCheck().check(this);
	}

	/**
	 * An X axis is one its surface holds among its X axes.
	 */
	protected final boolean isXAxis() {
		return this.parentSurface != null && this.parentSurface.getXAxes().contains(this);
	}

	protected final boolean hasParentHost() {
		return this.parentSurface != null;
	}

	protected final void requestRedraw() {
		this.invalidateParent();
	}

	/**
	 * Does nothing while detached, so invalidations made before attachTo only leave the flags
	 * raised.
	 */
	private void invalidateParent() {
		ChartSurface chartSurface = this.parentSurface;
		if (chartSurface != null) {
			chartSurface.invalidateElement();
		}
	}

	/**
	 * Drawing needs both conditions: updates are not suspended and the license check has passed.
	 */
	private boolean isUpdateAllowed() {
		return !this.isSuspended() && this.pendingInvalidate;
	}

	/**
	 * Builds a separate calculator for the given range with the current params and leaves the
	 * axis's own calculator unchanged. The range must pass isValidVisibleRange, or checkArgument
	 * rejects it.
	 */
	@Override
	public final CoordinateCalculator getCoordinateCalculator(ValueRange newVisibleRange) {
		Checks.checkArgument(
				this.isValidVisibleRange(newVisibleRange),
				"VisibleRange is not valid for this axis");

		return this.createCoordinateCalculator(
				this.calculatorParams,
				newVisibleRange.getMinAsDouble(), newVisibleRange.getMaxAsDouble()
		);
	}

	/**
	 * The helper derives the range from the calculators keyed by string; the result is applied as
	 * the visible range and also returned.
	 */
	@Override
	public final ValueRange<T> applyWindowedRange(Map<String, CoordinateCalculator> calculators) {
		ValueRange<T> newVisibleRange = this.rangeCalculationHelper.getWindowedRange(calculators);
		this.setVisibleRange(newVisibleRange);
		return newVisibleRange;
	}

	@Override
	public ValueRange<T> calculateMaximumRange(boolean touchable) {
		return this.rangeCalculationHelper.calculateMaximumRange(touchable);
	}

	@Override
	public final void scroll(float padding, ClipMode clipMode) {
		this.scroll(padding, clipMode, 0L);
	}

	/**
	 * Same value is a no-op. Otherwise layouts are invalidated and the calculator is rebuilt,
	 * since orientation decides whether width or height and left or top feed the viewport
	 * dimension and offset.
	 */
	@Override
	public final void setAxisOrientation(int orientation) {
		if (this.axisOrientation == orientation) {
			return;
		}

		this.axisOrientation = orientation;

		this.invalidateAxisLayout();
		this.updateCoordinateCalculator();
		this.invalidateAxis(true);
	}

	/**
	 * Size handling runs when the bounds moved or a layout event forced it. Example: old bounds
	 * (0,0,100,40) and new bounds (0,0,120,40) call onSizeChanged(120, 40, 100, 40), which
	 * rebuilds the calculator. forceLayout is cleared in finally, so a throwing modifier surface
	 * does not leave it raised.
	 */
	@Override
	public void layout(int left, int top, int right, int bottom) {
		this.forceLayout |= this.clipBounds.left != left
				|| this.clipBounds.top != top
				|| this.clipBounds.right != right
				|| this.clipBounds.bottom != bottom;

		if (this.forceLayout) {
			try {
				int oldWidth = this.clipBounds.width();
				int oldHeight = this.clipBounds.height();

				// The old size is read before set, so onSizeChanged receives both the old and the
				// new size.
				this.clipBounds.set(left, top, right, bottom);
				this.modifierSurface.layout(left, top, right, bottom);

				this.onSizeChanged(this.clipBounds.width(), this.clipBounds.height(),
						oldWidth, oldHeight);
			} finally {
				this.forceLayout = false;
			}
		}
	}

	/**
	 * autoAlignBottom did not change here, so its current value goes to the listener as both the
	 * old and the new value.
	 */
	@Override
	public final void setAxisAlignment(AxisAlignment axisAlignment) {
		if (this.axisAlignment == axisAlignment) {
			return;
		}

		AxisAlignment oldAxisAlignment = this.axisAlignment;
		this.axisAlignment = axisAlignment;

		boolean oldAutoAlignBottom = this.autoAlignBottom;
		this.onAxisAlignmentChanged(oldAxisAlignment, oldAutoAlignBottom, axisAlignment, oldAutoAlignBottom);
	}

	/**
	 * Passing the same instance is a no-op. Otherwise the old renderer is detached before the new
	 * one is attached, and the axis is invalidated. The title, grid line, layout manager and range
	 * helper setters follow the same pattern.
	 */
	protected final void setAxisRenderer(AxisRenderer renderer) {
		Checks.checkNotNull(renderer, "AxisRenderer should be not null");
		if (axisRenderer == renderer) {
			return;
		}

		ComponentAttacher.detach(this, this.axisRenderer);

		this.axisRenderer = renderer;

		ComponentAttacher.attach(this, renderer);

		this.invalidateAxis(true);
	}

	@Override
	public final AxisLayoutState getAxisLayoutState() {
		return this.axisLayoutState;
	}

	@Override
	public final int getCoordinatesOffset() {
		return this.calculatorParams.coordinatesOffset;
	}

	@Override
	public final int getAxisSize() {
		return this.axisSizeProperty.getValue();
	}

	@Override
	public final int getTicksThickness() {
		return this.ticksThickness;
	}

	@Override
	public final int getViewportDimension() {
		return this.calculatorParams.viewportDimension;
	}

	@Override
	public final ValueRange<T> zoomToExtents(boolean touchable) {
		ValueRange<T> newVisibleRange = this.rangeCalculationHelper.calculateExtentsRange(touchable);
		this.setVisibleRange(newVisibleRange);
		return newVisibleRange;
	}

	/**
	 * Reverses attachTo: the components are detached, the modifier surface is removed and the
	 * parent reference is dropped. parentSurface is dereferenced, so the axis must be attached.
	 * Resetting lastTickCoordinates to EMPTY makes the first bind after reattaching push grid line
	 * coordinates unless they equal EMPTY.
	 */
	@Override
	public void detach() {
		ComponentAttacher.detach(this, this.rangeCalculationHelper);
		ComponentAttacher.detach(this, this.axisInfoProvider);
		ComponentAttacher.detach(this, this.axisRenderer);
		ComponentAttacher.detach(this, this.titleRenderer);

		ComponentAttacher.detach(this, this.gridLinesRenderer);
		ComponentAttacher.detach(this, this.layoutManager);

		this.parentSurface.removeModifierSurface(this.modifierSurface);
		this.parentSurface = null;

		this.lastTickCoordinates = TickCoordinates.EMPTY;

		super.detach();
	}

	/**
	 * The overloads without a duration pass 0 to the animated versions, as do both scroll
	 * overloads that take no duration.
	 */
	@Override
	public final void zoom(double d1, double d2) {
		this.zoom(d1, d2, 0L);
	}

	@Override
	public final void zoomBy(float f1, float f2) {
		this.zoomBy(f1, f2, 0L);
	}

	@Override
	public final void setAxisSize(int axisSize) {
		this.axisSizeProperty.setValue(axisSize);
	}

	@Override
	public final void setAxisTitlePlacement(AxisTitlePlacement axisTitlePlacement) {
		this.axisTitlePlacementProperty.setValue(axisTitlePlacement);
	}

	protected final void setAxisTitleRenderer(AxisTitleRenderer ti) {
		Checks.checkNotNull(ti, "AxisTitleRenderer should be not null");

		AxisTitleRenderer oldTi = this.titleRenderer;
		if (oldTi == ti) {
			return;
		}

		ComponentAttacher.detach(this, oldTi);

		this.titleRenderer = ti;
		ComponentAttacher.attach(this, titleRenderer);

		this.invalidateAxis(true);
	}

	protected final void setGridLinesRenderer(GridLinesRenderer gl_lines) {
		Checks.checkNotNull(gl_lines, "GridLinesRenderer should be not null");

		GridLinesRenderer oldGl = this.gridLinesRenderer;
		if (oldGl == gl_lines) {
			return;
		}

		ComponentAttacher.detach(this, oldGl);

		this.gridLinesRenderer = gl_lines;
		ComponentAttacher.attach(this, this.gridLinesRenderer);

		this.invalidateAxis(true);
	}

	protected final void setAxisLayoutManager(AxisLayoutManager axisLayoutManager) {
		Checks.checkNotNull(axisLayoutManager, "AxisLayoutManager should be not null");
		AxisLayoutManager oldLm = this.layoutManager;

		if (oldLm == axisLayoutManager) {
			return;
		}

		ComponentAttacher.detach(this, oldLm);
		this.layoutManager = axisLayoutManager;
		ComponentAttacher.attach(this, this.layoutManager);

		this.invalidateAxis(true);
	}

	/**
	 * Forwards the change to the surface's range listener only while the axis is attached.
	 */
	@Override
	protected void onVisibleRangeChanged(ValueRange oldVisibleRange, ValueRange newVisibleRange, boolean notify) {
		super.onVisibleRangeChanged(oldVisibleRange, newVisibleRange, notify);

		ChartSurface chartSurface = this.parentSurface;

		if (chartSurface != null) {
			chartSurface.getVisibleRangeChangeListener().onVisibleRangeChanged(this, oldVisibleRange, newVisibleRange, notify);
		}
	}

	@Override
	public final boolean translatePoint(PointF p, HitTestable hitTestable) {
		return this.modifierSurface.translatePoint(p, hitTestable);
	}

	@Override
	public final int getViewportHeight() {
		return this.clipBounds.height();
	}

	@Override
	protected void onVisibilityChanged(int visibility) {
		super.onVisibilityChanged(visibility);
		this.modifierSurface.setVisibility(visibility);
	}

	/**
	 * Stores all four thicknesses and then invalidates layout and axis once. setThicknesses,
	 * setThickness and setUniformThickness all route here; the last two pass one value for all
	 * four.
	 */
	@Override
	public final void setAxisThicknesses(int axisThickness, int titlesThickness, int axisLabelThickness, int ticksThickness) {
		this.axisThickness = axisThickness;
		this.titlesThickness = titlesThickness;
		this.axisLabelThickness = axisLabelThickness;
		this.ticksThickness = ticksThickness;

		this.invalidateAxisLayout();
		this.invalidateAxis(true);
	}

	/**
	 * Refreshes the tick coordinates provider at the start of a render pass.
	 */
	@Override
	public void beforeRender(RenderPassData renderPassData) {
		this.getTickCoordinatesProvider().update();
	}

	/**
	 * Every field is derived from current state, so the orientation, flip and size paths re-run
	 * this through updateCoordinateCalculator.
	 */
	protected void updateCoordinateParams(CoordinateCalculatorParams params) {
		params.isXAxis = this.isXAxis();
		params.flipCoordinates = this.getFlipCoordinates();
		params.isHorizontal = this.isHorizontalAxis();
		params.viewportDimension = this.computeViewportDimension();
		params.coordinatesOffset = this.computeOffset();
	}

	/**
	 * Unlike the renderer setters, it has no null check and only requests a redraw without raising
	 * the invalidation flags.
	 */
	@Override
	public void setAxisInfoProvider(AxisInfoProvider infoProvider) {
		AxisInfoProvider oldInfoProvider = this.axisInfoProvider;
		if (oldInfoProvider == infoProvider) {
			return;
		}

		ComponentAttacher.detach(this, oldInfoProvider);

		this.axisInfoProvider = infoProvider;

		ComponentAttacher.attach(this, this.axisInfoProvider);

		this.requestRedraw();
	}

	/**
	 * Only marks forceLayout; the next layout call does the actual work.
	 */
	@Override
	public void onLayoutEvent(LayoutEvent event) {
		this.forceLayout = true;
	}

	@Override
	public final void setTitleStyle(FontStyle titleStyle) {
		this.titleStyleProperty.setValue(titleStyle);
	}

	/**
	 * The flags are OR-ed, so passing false never clears a pending invalidation. They are raised
	 * even while suspended; only the parent invalidation is skipped, and the flags stay pending
	 * for a later pass.
	 */
	@Override
	public void invalidateAxis(boolean updatePending) {
		this.axisInvalidated |= updatePending;
		this.layoutInvalidated |= updatePending;
		if (this.isSuspended()) {
			IxveVioDebugLogger.instance().writeLine(
					"Axis", "IsSuspended=true. Ignoring InvalidateElement() call");
			return;
		}
		this.invalidateParent();
	}

	/**
	 * Both getCoordinateCalculator and updateCoordinateCalculator create their calculators through
	 * here, so an override changes both.
	 */
	protected CoordinateCalculator createCoordinateCalculator(CoordinateCalculatorParams params, double min, double max) {
		return CoordinateCalculatorFactory.create(params, min, max);
	}

	@Override
	@Deprecated
	public final void setThicknesses(int axisThickness, int titlesThickness, int axisLabelThickness, int ticksThickness) {
		this.setAxisThicknesses(axisThickness, titlesThickness, axisLabelThickness, ticksThickness);
	}

	@Override
	public final void setAxisTitleOrientation(AxisTitleOrientation orientation) {
		this.axisTitleOrientationProperty.setValue(orientation);
	}

	/**
	 * Re-runs the license check, then reads the ChartSurface service, which must exist because it
	 * is dereferenced at once. The theme style is applied before the components are attached.
	 */
	@Override
	public void attachTo(IServiceContainer services) {
		new AxisLicenseCheck().check(this);

		super.attachTo(services);

		this.parentSurface = services.getService(ChartSurface.class);

		// register the modifier surface with the parent surface
		this.parentSurface.addModifierSurface(this.modifierSurface);

		// apply the theme style of the parent surface
		final AxisStyle axisStyle = StyleResolver.resolveAxisStyle(this.parentSurface.getThemeProvider());
		if (axisStyle != null) {
			this.applyStyle(axisStyle);
		}

		ComponentAttacher.attach(this, this.rangeCalculationHelper);
		ComponentAttacher.attach(this, this.axisInfoProvider);
		ComponentAttacher.attach(this, this.axisRenderer);
		ComponentAttacher.attach(this, this.titleRenderer);

		ComponentAttacher.attach(this, this.gridLinesRenderer);
		ComponentAttacher.attach(this, this.layoutManager);
	}

	protected final void setRangeCalculationHelper(RangeCalculationHelper<T> helper) {
		Checks.checkNotNull(helper, "RangeCalculationHelper should be not null");

		RangeCalculationHelper<T> oldHelper = this.rangeCalculationHelper;
		if (oldHelper == helper) {
			return;
		}

		ComponentAttacher.detach(this, oldHelper);
		this.rangeCalculationHelper = helper;
		ComponentAttacher.attach(this, helper);

		this.invalidateAxis(true);
	}

	/**
	 * Draws the axis and title only when drawing is allowed and the axis is VISIBLE.
	 */
	@Override
	public final void onDraw(RenderContext renderContext, RenderParams assets) {
		if (this.isUpdateAllowed()) {
			// INVISIBLE axes keep their layout but draw nothing. Grid lines are
			// drawn through onDrawGridLines regardless of visibility.
			if (this.getVisibility() == View.VISIBLE) {
				this.drawAxis(renderContext, assets);
			}
		}
	}

	protected void drawGridLines(RenderContext renderContext, RenderParams assets, GridLinesContext gridLinesContext) {
		this.gridLinesRenderer.draw(renderContext, assets, gridLinesContext);
	}

	@Override
	public final void setTickLabelStyle(FontStyle tickLabelStyle) {
		this.tickLabelStyleProperty.setValue(tickLabelStyle);
	}

	/**
	 * Sets theme-level defaults: a primary axis shows major and minor grid lines and major bands,
	 * and a non-primary one hides them.
	 */
	protected void applyPrimaryAxisDefaults(boolean isPrimaryAxis) {
		this.drawMajorGridLines.setThemeValue(isPrimaryAxis);
		this.drawMinorGridLinesProperty.setThemeValue(isPrimaryAxis);
		this.drawMajorBands.setThemeValue(isPrimaryAxis);
	}

	@Override
	public AxisInfo getAxisInfo(Comparable value) {
		return AxisInfo.create(this, value);
	}

	protected InteractivityHelper createInteractivityHelper(CoordinateCalculator calculator) {
		return new DefaultInteractivityHelper<>(calculator);
	}

	/**
	 * A new size changes the viewport dimension and offset, so the calculator is rebuilt before
	 * the axis is invalidated.
	 */
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		this.updateCoordinateCalculator();
		this.invalidateAxis(true);
	}

	@Override
	public final void setLayoutStyle(AxisLayoutStyle layoutStyle) {
		this.layoutStyleProperty.setValue(layoutStyle);
	}

	/**
	 * Only the tick label and title font styles come from the theme, and they are set as theme
	 * values.
	 */
	@Override
	public void applyStyle(AxisStyle style) {
		this.tickLabelStyleProperty.setThemeValue(style.getTickLabelStyle());
		this.titleStyleProperty.setThemeValue(style.getTitleStyle());
	}

	protected void drawAxis(RenderContext renderContext, RenderParams assets) {
		this.axisRenderer.draw(renderContext, assets);
		this.titleRenderer.draw(renderContext, assets);
	}

	@Override
	public final void setAutoFitMarginalLabels(boolean autoFitMarginalLabels) {
		this.autoFitMarginalLabelsProperty.setValue(autoFitMarginalLabels);
	}

	@Override
	public final boolean isPointWithinBounds(float f1, float f2) {
		return this.modifierSurface.isPointWithinBounds(f1, f2);
	}

	@Override
	public final boolean getBoundsRelativeTo(Rect bounds, HitTestable hitTestable) {
		return this.modifierSurface.getBoundsRelativeTo(bounds, hitTestable);
	}

	@Override
	public final AxisAlignment getAxisAlignment() {
		return this.axisAlignment;
	}

	/**
	 * There is no equality check, so every call invalidates the layout and rebuilds the
	 * calculator.
	 */
	@Override
	public final void setFlipCoordinates(boolean opposite) {
		this.flipCoordinates = opposite;

		this.invalidateAxisLayout();
		this.updateCoordinateCalculator();
		this.invalidateAxis(true);
	}

	@Override
	public AxisInfoProvider getAxisInfoProvider() {
		return this.axisInfoProvider;
	}

	/**
	 * The value has just changed, so the old value passed on is its negation. Alignment is passed
	 * unchanged as both the old and the new value.
	 */
	@Override
	public final void setAutoAlignBottom(boolean autoAlignBottom) {
		if (this.autoAlignBottom == autoAlignBottom) {
			return;
		}

		this.autoAlignBottom = autoAlignBottom;

		final AxisAlignment axisAlignment = this.axisAlignment;
		this.onAxisAlignmentChanged(axisAlignment, !autoAlignBottom, axisAlignment, autoAlignBottom);
	}

	/**
	 * A horizontal axis uses its clip width and a vertical axis its clip height. Example: before
	 * the first forced layout the clip bounds are empty, so width 0 falls back to the render
	 * surface width, say 800. The result stays 0 if the axis is detached or the surface has no
	 * render surface.
	 */
	protected int computeViewportDimension() {
		int labelsThickness;
		boolean isHorz = this.isHorizontalAxis();
		if (isHorz) {
			labelsThickness = this.getViewportWidth();
		} else {
			labelsThickness = this.getViewportHeight();
		}

		// fall back to the size of the parent render surface
		if (labelsThickness == 0) {
			final ChartSurface chartSurface = this.parentSurface;
			if (chartSurface != null) {
				final RenderSurface parent = chartSurface.getRenderSurface();
				if (parent != null) {
					if (isHorz) {
						labelsThickness = parent.getViewportWidth();
					} else {
						labelsThickness = parent.getViewportHeight();
					}
				}
			}
		}

		return labelsThickness;
	}

	@Override
	public final void setIsPrimaryAxis(boolean value) {
		this.isPrimaryAxisProperty.setValue(value);
	}

	@Override
	public final void setVisibleRangeSet(boolean geometryResult) {
		this.visibleRangeSetProperty.setValue(geometryResult);
	}

	@Override
	public final boolean isAutoFitMarginalLabels() {
		return this.autoFitMarginalLabelsProperty.getValue();
	}

	@Override
	public final AxisModifierSurface getModifierSurface() {
		return this.modifierSurface;
	}

	@Override
	public final AxisLayoutStyle getLayoutStyle() {
		return this.layoutStyleProperty.getValue();
	}

	@Override
	public final FontStyle getTitleStyle() {
		return this.titleStyleProperty.getValue();
	}

	@Override
	public final FontStyle getTickLabelStyle() {
		return this.tickLabelStyleProperty.getValue();
	}

	@Override
	public final int getAxisOrientation() {
		return this.axisOrientation;
	}

	@Override
	public final boolean isPrimaryAxis() {
		return this.isPrimaryAxisProperty.getValue();
	}

	@Override
	public final boolean isAutoAlignBottom() {
		return this.autoAlignBottom;
	}

	@Override
	public boolean isCategoryAxis() {
		return false;
	}

	@Override
	public final View getView() {
		return this.modifierSurface.getView();
	}

	@Override
	public final boolean getFlipCoordinates() {
		return this.flipCoordinates;
	}

	/**
	 * Orientation 0 is horizontal.
	 */
	@Override
	public final boolean isHorizontalAxis() {
		return this.axisOrientation == 0;
	}

	/**
	 * The params are written under paramsLock. The calculator and interactivity helper are then
	 * rebuilt from the current visible range. In this class this is the only place the helper is
	 * assigned, so zoom and scroll need it to have run.
	 */
	@Override
	protected final void updateCoordinateCalculator() {
		this.paramsLock.lock();
		try {
			this.updateCoordinateParams(this.calculatorParams);
		} finally {
			this.paramsLock.unlock();
		}

		ValueRange<T> visibleRange = this.getVisibleRange();

		this.coordinateCalculator = this.createCoordinateCalculator(
				this.calculatorParams,
				visibleRange.getMinAsDouble(), visibleRange.getMaxAsDouble()
		);

		this.interactivityHelper = this.createInteractivityHelper(this.coordinateCalculator);
	}

	/**
	 * Called by updateLayout before measuring, so measurement uses refreshed ticks and labels.
	 */
	protected void updateProviders() {
		this.getTickProvider().update();
		this.getLabelProvider().update();
	}

	/**
	 * Does nothing unless layoutInvalidated is raised. The flag is cleared in finally even if a
	 * provider update throws, so a failing update is not retried every pass.
	 */
	@Override
	public final void updateLayout() {
		if (this.layoutInvalidated) {
			try {
				this.updateProviders();
			} finally {
				this.layoutInvalidated = false;
			}

			// A gone axis takes no space, so its layout state is cleared instead
			// of measured, and bind also skips prepare for it.
			if (this.getVisibility() != View.GONE) {
				try {
					this.layoutManager.measure(
							this.axisRenderer, this.titleRenderer,
							this.axisLayoutState
					);
				} finally {
					// Raised even if measure throws, so the next bind still prepares the
					// renderers.
					this.axisInvalidated = true;
				}
			} else {
				this.axisLayoutState.clear();
			}
		}
	}

	@Override
	public void onStyleChanged() {
		this.axisRenderer.onStyleChanged();
		this.titleRenderer.onStyleChanged();
		this.gridLinesRenderer.onStyleChanged();

		this.invalidateAxis(true);
	}

	/**
	 * The helper can be unset, because the constructor does not assign it.
	 */
	@Override
	protected void invalidateCachedValues() {
		if (this.rangeCalculationHelper != null) {
			this.rangeCalculationHelper.invalidateCache();
		}
	}

	/**
	 * True when horizontal differs from flipped. Example: horizontal and not flipped gives true !=
	 * false = true; vertical and flipped gives false != true = true; vertical and not flipped
	 * gives false.
	 */
	@Override
	public final boolean isFlippedCoordinates() {
		return this.isHorizontalAxis() != this.flipCoordinates;
	}

	@Override
	public final int getAxisThickness() {
		return this.axisThickness;
	}

	@Override
	public final AxisTitleOrientation getAxisTitleOrientation() {
		return this.axisTitleOrientationProperty.getValue();
	}

	@Override
	public final int getTitlesThickness() {
		return this.titlesThickness;
	}

	@Override
	public final AxisTitlePlacement getAxisTitlePlacement() {
		return this.axisTitlePlacementProperty.getValue();
	}

	@Override
	public final int getAxisLabelThickness() {
		return this.axisLabelThickness;
	}

	/**
	 * Example: after a resize, axisInvalidated is true, so a visible axis prepares its renderers
	 * and always pushes grid line coordinates. When only the ticks changed, canUpdateAxis is false
	 * but canUpdateCoordinates is true. A GONE axis skips prepare but can still update
	 * coordinates.
	 */
	@Override
	public final void bind(RenderParams assets, RenderPassData renderPassData) {
		try {
			final boolean sizeChanged = this.axisInvalidated;
			final TickCoordinates updateStamp = renderPassData.getTickCoordinates();

			final boolean canUpdateAxis = sizeChanged && this.getVisibility() != View.GONE;
			final boolean canUpdateCoordinates = sizeChanged || !Objects.equals(updateStamp, this.lastTickCoordinates);

			if (canUpdateAxis) {
				this.layoutManager.prepare(
						assets, this.axisRenderer, this.titleRenderer
				);
			}

			if (canUpdateCoordinates) {
				this.gridLinesRenderer.updateCoordinates(assets,
						updateStamp.majorCoordinates, updateStamp.minorCoordinates);
				this.lastTickCoordinates = updateStamp;
			}
		} finally {
			// Cleared even when prepare throws, so a failure is not retried on every pass.
			this.axisInvalidated = false;
		}
	}

	@Override
	public final int getViewportWidth() {
		return this.clipBounds.width();
	}

	// Enables drawing only when the license covers this component.
	static final class AxisLicenseCheck extends LicenseChecker implements ComponentLicenseCheck {
		private AxisLicenseCheck() {}

		/**
		 * Sets pendingInvalidate only when the license is valid and includes the default feature.
		 * Objects that are not AxisBase are ignored.
		 */
		@Override
		public void check(Object object) {
			if (object instanceof AxisBase) {
				AxisBase<?> axisBase = (AxisBase<?>) object;
				axisBase.pendingInvalidate = isValid()
						&& hasFeature(LicenseChecker.DEFAULT_FEATURE);
			}
		}
	}

	/**
	 * Offset of the axis inside the parent render surface view. Example: a horizontal axis with
	 * clip left 60 in a view whose left is 10 gives 50; a vertical axis uses top instead. It is 0
	 * when detached or when the surface has no render surface.
	 */
	protected int computeOffset() {
		if (this.hasParentHost()) {
			final RenderSurface parent = this.parentSurface.getRenderSurface();

			if (parent != null) {
				final View parentView = parent.asView();

				return this.isHorizontalAxis() ?
						this.clipBounds.left - parentView.getLeft() : this.clipBounds.top - parentView.getTop();
			}
		}

		return 0;
	}

	@Override
	public final Rect getClipBounds() {
		return this.clipBounds;
	}

	@Override
	public final ChartSurface getParentSurface() {
		return this.parentSurface;
	}

	@Override
	public final boolean isVisibleRangeSet() {
		return this.visibleRangeSetProperty.getValue();
	}

	@Override
	public final Context getContext() {
		return this.modifierSurface.getContext();
	}

	@Override
	public final InteractivityHelper getCurrentInteractivityHelper() {
		return this.interactivityHelper;
	}

	@Override
	public final CoordinateCalculator getCurrentCoordinateCalculator() {
		return this.coordinateCalculator;
	}

	@Override
	public final boolean getBoundsRelativeTo(RectF out, HitTestable hitTestable) {
		return this.modifierSurface.getBoundsRelativeTo(out, hitTestable);
	}

	/**
	 * Works on the range RangeFactory.copy returns, applies it at once through setVisibleRange,
	 * then passes it to animateVisibleRangeTo with the given duration. zoom follows the same
	 * steps.
	 */
	@Override
	public final void zoomBy(float x, float y, long animDuration) {
		InteractivityHelper transaction = this.getCurrentInteractivityHelper();
		ValueRange newVisibleRange = RangeFactory.copy(this.getVisibleRange());
		transaction.zoomBy(newVisibleRange, x, y);
		this.setVisibleRange(newVisibleRange);
		this.animateVisibleRangeTo(newVisibleRange, animDuration);
	}

	@Override
	public final boolean isPointWithinBounds(float x, float y, HitTestable hitTestable) {
		return this.modifierSurface.isPointWithinBounds(x, y, hitTestable);
	}


	@Override
	public final void zoom(double min, double max, long animDuration) {
		InteractivityHelper transaction = this.getCurrentInteractivityHelper();
		ValueRange newVisibleRange = RangeFactory.copy(this.getVisibleRange());
		transaction.zoom(newVisibleRange, min, max);
		this.setVisibleRange(newVisibleRange);
		this.animateVisibleRangeTo(newVisibleRange, animDuration);
	}

	@Override
	public final void scroll(float padding, ClipMode clipMode, long animDuration) {
		this.scroll(padding, clipMode, ClipModeTarget.MaximumRange, animDuration);
	}

	@Override
	@Deprecated
	public final void setThickness(int thickness) {
		this.setAxisThicknesses(thickness, thickness, thickness, thickness);
	}

	/**
	 * Runs under suspendUpdates, so the invalidateAxis inside only raises flags and skips the
	 * parent invalidation. close in finally ends the suspension even if applying the defaults
	 * throws.
	 */
	private void onPrimaryAxisChanged(boolean oldValue, boolean newValue) {
		final UpdateSuspender updateSuspender = this.suspendUpdates();
		try {
			this.applyPrimaryAxisDefaults(newValue);
			this.invalidateAxis(true);
		} finally {
			updateSuspender.close();
		}
	}

	@Override
	public final void scroll(float paddingRange, ClipMode clipMode, ClipModeTarget clipModeTarget) {
		this.scroll(paddingRange, clipMode, clipModeTarget, 0L);
	}

	@Override
	public final void onDrawGridLines(RenderContext renderContext, RenderParams assets, GridLinesContext gridLinesContext) {
		if (this.isUpdateAllowed()) {
			this.drawGridLines(renderContext, assets, gridLinesContext);
		}
	}

	/**
	 * Scrolls by padding first, then clips unless clipMode is None. DataRange clips to the data
	 * range, VisibleRangeLimit to the visible range limit, and any other target falls to the
	 * maximum range. Example: clipMode None skips the switch entirely.
	 */
	@Override
	public final void scroll(float padding, ClipMode clipMode, ClipModeTarget clipModeTarget, long animDuration) {
		InteractivityHelper transaction = this.getCurrentInteractivityHelper();
		ValueRange newVisibleRange = RangeFactory.copy(this.getVisibleRange());
		transaction.scroll(newVisibleRange, padding);

		if (clipMode != ClipMode.None) {
			final ValueRange coercingRange;
			switch (clipModeTarget) {
				case DataRange:
					coercingRange = this.getDataRange();
					break;
				case VisibleRangeLimit:
					coercingRange = this.getVisibleRangeLimit();
					break;
				default:
					coercingRange = this.getMaximumRange();
					break;
			}

			transaction.clipRange(newVisibleRange, coercingRange, clipMode);
		}

		this.setVisibleRange(newVisibleRange);
		this.animateVisibleRangeTo(newVisibleRange, animDuration);
	}

	@Override
	public final void setUniformThickness(int thickness) {
		this.setAxisThicknesses(thickness, thickness, thickness, thickness);
	}

	/**
	 * The calculator is rebuilt only when the surface has an alignment listener; the layout and
	 * the axis are invalidated in every case, including while detached.
	 */
	private void onAxisAlignmentChanged(AxisAlignment oldAlignment, boolean oldAutoAlignBottom, AxisAlignment newAlignment, boolean newAutoAlignBottom) {
		final ChartSurface chartSurface = this.parentSurface;
		if (chartSurface != null) {
			final AxisAlignmentChangeListener listener = chartSurface.getAxisAlignmentChangeListener();
			if (listener != null) {
				listener.onAxisAlignmentChanged(this, oldAlignment, oldAutoAlignBottom, newAlignment, newAutoAlignBottom);
				this.updateCoordinateCalculator();
			}
		}

		this.invalidateAxisLayout();
		this.invalidateAxis(true);
	}

	/**
	 * Dereferences the layout manager and both renderers, so all three must be set before this
	 * runs.
	 */
	private void invalidateAxisLayout() {
		this.layoutManager.invalidateLayout();
		this.axisRenderer.invalidateLayout();
		this.titleRenderer.invalidateLayout();
	}

	/**
	 * Used instead of the full invalidation listener, so that title placement and orientation
	 * changes also reset the component layouts.
	 */
	class LayoutPropertyListener implements OnPropertyChangeListener {
		private LayoutPropertyListener() {}

		@Override
		public void onPropertyChanged() {
			AxisBase.this.invalidateAxisLayout();
			AxisBase.this.invalidateAxis(true);
		}
	}
}
