/*
 * Supplies tooltips for stacked series. createSeriesInfo wraps the series in a StackedSeriesInfo,
 * and createTooltip casts the info back to build a StackedSeriesTooltip. The tooltip is wrapped
 * only for the rollover tool. The protected constructor lets subclasses register another series
 * type.
 */
package app;

import android.content.Context;

public class StackedTooltipProvider extends TooltipProviderBase {
    public StackedTooltipProvider() {
        this(StackedSeries.class);
    }

    @Override
    protected TooltipView createTooltip(Context context, TooltipSeriesInfo seriesInfo, Class modifierType) {
        // The cast throws ClassCastException unless seriesInfo is a StackedSeriesInfo.
        return createStackedTooltip(context, (StackedSeriesInfo) seriesInfo, modifierType);
    }

    @Override
    protected TooltipSeriesInfo createSeriesInfo() {
        return createStackedSeriesInfo();
    }

    protected StackedTooltipProvider(Class<?> seriesType) {
        super(seriesType);
    }

    protected TooltipView createStackedTooltip(Context context, StackedSeriesInfo seriesInfo, Class<?> modifierType) {
        StackedSeriesTooltip tooltip = new StackedSeriesTooltip(context, seriesInfo);

        // This compares exact classes, so a subclass of RolloverTool gets the unwrapped tooltip.
        if (modifierType == RolloverTool.class) {
            return new WrappedTooltip(tooltip);
        }
        return tooltip;
    }

    protected StackedSeriesInfo createStackedSeriesInfo() {
        return new StackedSeriesInfo((StackedSeries) this.series);
    }
}
