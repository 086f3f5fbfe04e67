/*
 * Fills in the chart surface's axis contract on top of AxisBase. A render pass locks the axis
 * through acquire. bind then recomputes the coordinate calculator, the layout and the tick
 * coordinates, and draw and renderWith paint the grid lines and the axis itself. The data range is
 * the union of the min and max of every visible series assigned to this axis by id, and the
 * maximum range pads that union by the padding fractions.
 */
package o;

import charting.AxisBase;
import charting.AxisModifierSurface;
import charting.GridLinesContext;
import charting.RangeCalculationHelper;
import charting.TickCoordinates;

/**
 * An axis of values: it joins the drawing axis to the chart surface (ids, zoom to extents,
 * drawing phases, validation), computes its ranges and holds the calculator of its tick spacing.
 */
public abstract class ValueAxisBase<T extends Comparable<T>> extends AxisBase<T> {
    private boolean isDefault;
    private DefaultDeltaCalculator deltaCalculator;
    private int decimalPlace;

    /**
     * Lets bind below pass this axis's tick coordinates to the render pass; the provider is read
     * at call time, so it reflects the update that bind has just made.
     */
    private final RenderPassData tickPassData = new RenderPassData() {
        @Override
        public TickCoordinates getTickCoordinates() {
            return getTickCoordinatesProvider().getTickCoordinates();
        }
    };

    protected ValueAxisBase(ValueRange<T> visibleRange, AxisModifierSurface modifierSurface) {
        super(visibleRange, modifierSurface);
        setRangeCalculationHelper(new RangeCalculationHelper<T>());
    }

    public final void setDeltaCalculator(DefaultDeltaCalculator deltaCalculator) {
        this.deltaCalculator = deltaCalculator;
        // Invalidates at once, since the tick spacing depends on this calculator.
        invalidateAxis(true);
    }

    public final DefaultDeltaCalculator getDeltaCalculator() {
        return deltaCalculator;
    }

    /**
     * Digits after the decimal point that cursor values keep.
     */
    public final void setDecimalPlace(int decimalPlace) {
        // Only stored; unlike setDeltaCalculator, it doesn't invalidate the axis.
        this.decimalPlace = decimalPlace;
    }

    public final int getDecimalPlace() {
        return decimalPlace;
    }

    @Override
    public String getId() {
        // The surface id is always the axis id, so the two can't differ.
        return getAxisId();
    }

    @Override
    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void zoomExtents() {
        // Jumps straight to the extents, while animateZoomExtents moves there over a duration.
        zoomToExtents(false);
    }

    @Override
    public void animateZoomExtents(long duration) {
        // Animates toward calculateMaximumRange(false) over the given duration.
        animateVisibleRangeTo(calculateMaximumRange(false), duration);
    }

    @Override
    public void applyTheme(ChartTheme theme) {
        // The theme argument isn't read here; only onStyleChanged is called.
        onStyleChanged();
    }

    @Override
    public void postInvalidateView() {
        getModifierSurface().postInvalidate();
        requestRedraw();
    }

    /**
     * The grid phase: grid lines across the whole chart area.
     */
    @Override
    public void draw(RenderContext context, RenderParams params) {
        // The grid context takes the full render size; for example, an 800x600 context gives grid
        // lines across all 800x600 pixels.
        onDrawGridLines(context, params, new GridLinesContext(context.getWidth(), context.getHeight()));
    }

    /**
     * The axis phase: line, labels and title.
     */
    @Override
    public void renderWith(RenderContext context, RenderParams params, RenderState state) {
        onDraw(context, params);
    }

    @Override
    public void validate(ValidationLog log) {
        // Reports without throwing: an invalid range adds one error naming the axis id and the
        // range, and the error is written when the log is closed.
        if (!hasValidVisibleRange()) {
            log.addError("Axis " + getAxisId() + " has an invalid VisibleRange " + getVisibleRange());
        }
    }

    /**
     * While a render pass holds the axis, its coordinate parameters stay as they are.
     */
    @Override
    public Handle acquire() {
        // Each call returns a new handle, but all of them share paramsLock, so every open must be
        // matched by a release on that handle or the lock stays held.
        return new Handle() {
            @Override
            public void open() {
                paramsLock.lock();
            }

            @Override
            public void release() {
                paramsLock.unlock();
            }
        };
    }

    @Override
    public void bind(RenderParams params, ValidationLog log) {
        // Order matters: calculator, then layout, then tick coordinates, so the coordinates handed
        // on by the last line were computed in this same pass.
        updateCoordinateCalculator();
        updateLayout();
        getTickCoordinatesProvider().update();
        bind(params, tickPassData);
    }

    @Override
    public void onRenderSurfaceChanged() {
        // The calculator is recomputed before the axis is invalidated, so the invalidation works
        // from the new surface.
        updateCoordinateCalculator();
        invalidateAxis(true);
    }

    /**
     * The union of the data of the surface's visible series drawn on this axis: their X values on
     * an X axis, their Y values on a Y axis. Undefined while no series has data here.
     */
    @Override
    public ValueRange<T> computeDataRange(boolean newInstance) {
        ValueRange<T> range = seriesDataRange();
        return range != null ? range : RangeFactory.create(getValueType());
    }

    /**
     * Null while no series has data on this axis.
     */
    @SuppressWarnings("unchecked")
    private ValueRange<T> seriesDataRange() {
        ValueRange<T> range = null;
        ChartSurface surface = getParentSurface();
        // A detached axis has no series, so it reports no data.
        if (surface == null) {
            return null;
        }
        // Whether the surface lists this axis among its X axes decides which axis id and which
        // range each series is matched on; any other axis is handled as a Y axis.
        boolean xAxis = surface.getXAxes().contains(this);
        for (ChartSeries series : surface.getRenderableSeries()) {
            if (series == null || !series.isVisible() || !series.isCurrentlyVisible()) {
                continue;
            }
            String axisId = xAxis ? series.getXAxisId() : series.getYAxisId();
            // Objects.equals lets a series with a null axis id match an axis whose id is null.
            if (!java.util.Objects.equals(axisId, getAxisId())) {
                continue;
            }
            ValueRange seriesRange = xAxis ? series.getDataSeriesType() : series.getRenderedDataType();
            if (seriesRange == null || !seriesRange.isDefined()) {
                continue;
            }
            if (range == null) {
                // The first matching series starts a new range and each later one widens it; for
                // example, 0..10 and then 5..20 give 0..20.
                range = RangeFactory.create(getValueType(), (T) seriesRange.getMin(), (T) seriesRange.getMax());
            } else {
                range.unionWith((T) seriesRange.getMin(), (T) seriesRange.getMax());
            }
        }
        return range;
    }

    /**
     * The data range grown by the padding range; the visible range while there is no data.
     */
    @Override
    public ValueRange<T> computeMaximumRange(boolean newInstance) {
        ValueRange<T> range = seriesDataRange();
        if (range == null) {
            // With no data, the maximum range falls back to the visible range and gets no padding.
            return RangeFactory.copy(getVisibleRange());
        }
        ValueRange<Double> padding = getPaddingRange();
        if (padding != null) {
            // The padding min and max are fractions of the range's size; for example, 0..100 grown
            // by 0.1 and 0.2 becomes -10..120.
            range.growBy(padding.getMin(), padding.getMax());
        }
        return range;
    }
}
