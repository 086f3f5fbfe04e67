/*
 * Fills x, y and y1 render buffers for a series with two y values per x. The x calculator's
 * viewport size, visible bounds and category flag decide the path. When resampling is needed, both
 * y series are resampled into scratch point series, their indices feed the render index list, and
 * each buffer is copied from the series at those indices. Otherwise one unresampled pass writes x,
 * y and the indices, and y1 follows by index.
 */
package app;
import charting.ResamplerFactory;
import o.CoordinateCalculator;
import o.SeriesData;
import series.XyySeriesData;

import com.ixvevio.charting.visuals.renderableSeries.DrawingHelper;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;

public abstract class BaseXyyResamplingSeries extends BaseResamplingSeries {

    /**
     * Scratch output of resampling the y values; it is emptied after each resampled update and
     * released in disposeCachedData.
     */
    private final Point2DSeries yPoints = new Point2DSeries();

    private final Point2DSeries y1Points = new Point2DSeries();


    protected BaseXyyResamplingSeries(XyyRenderData renderData, HitProvider hitProvider, NearestPointProvider nearestPointProvider) {

        super(renderData, hitProvider, nearestPointProvider);
    }


    // Resamples both y series when needed, then copies the x, y and y1 values at the kept indices into the render data.
    private <TX extends Comparable<TX>, TY extends Comparable<TY>> void updateXyyRenderData(XyyRenderData renderData, XyySeriesData<TX, TY> xyySeries, ResamplingMode resamplingmode, ResamplerFactory resamplerFactory) throws java.lang.Exception {

        PointResampler resampler = resamplerFactory.createResampler(xyySeries.getXType(), xyySeries.getYType());
        PointRange pointRange = renderData.pointRange;
        CoordinateCalculator xCalculator = renderData.getXCalculator();
        final int viewportSize = xCalculator.getViewportSize();
        final boolean alignLower = xCalculator.isCategoryAxis();
        final double x0 = xCalculator.getVisibleMin();
        final double xRange = xCalculator.getVisibleMax();
        final boolean isSortedX = xyySeries.isSortedX();
        final boolean isSortedY = xyySeries.isSortedY();
        // Both y series are resampled with identical range, mode, sortedness and viewport
        // arguments; only the output series and the y values differ.
        if (ResamplingHelper.requiresResampling(resamplingmode, pointRange, viewportSize)) {
            resampler.resample(yPoints, xyySeries.getXValues(), xyySeries.getYValues(), resamplingmode, pointRange, alignLower, isSortedY, isSortedX, viewportSize, x0, xRange);
            resampler.resample(y1Points, xyySeries.getXValues(), xyySeries.getY1Values(), resamplingmode, pointRange, alignLower, isSortedY, isSortedX, viewportSize, x0, xRange);
            IntegerValues indices = renderData.indices;
            try {
                DrawingHelper.JNIDtsCfgAndr_getNativeLibPath(yPoints.indices, y1Points.indices, indices);
            } finally {
                // Clearing in finally empties both scratch series even when the helper call
                // throws, so no points carry into the next update.
                yPoints.clear();
                y1Points.clear();
            }
            // On a category axis the x buffer is filled by a helper from the kept indices rather
            // than copied from the series' x values.
            if (alignLower) {
                DrawingHelper.SolveRo(renderData.xValues, indices);
            }
            else
                xyySeries.getXValues().copyByIndices(renderData.xValues, indices);
            // y and y1 use the same index list as x, which keeps the three buffers aligned
            // position by position.
            xyySeries.getYValues().copyByIndices(renderData.yValues, indices);
            xyySeries.getY1Values().copyByIndices(renderData.y1Values, indices);
        }
        else {
            // Built from the render data's own x, y and index buffers; y1 is then copied using
            // renderData.indices after the ResamplingMode.None pass.
            final Point2DSeries dataSeries = new Point2DSeries(renderData.xValues, renderData.yValues, renderData.indices);
            resampler.resample(dataSeries, xyySeries.getXValues(), xyySeries.getYValues(), ResamplingMode.None, pointRange, alignLower, isSortedY, isSortedX, viewportSize, x0, xRange);
            IntegerValues indices2 = renderData.indices;
            xyySeries.getY1Values().copyByIndices(renderData.y1Values, indices2);
        }
    }


    @Override
    protected void updateRenderData(RenderData renderData, SeriesData<?, ?> series, ResamplingMode resamplingmode, ResamplerFactory resamplerFactory) throws java.lang.Exception {

        // isValidSeriesType accepts only XyySeriesData, matching this cast; any other series type
        // throws ClassCastException here.
        updateXyyRenderData((XyyRenderData) renderData, (XyySeriesData) series, resamplingmode, resamplerFactory);
    }


    @Override
    protected final boolean isValidSeriesType(SeriesData series) {

        return series instanceof XyySeriesData;
    }


    @Override
    protected void disposeCachedData() {

        super.disposeCachedData();
        // Releases the scratch series' items after the base disposal runs.
        yPoints.disposeItems();
        y1Points.disposeItems();
    }
}
