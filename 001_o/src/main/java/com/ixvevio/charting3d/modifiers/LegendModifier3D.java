/*
 * Builds legend rows from the surface's column series when it attaches and adds the legend view to
 * the chart view, then removes and empties it on detach. showLegend and showCheckBoxes are read
 * only at attach, so a change made while attached shows at the next attach; orientation goes
 * straight to the layout.
 */
package com.ixvevio.charting3d.modifiers;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnRenderableSeries3D;
import com.ixvevio.core.IServiceContainer;

import core.IChartSurface3D;
import internal.RenderableSeries3D;

/**
 * Shows a 3D chart's legend over the chart while it is attached: one row with the name of each
 * series' data (with a check box when asked), laid out in the given orientation (0 horizontal,
 * 1 vertical).
 */
public class LegendModifier3D extends ChartModifierBase3D {
    private final LinearLayout legend;
    private boolean showLegend;
    private boolean showCheckBoxes;
    private SourceMode sourceMode = SourceMode.AllVisibleSeries;

    public LegendModifier3D(Context context) {
        // One view serves the modifier's whole life and is reused on every attach.
        legend = new LinearLayout(context);
    }

    public final LinearLayout getLegend() {
        return legend;
    }

    public final void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }

    public final void setShowCheckBoxes(boolean showCheckBoxes) {
        this.showCheckBoxes = showCheckBoxes;
    }

    public final void setSourceMode(SourceMode sourceMode) {
        this.sourceMode = sourceMode;
    }

    public final SourceMode getSourceMode() {
        return sourceMode;
    }

    public final void setOrientation(int orientation) {
        legend.setOrientation(orientation);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        final IChartSurface3D surface = getParentSurface3D();
        // Nothing is built or added when the legend is hidden or no surface was found.
        if (showLegend && surface != null) {
            fill(surface);
            surface.getChartView().addView(legend);
        }
    }

    @Override
    public void detach() {
        final IChartSurface3D surface = getParentSurface3D();
        if (surface != null) {
            // Removed here so a later attach can add it again; Android throws if a view that still
            // has a parent is added.
            surface.getChartView().removeView(legend);
        }
        // Rows are dropped so the next attach rebuilds them from the series present then.
        legend.removeAllViews();
        super.detach();
    }

    private void fill(IChartSurface3D surface) {
        legend.removeAllViews();
        for (RenderableSeries3D series : surface.getRenderableSeries()) {
            // Only column series get a row; every other series type is skipped.
            if (!(series instanceof ColumnRenderableSeries3D)) {
                continue;
            }
            final ColumnRenderableSeries3D columns = (ColumnRenderableSeries3D) series;
            final String name = columns.getDataSeries() != null ? columns.getDataSeries().getSeriesName() : null;
            // CheckBox extends TextView, so both kinds share the text and colour code below; a
            // series without data gets a null name.
            final TextView row = showCheckBoxes ? new CheckBox(legend.getContext()) : new TextView(legend.getContext());
            row.setText(name);
            row.setTextColor(columns.getDefaultColor());
            legend.addView(row);
        }
    }
}
