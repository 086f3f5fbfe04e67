/*
 * Adapts a ChartSeries to a legend entry: the name comes from its data series, visibility and
 * selection go through ChartElementBase when the series is one, and the style is read from the
 * series' concrete renderable type. A VisibilityListener set on the item hears every setVisible
 * call.
 */
package chart;

import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

import java.util.ArrayList;
import java.util.List;

import o.ChartSeries;
import o.BaseColumnRenderableSeries;

/**
 * A series as its legend entry shows it: name, colour, visibility and selection.
 */
public class SeriesItem {
    private final ChartSeries series;
    private VisibilityListener visibilityListener;

    public SeriesItem(ChartSeries series) {
        this.series = series;
    }

    /**
     * One item for every series, in order.
     */
    public static List<SeriesItem> of(List<? extends ChartSeries> series) {
        List<SeriesItem> items = new ArrayList<>(series.size());
        for (ChartSeries item : series) {
            items.add(new SeriesItem(item));
        }
        return items;
    }

    /**
     * Null when the series has no data series, which is the same case isIncludedInLegend excludes.
     */
    public String getName() {
        return series.getDataSeries() != null ? series.getDataSeries().getSeriesName() : null;
    }

    public boolean isVisible() {
        return series.isVisible();
    }

    /**
     * The listener is told on every call, even when the series is not a ChartElementBase and
     * nothing changed.
     */
    public void setVisible(boolean visible) {
        if (series instanceof ChartElementBase) {
            ((ChartElementBase) series).setVisible(visible);
        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this);
        }
    }

    /**
     * A series that is not a ChartElementBase always reads as unselected.
     */
    public boolean isSelected() {
        return series instanceof ChartElementBase && ((ChartElementBase) series).isSelected();
    }

    /**
     * Every series with data has an entry.
     */
    public boolean isIncludedInLegend() {
        return series.getDataSeries() != null;
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * The pen the series is drawn with: a column's fill colour, a line's stroke.
     */
    public PenStyle getStyle() {
        // Columns take their fill colour when the fill is a SolidBrushStyle and their stroke
        // colour otherwise, wrapped in a new SolidPenStyle.
        if (series instanceof BaseColumnRenderableSeries) {
            BaseColumnRenderableSeries columns = (BaseColumnRenderableSeries) series;
            int color = columns.getFillBrushStyle() instanceof com.ixvevio.drawing.common.SolidBrushStyle
                    ? ((com.ixvevio.drawing.common.SolidBrushStyle) columns.getFillBrushStyle()).color
                    : columns.getStrokeStyle().color;
            return new SolidPenStyle(color, false, 1f, null);
        }
        if (series instanceof com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries) {
            return ((com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries) series).getStrokeStyle();
        }
        // Any other series type gets a fixed default colour.
        return new SolidPenStyle(0xFF4682B4, false, 1f, null);
    }
}
