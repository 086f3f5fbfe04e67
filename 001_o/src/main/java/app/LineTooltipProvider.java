/*
 * Supplies tooltips for line series. createSeriesInfo wraps the series in a LineSeriesInfo, and
 * createTooltip casts the info back to build the tooltip. The cursor tool gets a dedicated
 * LineCursorTooltip, the rollover tool gets a wrapped LineSeriesTooltip, and any other modifier
 * gets a plain one.
 */
package app;

import android.content.Context;

public class LineTooltipProvider extends TooltipProviderBase {
    public LineTooltipProvider() {
        this(LineSeries.class);
    }

    @Override
    protected TooltipView createTooltip(Context context, TooltipSeriesInfo seriesInfo, Class modifierType) {
        // The cast throws ClassCastException unless seriesInfo is a LineSeriesInfo.
        return createLineTooltip(context, (LineSeriesInfo) seriesInfo, modifierType);
    }

    @Override
    protected TooltipSeriesInfo createSeriesInfo() {
        return createLineSeriesInfo();
    }

    protected LineTooltipProvider(Class<?> seriesType) {
        super(seriesType);
    }

    protected LineSeriesInfo createLineSeriesInfo() {
        return new LineSeriesInfo((LineSeries) this.series);
    }

    protected TooltipView createLineTooltip(Context context, LineSeriesInfo seriesInfo, Class<?> modifierType) {
        // The cursor check comes first and returns early, so cursor tooltips are never wrapped.
        // Both checks compare exact classes.
        if (modifierType == CursorTool.class) {
            return new LineCursorTooltip(context, seriesInfo);
        }
        LineSeriesTooltip tooltip = new LineSeriesTooltip(context, seriesInfo);
        if (modifierType == RolloverTool.class) {
            return new WrappedTooltip(tooltip);
        }
        return tooltip;
    }
}
