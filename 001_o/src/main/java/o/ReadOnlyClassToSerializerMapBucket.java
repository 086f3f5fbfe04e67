package o;

import com.ixvevio.core.IServiceContainer;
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
 * The base of the column series: each x/y point is a column from the zero line to its value, as
 * wide as the data point width (a fraction of the smallest gap between points), filled with the
 * fill style and outlined with the stroke style. A wave transformation lets the columns grow from
 * their base one after another while its progress runs from 0 to 1.
 */
public abstract class ReadOnlyClassToSerializerMapBucket extends BaseRenderableSeries {
    protected final ObservableProperty<BrushStyle> fillBrushStyle = new SimpleObservableProperty<>(invalidator,
            new SolidBrushStyle(0xFF4682B4));
    protected final ObservableProperty<PenStyle> strokeStyle = new SimpleObservableProperty<>(invalidator,
            new SolidPenStyle(0xFF4682B4, true, 1f, null));
    protected final ObservableProperty<Double> dataPointWidth = new SimpleObservableProperty<>(invalidator, 0.4d);
    /**
     * Base coordinates of the prepared columns, beside the pass data's x and y coordinates.
     */
    protected final FloatValues baseCoords = new FloatValues();
    private float waveProgress = Float.NaN;

    protected ReadOnlyClassToSerializerMapBucket() {
        this(new SeriesRenderPassData(), new ColumnHitTest());
    }

    private ReadOnlyClassToSerializerMapBucket(SeriesRenderPassData passData, ColumnHitTest hitTest) {
        super(passData, hitTest, hitTest);
        hitTest.passData = passData;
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
        final float base = getBoundsValue(yCalculator);
        final int count = Math.min(xValues.size(), yValues.size());
        baseCoords.clear();
        for (int i = 0; i < count; i++) {
            passData.xCoords.add(xCalculator.getCoordinate(xValues.getDouble(i)));
            passData.yCoords.add(yCalculator.getCoordinate(yValues.getDouble(i)));
            baseCoords.add(base);
        }
    }

    @Override
    protected void drawSeriesInternal(RenderContext renderContext, RenderParams assets, SeriesRenderPassData passData) {
        final int count = passData.xCoords.size();
        final BrushStyle fill = getFillBrushStyle();
        final PenStyle stroke = getStrokeStyle();
        if (count == 0 || getOpacity() == 0f) {
            return;
        }
        final float halfWidth = (float) (getColumnSpacing(passData.xCoords) * getDataPointWidth() / 2d);
        final boolean vertical = passData.isVerticalChart();
        final Brush brush = fill != null && fill.isVisible() ? assets.getPaint(fill) : null;
        final Pen pen = stroke != null && stroke.thickness > 0f ? assets.getPen(stroke) : null;
        for (int i = 0; i < count; i++) {
            final float x = passData.xCoords.get(i);
            final float base = baseCoords.get(i);
            final float top = base + (passData.yCoords.get(i) - base) * waveFraction(i, count);
            final float left = vertical ? Math.min(base, top) : x - halfWidth;
            final float right = vertical ? Math.max(base, top) : x + halfWidth;
            final float upper = vertical ? x - halfWidth : Math.min(base, top);
            final float lower = vertical ? x + halfWidth : Math.max(base, top);
            if (brush != null) {
                renderContext.fillRect(left, upper, right, lower, brush);
            }
            if (pen != null) {
                renderContext.drawRect(left, upper, right, lower, pen);
            }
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
    private float waveFraction(int index, int count) {
        final float progress = waveProgress;
        if (Float.isNaN(progress)) {
            return 1f;
        }
        final float start = 0.5f * index / count;
        return Math.max(0f, Math.min(1f, (progress - start) / 0.5f));
    }

    /**
     * The smallest gap between neighbouring x coordinates; a single column takes a tenth of the
     * axis.
     */
    private static float getColumnSpacing(FloatValues xCoords) {
        final int count = xCoords.size();
        float spacing = Float.MAX_VALUE;
        for (int i = 1; i < count; i++) {
            final float gap = Math.abs(xCoords.get(i) - xCoords.get(i - 1));
            if (gap > 0f && gap < spacing) {
                spacing = gap;
            }
        }
        return spacing == Float.MAX_VALUE ? Math.abs(xCoords.get(0)) / 5f : spacing;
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
            if (nearest < 0) {
                return;
            }
            final float top = ys.get(nearest);
            final float base = baseCoords.get(nearest);
            result.dataIndex = nearest;
            result.x = xs.get(nearest);
            result.y = top;
            result.withinBounds = true;
            result.isHit = y >= Math.min(base, top) - radius && y <= Math.max(base, top) + radius
                    && best <= getColumnSpacing(xs) / 2f + radius;
        }

        @Override
        public void update(HitTestInfo result) {
        }

        @Override
        public void updateInRadius(HitTestInfo result) {
        }

        @Override
        public void attachTo(IServiceContainer services) {
        }

        @Override
        public void onDetach() {
        }
    }
}
