/*
 * Provides tooltips for point series through a typed base class. isApplicable accepts any
 * PointSeries instance, including subclasses. createSeriesInfo wraps the target series in a
 * GenericSeriesInfo. createTooltip builds a PointSeriesTooltip from that info for every modifier
 * type, with no wrapping.
 */
package app;
import o.ChartSeries;

import android.content.Context;

public class PointTooltipProvider extends TypedTooltipProviderBase<PointSeries, GenericSeriesInfo<? extends PointSeries>> {
    /**
     * Returns whether the given series is handled by this provider.
     */
    @Override
    protected boolean isApplicable(ChartSeries series) {
        return series instanceof PointSeries;
    }

    @Override
    protected SeriesTooltip createTooltip(Context context, GenericSeriesInfo<? extends PointSeries> seriesInfo, Class<?> modifierType) {
        return new PointSeriesTooltip(context, seriesInfo);
    }

    @Override
    protected GenericSeriesInfo<? extends PointSeries> createSeriesInfo() {
        // The cast throws ClassCastException if targetSeries is not a PointSeries.
        return new GenericSeriesInfo<>((PointSeries) this.targetSeries);
    }
}
