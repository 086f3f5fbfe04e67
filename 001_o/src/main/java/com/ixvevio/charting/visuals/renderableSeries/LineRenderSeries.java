package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

import charting.BaseRenderableSeries;
import charting.HitResultUpdater;
import charting.HitTestInfo;
import charting.HitTestProvider;
import charting.ResamplerFactory;
import o.CoordinateCalculator;
import o.ObservableProperty;
import o.RenderContext;
import o.RenderParams;
import o.SeriesRenderPassData;
import o.SimpleObservableProperty;
import o.ValueList;
import o.ValueSeriesBase;
import o.XyValueSeries;

/**
 * An x/y series drawn as one line through its points, in their order, with its stroke style.
 */
public class LineRenderSeries extends BaseRenderableSeries {
    protected final ObservableProperty<PenStyle> strokeStyle = new SimpleObservableProperty<>(invalidator,
            new SolidPenStyle(0xFF4682B4, true, 1f, null));

    public LineRenderSeries() {
        this(new SeriesRenderPassData(), new NearestPointHitTest());
    }

    private LineRenderSeries(SeriesRenderPassData passData, NearestPointHitTest hitTest) {
        super(passData, hitTest, hitTest);
        hitTest.passData = passData;
    }

    public final void setStrokeStyle(PenStyle style) {
        strokeStyle.setValue(style);
    }

    public final PenStyle getStrokeStyle() {
        return strokeStyle.getValue();
    }

    /**
     * Takes each point through the axes' calculators into pixels; vertical charts swap x and y.
     */
    @Override
    protected void onDraw(SeriesRenderPassData passData, ValueSeriesBase<?, ?> dataSeries, ResamplingMode resamplingMode,
            ResamplerFactory resampler) {
        final XyValueSeries<?, ?> series = (XyValueSeries<?, ?>) dataSeries;
        final ValueList<?> xValues = series.getXValues();
        final ValueList<?> yValues = series.getYValues();
        final CoordinateCalculator xCalculator = passData.getXCalculator();
        final CoordinateCalculator yCalculator = passData.getYCalculator();
        final int count = Math.min(xValues.size(), yValues.size());
        for (int i = 0; i < count; i++) {
            passData.xCoords.add(xCalculator.getCoordinate(xValues.getDouble(i)));
            passData.yCoords.add(yCalculator.getCoordinate(yValues.getDouble(i)));
        }
        resampler.resample(passData.xCoords, passData.yCoords, resamplingMode, xCalculator.getSize());
    }

    @Override
    protected void drawSeriesInternal(RenderContext renderContext, RenderParams assets, SeriesRenderPassData passData) {
        final PenStyle style = getStrokeStyle();
        final int count = passData.xCoords.size();
        if (style == null || count < 2) {
            return;
        }
        final boolean vertical = passData.isVerticalChart();
        final float[] xs = passData.xCoords.getItemsArray();
        final float[] ys = passData.yCoords.getItemsArray();
        final float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            points[2 * i] = vertical ? ys[i] : xs[i];
            points[2 * i + 1] = vertical ? xs[i] : ys[i];
        }
        renderContext.drawLineStrip(points, 0, points.length, assets.getPen(style));
    }

    @Override
    protected boolean isFormatValid(ValueSeriesBase format) {
        return format instanceof XyValueSeries;
    }

    /**
     * Finds the prepared point nearest the touch along x; it is a hit when it lies within the
     * radius (10 pixels unless given).
     */
    static final class NearestPointHitTest implements HitTestProvider, HitResultUpdater {
        SeriesRenderPassData passData;

        @Override
        public void hitTest(HitTestInfo result, float x, float y) {
            hitTestInRadius(result, x, y, 10f);
        }

        @Override
        public void hitTestInRadius(HitTestInfo result, float x, float y, float radius) {
            final FloatValues xs = passData.xCoords;
            final FloatValues ys = passData.yCoords;
            int nearest = -1;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < xs.size(); i++) {
                float distance = Math.abs(xs.get(i) - x);
                if (distance < best) {
                    best = distance;
                    nearest = i;
                }
            }
            if (nearest < 0) {
                return;
            }
            result.dataIndex = nearest;
            result.x = xs.get(nearest);
            result.y = ys.get(nearest);
            result.withinBounds = true;
            result.isHit = Math.hypot(result.x - x, result.y - y) <= radius;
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
