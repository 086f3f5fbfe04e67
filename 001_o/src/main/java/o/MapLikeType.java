/*
 * Generic base that exposes one wrapped series as a SeriesContainer. Each creation request gets a
 * series info from the subclass's createSeriesInfo and passes it, together with the wrapped
 * series' Context and a requested type, to the subclass's createSeries. The default creation uses
 * TypeSerializer as the type.
 */
package o;

import android.content.Context;

import java.util.List;

public abstract class MapLikeType < TRenderableSeries extends ChartSeries, TSeriesInfo extends SeriesInfo<? extends TRenderableSeries >> extends BaseSeries <TRenderableSeries> implements SeriesContainer {

    protected MapLikeType (Class <TRenderableSeries> seriesType) {
        super(seriesType);
    }

    @Override
    public final SeriesResult createSeries (Class<?> type) {
        return createSeries(this.series.getContext(), createSeriesInfo(), type);
    }

    @Override
    public void collectInto (List <ChartSeries> list) {
        list.add(this.series);
    }

    protected abstract SeriesResult createSeries (Context context, TSeriesInfo tSeriesInfo, Class<?> type);

    protected abstract TSeriesInfo createSeriesInfo ();

    /**
     * Calls createSeriesInfo on every call and caches nothing.
     */
    @Override
    public final SeriesInfo getSeriesInfo () {
        return createSeriesInfo();
    }

    @Override
    public final SeriesResult createDefaultSeries () {
        return createSeries(TypeSerializer.class);
    }
}
