/*
 * Supplies tooltips for mountain series. createSeriesInfo wraps the series in a
 * MountainSeriesInfo, and createTooltip casts the info back to build a MountainSeriesTooltip. The
 * tooltip is wrapped only for the rollover tool. The protected constructor lets subclasses
 * register another series type.
 */
package app;

import android.content.Context;

public class MountainTooltipProvider extends TooltipProviderBase {
    public MountainTooltipProvider() {
        this(MountainSeries.class);
    }

    @Override
    protected TooltipView createTooltip(Context context, TooltipSeriesInfo seriesInfo, Class modifierType) {
        // The cast throws ClassCastException unless seriesInfo is a MountainSeriesInfo.
        return createMountainTooltip(context, (MountainSeriesInfo) seriesInfo, modifierType);
    }

    @Override
    protected TooltipSeriesInfo createSeriesInfo() {
        return createMountainSeriesInfo();
    }

    protected MountainTooltipProvider(Class<?> seriesType) {
        super(seriesType);
    }

    protected MountainSeriesInfo createMountainSeriesInfo() {
        return new MountainSeriesInfo((MountainSeries) this.series);
    }

    protected TooltipView createMountainTooltip(Context context, MountainSeriesInfo seriesInfo, Class<?> modifierType) {
        MountainSeriesTooltip tooltip = new MountainSeriesTooltip(context, seriesInfo);
        // This compares exact classes, so a subclass of RolloverTool gets the unwrapped tooltip.
        if (modifierType == RolloverTool.class) {
            return new WrappedTooltip(tooltip);
        }
        return tooltip;
    }
}
