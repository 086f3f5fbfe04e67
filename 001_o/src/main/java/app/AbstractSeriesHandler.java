/*
 * Adapts a renderer taken from a service container to the subclass's renderer type and builds
 * series views from it. attach looks up a SeriesRenderer and keeps it only when the subclass's
 * isSupported accepts it. detach drops it, and hasSeries reports whether one is held. createView
 * and createDefaultView read the Context from the held renderer, so they need a successful attach
 * first. The subclass supplies the series info, the support test and the concrete view
 * construction.
 */
package app;
import o.ServiceContainer;

import android.content.Context;

public abstract class AbstractSeriesHandler<TRenderableSeries extends SeriesRenderer, TSeriesInfo extends SeriesDetails<? extends TRenderableSeries>> implements SeriesInfoProvider {

    protected TRenderableSeries renderableSeries;

    /**
     * isSupported is asked first, even for null. A null renderer then yields null, a rejected
     * non-null renderer throws UnsupportedOperationException naming both classes, and an accepted
     * one is cast.
     */
    private TRenderableSeries toSupportedSeries(SeriesRenderer series) {
        if (isSupported(series)) {
            return (TRenderableSeries) series;
        }
        if (series != null) {
            throw new UnsupportedOperationException(String.format("%s is not supported by %s type",
                    series.getClass().getSimpleName(), getClass().getSimpleName()));
        }
        return null;
    }

    @Override
    public final SeriesDetails getCurrentSeriesInfo() {
        return getSeriesInfo();
    }

    @Override
    public final SeriesView createView(Class<?> dataSeriesClass) {
        // Needs a renderer from attach, because after detach the field is null.
        Context context = renderableSeries.getContext();
        TSeriesInfo seriesInfo = getSeriesInfo();
        ArgumentChecks.notNull(context, "context");
        return buildFromClass(context, seriesInfo, dataSeriesClass);
    }

    @Override
    public void detach() {
        renderableSeries = null;
    }

    @Override
    public void attach(ServiceContainer seriesViewType) {
        // If the container returns an unsupported renderer, the exception propagates before the
        // assignment, so the previously held renderer stays.
        renderableSeries = toSupportedSeries(seriesViewType.getService(SeriesRenderer.class));
    }

    @Override
    public final boolean hasSeries() {
        return renderableSeries != null;
    }

    @Override
    public final SeriesView createDefaultView() {
        return createView(DefaultSeriesView.class);
    }

    protected abstract boolean isSupported(SeriesRenderer TRenderableSeries);
    protected abstract SeriesView buildFromClass(Context context, TSeriesInfo TSeriesInfo,
            Class<?> dataSeriesClass);

    protected abstract TSeriesInfo getSeriesInfo();
}
