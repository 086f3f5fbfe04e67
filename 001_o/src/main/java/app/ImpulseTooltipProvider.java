/*
 * Supplies tooltips for impulse series. createSeriesInfo wraps the provider's series in an
 * ImpulseSeriesInfo, and createTooltip casts the info back to that type to build an
 * ImpulseSeriesTooltip. The protected constructor and factory methods let a subclass pass its own
 * series type or replace either step.
 */
package app;

import android.content.Context;

public class ImpulseTooltipProvider extends TooltipProviderBase {
    public ImpulseTooltipProvider() {
        this(ImpulseSeries.class);
    }

    @Override
    protected TooltipView createTooltip(Context context, TooltipSeriesInfo seriesInfo, Class modifierType) {
        // The cast throws ClassCastException unless seriesInfo is an ImpulseSeriesInfo, such as
        // one made by createSeriesInfo.
        return createImpulseTooltip(context, (ImpulseSeriesInfo) seriesInfo, modifierType);
    }

    @Override
    protected TooltipSeriesInfo createSeriesInfo() {
        return createImpulseSeriesInfo();
    }

    protected ImpulseTooltipProvider(Class<?> seriesType) {
        super(seriesType);
    }

    protected ImpulseSeriesInfo createImpulseSeriesInfo() {
        return new ImpulseSeriesInfo((ImpulseSeries) this.series);
    }

    protected TooltipView createImpulseTooltip(Context context, ImpulseSeriesInfo seriesInfo, Class<?> modifierType) {
        ImpulseSeriesTooltip tooltip = new ImpulseSeriesTooltip(context, seriesInfo);
        // This compares exact classes, so only the rollover tool itself, not a subclass, gets the
        // wrapped tooltip.
        if (modifierType == RolloverTool.class) {
            return new WrappedTooltip(tooltip);
        }
        return tooltip;
    }
}
