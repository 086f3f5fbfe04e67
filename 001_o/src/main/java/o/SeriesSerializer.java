/*
 * Renders XYZ data series by resampling their X and Y values into the render pass buffers and then
 * copying the Z values that match the surviving points. Only XyzDataSeries instances are accepted.
 * The resampler is picked by the series' X and Y types. Range limits from the pass data bound the
 * resampling.
 */
package o;

import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;

public abstract class SeriesSerializer extends RenderableSeriesBase {
    protected SeriesSerializer(SeriesRenderPassData traits, PointSplitter splitter, IndicesConverter indicesConverter) {
        super(traits, splitter, indicesConverter);
        setSeriesInfoProvider(new DefaultSeriesInfoProvider());
    }

    @Override
    protected final boolean isValidDataSeries(DataSeries series) {
        // The unchecked casts in updateRenderPassData and fillSeries assume the series has passed
        // this check.
        return series instanceof XyzDataSeries;
    }

    @Override
    protected void updateRenderPassData(RenderPassData renderableSeriesProvider, DataSeries<?, ?> series, ResamplingMode resamplingMode, PointResamplerFactory renderPassParams) throws Exception {
        fillSeries((SeriesRenderPassData) renderableSeriesProvider, (XyzDataSeries) series, resamplingMode, renderPassParams);
    }

    private <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>>
    void fillSeries(SeriesRenderPassData renderableSeriesProvider, XyzDataSeries<TX, TY, TZ> srcSeries, ResamplingMode resamplingMode, PointResamplerFactory renderPassParams) throws Exception {
        PointResampler helper = renderPassParams.getResampler(srcSeries.getXType(),
                srcSeries.getYType());
        // Wraps the pass data's x, y and index buffers, so resampling fills them in place rather
        // than returning new arrays.
        Point2DSeries poly = new Point2DSeries(
                renderableSeriesProvider.xValues, renderableSeriesProvider.yValues, renderableSeriesProvider.indices);

        CoordinateTransformation transformation = renderableSeriesProvider.transformation;

        RangeLimits rangeLimits = renderableSeriesProvider.getRangeLimits();
        boolean sortedX = srcSeries.isSortedX();
        boolean sortedY = srcSeries.isSortedY();
        boolean binary = rangeLimits.isBinary();
        int maxSegmentsCount = rangeLimits.getMaxSegmentsCount();
        double xPixel = rangeLimits.getXPixel();
        double yPixel = rangeLimits.getYPixel();

        // Reduces the source X and Y values into poly, using the pass transformation, the sort
        // flags and the pixel and segment limits read above.
        helper.resample(poly, srcSeries.getXValues(),
                srcSeries.getYValues(), resamplingMode, transformation, binary,
                sortedY, sortedX, maxSegmentsCount, xPixel, yPixel);


        // Must run after resampling, which fills poly.indices; each kept point then gets the Z
        // value at its source index.
        srcSeries.getZValues()
                .copyIndexedValues(renderableSeriesProvider.zValues, poly.indices);
    }
}
