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
        invalidateAxis(true);
    }

    public final DefaultDeltaCalculator getDeltaCalculator() {
        return deltaCalculator;
    }

    /**
     * Digits after the decimal point that cursor values keep.
     */
    public final void setDecimalPlace(int decimalPlace) {
        this.decimalPlace = decimalPlace;
    }

    public final int getDecimalPlace() {
        return decimalPlace;
    }

    @Override
    public String getId() {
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
        zoomToExtents(false);
    }

    @Override
    public void animateZoomExtents(long duration) {
        animateVisibleRangeTo(calculateMaximumRange(false), duration);
    }

    @Override
    public void applyTheme(ChartTheme theme) {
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
        if (!hasValidVisibleRange()) {
            log.addError("Axis " + getAxisId() + " has an invalid VisibleRange " + getVisibleRange());
        }
    }

    /**
     * While a render pass holds the axis, its coordinate parameters stay as they are.
     */
    @Override
    public Handle acquire() {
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
        updateCoordinateCalculator();
        updateLayout();
        getTickCoordinatesProvider().update();
        bind(params, tickPassData);
    }

    @Override
    public void onRenderSurfaceChanged() {
        updateCoordinateCalculator();
        invalidateAxis(true);
    }

    /**
     * No series reports data on this axis, so its data range is undefined.
     */
    @Override
    public ValueRange<T> computeDataRange(boolean newInstance) {
        return RangeFactory.create(getValueType());
    }

    /**
     * The data range grown by the padding range; the visible range while there is no data.
     */
    @Override
    public ValueRange<T> computeMaximumRange(boolean newInstance) {
        ValueRange<T> range = computeDataRange(true);
        if (!range.isDefined()) {
            return RangeFactory.copy(getVisibleRange());
        }
        ValueRange<Double> padding = getPaddingRange();
        if (padding != null) {
            range.growBy(padding.getMin(), padding.getMax());
        }
        return range;
    }
}
