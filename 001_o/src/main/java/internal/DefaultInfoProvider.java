/*
 * Supplies the default hover info for chart series. The constructor registers ChartSeries as the
 * handled type with the base class. createInfo wraps the current source series in a
 * SeriesInfoEntry, and createTooltip casts that entry back and shows it in a SeriesTooltipView.
 */
package internal;
import o.ChartSeries;

import android.content.Context;

public class DefaultInfoProvider extends InfoProvider
{
    public DefaultInfoProvider()
    {
        super(ChartSeries.class);
    }

    @Override
    protected TooltipView createTooltip(Context context, InfoEntry leaf, Class format)
    {
        return createDefaultTooltip(context, (SeriesInfoEntry<? extends ChartSeries>) leaf, format);
    }

    @Override
    protected InfoEntry createInfo()
    {
        return createDefaultInfo();
    }

    protected SeriesInfoEntry<? extends ChartSeries> createDefaultInfo()
    {
        return new SeriesInfoEntry<>(((ChartSeries) sourceSeries));
    }

    protected TooltipView createDefaultTooltip(Context context, SeriesInfoEntry<? extends ChartSeries> leaf, Class<?> format)
    {
        // The format argument is not used; every entry gets the same tooltip view.
        return new SeriesTooltipView(context, leaf);
    }
}
