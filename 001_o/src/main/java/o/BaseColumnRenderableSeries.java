/*
 * Column series base that turns x/y or stacked values into three pixel lists on each pass: x, top
 * and base. A column hit test reads the same lists. onDraw fills them, subclasses draw from them
 * with getColumnWidth and waveFraction, and ColumnHitTest searches them for the column nearest a
 * touch. Changes to style, width or wave progress trigger a redraw.
 */
package o;

import com.ixvevio.charting.visuals.renderableSeries.DrawingHelper;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

import charting.BaseRenderableSeries;
import charting.HitResultUpdater;
import charting.HitTestInfo;
import charting.HitTestProvider;
import charting.ResamplerFactory;

/**
 * The base of the column series: each x/y point is a column from the zero line to its value (or,
 * in a stack, from its stack base to its stack top), as wide as the data point width (a fraction
 * of the smallest gap between points), filled with the fill style and outlined with the stroke
 * style. A wave transformation lets the columns grow from
 * their base one after another while its progress runs from 0 to 1.
 */
public abstract class BaseColumnRenderableSeries extends BaseRenderableSeries {
    /**
     * Both styles start with the same solid color, so fill and outline look alike until one of
     * them is changed.
     */
    protected final ObservableProperty<BrushStyle> fillBrushStyle = new SimpleObservableProperty<>(invalidator,
            new SolidBrushStyle(0xFF4682B4));
    protected final ObservableProperty<PenStyle> strokeStyle = new SimpleObservableProperty<>(invalidator,
            new SolidPenStyle(0xFF4682B4, true, 1f, null));
    /**
     * The default of 0.4 gives each column 40% of the room between neighbouring points.
     */
    protected final ObservableProperty<Double> dataPointWidth = new SimpleObservableProperty<>(invalidator, 0.4d);
    /**
     * Base coordinates of the prepared columns, beside the pass data's x and y coordinates.
     */
    protected final FloatValues baseCoords = new FloatValues();
    /**
     * The stacked base and top of each point, which a vertically stacked collection sets; empty
     * outside a stack.
     */
    public final DoubleValues stackBase = new DoubleValues();
    public final DoubleValues stackTop = new DoubleValues();
    /**
     * Stays NaN until setWaveProgress is called, which makes waveFraction return 1 for every
     * column.
     */
    private float waveProgress = Float.NaN;
    /**
     * The pixel width a stacked collection gives its columns; NaN lets the data point width decide.
     */
    protected float columnWidth = Float.NaN;
    /**
     * Points marked -1 by a stacked collection (no value there) are not drawn.
     */
    protected int[] invalidIndices = new int[0];

    /**
     * The public constructor builds one pass data object and one hit test and hands both to the
     * private one.
     */
    protected BaseColumnRenderableSeries() {
        this(new SeriesRenderPassData(), new ColumnHitTest());
    }

    private BaseColumnRenderableSeries(SeriesRenderPassData passData, ColumnHitTest hitTest) {
        super(passData, hitTest, hitTest);
        hitTest.passData = passData;
        // This runs after super returns, when the baseCoords field is already initialized, so the
        // hit test reads the very lists that onDraw fills.
        hitTest.baseCoords = baseCoords;
    }

    public final void setFillBrushStyle(BrushStyle style) {
        fillBrushStyle.setValue(style);
    }

    public final BrushStyle getFillBrushStyle() {
        return fillBrushStyle.getValue();
    }

    public final void setStrokeStyle(PenStyle style) {
        strokeStyle.setValue(style);
    }

    public final PenStyle getStrokeStyle() {
        return strokeStyle.getValue();
    }

    public final void setDataPointWidth(double width) {
        dataPointWidth.setValue(width);
    }

    public final double getDataPointWidth() {
        return dataPointWidth.getValue();
    }

    /**
     * Progress of the wave transformation from 0 (every column at its base) to 1 (every column
     * full); NaN draws the columns as they are.
     */
    public final void setWaveProgress(float progress) {
        waveProgress = progress;
        invalidateElement();
    }

    @Override
    protected void onDraw(SeriesRenderPassData passData, ValueSeriesBase<?, ?> dataSeries, ResamplingMode resamplingMode,
            ResamplerFactory resampler) {
        final XyValueSeries<?, ?> series = (XyValueSeries<?, ?>) dataSeries;
        final ValueList<?> xValues = series.getXValues();
        final ValueList<?> yValues = series.getYValues();
        final CoordinateCalculator xCalculator = passData.getXCalculator();
        final CoordinateCalculator yCalculator = passData.getYCalculator();
        // The base pixel that getBoundsValue gives for the y calculator; every unstacked column
        // starts there.
        final float base = getBoundsValue(yCalculator);
        // Values beyond the shorter list are skipped: 5 x values and 4 y values draw 4 columns.
        final int count = Math.min(xValues.size(), yValues.size());
        // Stack data is used only when both stack lists match the point count exactly; a stale
        // stack of another length falls back to the plain values.
        final boolean stacked = stackBase.size() == count && stackTop.size() == count;
        baseCoords.clear();
        for (int i = 0; i < count; i++) {
            passData.xCoords.add(xCalculator.getCoordinate(xValues.getDouble(i)));
            passData.yCoords.add(yCalculator.getCoordinate(stacked ? stackTop.get(i) : yValues.getDouble(i)));
            // A stacked column spans its stack base to its stack top, so a point with base 2 and
            // top 5 is drawn from y=2 to y=5 in data units.
            baseCoords.add(stacked ? yCalculator.getCoordinate(stackBase.get(i)) : base);
        }
    }

    @Override
    protected boolean isFormatValid(ValueSeriesBase format) {
        return format instanceof XyValueSeries;
    }

    /**
     * Each column starts growing at its share of the first half of the run and takes half of it:
     * with 4 columns, the second grows while the progress goes from 0.125 to 0.625.
     */
    protected final float waveFraction(int index, int count) {
        final float progress = waveProgress;
        if (Float.isNaN(progress)) {
            return 1f;
        }
        final float start = 0.5f * index / count;
        // Trace for index 1 of 4 at progress 0.375: the start is 0.125 and (0.375 - 0.125) / 0.5 =
        // 0.5, so the column is half grown; the last column starts at 0.375 and is full only at
        // 0.875.
        return Math.max(0f, Math.min(1f, (progress - start) / 0.5f));
    }

    /**
     * The column width in pixels: the one a stacked collection set, else the data point width
     * times the room each point has.
     */
    protected final float getColumnWidth(SeriesRenderPassData passData) {
        if (!Float.isNaN(columnWidth)) {
            return columnWidth;
        }
        // For example, 50 pixels of room per point with the default 0.4 give a 20-pixel column.
        return (float) (DrawingHelper.getDataPointWidth(passData.xCoords, passData.getXCalculator().getSize()) * getDataPointWidth());
    }

    public final void setInvalidIndices(int[] indices) {
        // The array is stored as given; the default empty array marks no point.
        invalidIndices = indices;
    }

    /**
     * A column is hit when the touch lies within its width and between its base and top; the
     * nearest column along x is reported either way.
     */
    static final class ColumnHitTest implements HitTestProvider, HitResultUpdater {
        SeriesRenderPassData passData;
        FloatValues baseCoords;

        @Override
        public void hitTest(HitTestInfo result, float x, float y) {
            hitTestInRadius(result, x, y, 0f);
        }

        @Override
        public void hitTestInRadius(HitTestInfo result, float x, float y, float radius) {
            final FloatValues xs = passData.xCoords;
            final FloatValues ys = passData.yCoords;
            // Uses the shorter of the x and base lists, so an index never runs past either one.
            final int count = Math.min(xs.size(), baseCoords.size());
            int nearest = -1;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                final float distance = Math.abs(xs.get(i) - x);
                if (distance < best) {
                    best = distance;
                    nearest = i;
                }
            }
            // With no columns the result is left unchanged.
            if (nearest < 0) {
                return;
            }
            final float top = ys.get(nearest);
            final float base = baseCoords.get(nearest);
            result.dataIndex = nearest;
            result.x = xs.get(nearest);
            result.y = top;
            result.withinBounds = true;
            // Trace: with base 200, top 80 and radius 0, a touch at y 150 lies within 80..200; the
            // x distance must also be at most half the point spacing, which getDataPointWidth
            // derives from the x pixels with no size limit.
            result.isHit = y >= Math.min(base, top) - radius && y <= Math.max(base, top) + radius
                    && best <= DrawingHelper.getDataPointWidth(xs, Float.MAX_VALUE) / 2f + radius;
        }

        /**
         * hitTestInRadius sets the whole result, so nothing is refreshed afterwards.
         */
        @Override
        public void update(HitTestInfo result) {
        }

        @Override
        public void updateInRadius(HitTestInfo result) {
        }

        /**
         * The hit test holds no services, so attaching and detaching do nothing.
         */
        @Override
        public void attachTo(IServiceContainer services) {
        }

        @Override
        public void onDetach() {
        }
    }
}
