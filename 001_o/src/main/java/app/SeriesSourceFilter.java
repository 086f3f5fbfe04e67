/*
 * Abstract chart modifier that decides which series count as sources and maps each series to its
 * details. A series matches when it is non-null, passes the source mode and has data; the mode
 * defaults to AllVisibleSeries. Assigning a different collection reference calls onSeriesChanged,
 * while changing the mode triggers no callback.
 */
package app;
import o.ChartSeries;

import com.ixvevio.core.observable.ObservableCollection;

public abstract class SeriesSourceFilter<T extends ModifierTarget> extends TypedModifier<T> implements Mapper {
    public static final float DEFAULT_WIDTH = 6.0f;
    private ObservableCollection<ChartSeries> seriesCollection;
    private com.ixvevio.charting.modifiers.SourceMode sourceMode = com.ixvevio.charting.modifiers.SourceMode.AllVisibleSeries;

    protected SeriesSourceFilter(Class<T> modifierType) {
        super(modifierType);
    }

    // Whether the series passes the current source mode.
    private boolean isSeriesIncluded(ChartSeries series) {
        com.ixvevio.charting.modifiers.SourceMode mode = getSourceMode();
        if (mode == com.ixvevio.charting.modifiers.SourceMode.AllSeries) {
            return true;
        }
        // Example: a hidden but selected series passes under SelectedSeries yet fails under
        // AllVisibleSeries. AllSeries has already returned above and ignores both flags.
        if ((series.isVisible() && mode == com.ixvevio.charting.modifiers.SourceMode.AllVisibleSeries) || (series.isSelected() && mode == com.ixvevio.charting.modifiers.SourceMode.SelectedSeries) || (!series.isSelected() && mode == com.ixvevio.charting.modifiers.SourceMode.UnselectedSeries)) {
            return true;
        }
        return false;
    }

    public final void setSeriesCollection(ObservableCollection<ChartSeries> series) {
        // The check compares references, so setting the same collection again skips
        // onSeriesChanged.
        if (this.seriesCollection == series) {
            return;
        }
        this.seriesCollection = series;
        onSeriesChanged();
    }

    protected boolean isBufferIncluded(EventBuffer buffer) {
        // A buffer counts only when it is active and not yet consumed.
        return !buffer.isConsumed() && buffer.isActive;
    }

    public final void setSourceMode(com.ixvevio.charting.modifiers.SourceMode mode) {
        this.sourceMode = mode;
    }

    @Override
    public Object map(Object obj) {
        return getSeriesResult((ChartSeries) obj);
    }

    protected boolean isMatched(ChartSeries series) {
        return series != null && isSeriesIncluded(series) && series.hasData();
    }

    public final ObservableCollection<ChartSeries> getSeriesCollection() {
        return this.seriesCollection;
    }

    public final com.ixvevio.charting.modifiers.SourceMode getSourceMode() {
        return this.sourceMode;
    }

    public SeriesDetails getSeriesResult(ChartSeries series) {
        // The inherited position field picks which info to fetch. map casts its argument, so
        // callers must pass a ChartSeries.
        return series.getInfoProvider().getInfo(this.position);
    }

    protected abstract void onSeriesChanged();
}
