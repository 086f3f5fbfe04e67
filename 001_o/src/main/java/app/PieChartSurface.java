/*
 * Pie-chart surface contract that combines ChartSurface and ChartComponent. It exposes all
 * renderable series and the visible ones, the chart modifiers, the hole radius and the series
 * spacing, each paired with a SizingMode. It also takes a layout manager and a rendered listener,
 * and can request a redraw. read() is redeclared from a parent type.
 */
package app;
import charting.ChartComponent;
import o.RenderedListener;

import com.ixvevio.charting.SizingMode;
import com.ixvevio.charting.model.PieChartModifierCollection;
import com.ixvevio.charting.model.PieRenderableSeriesCollection;

public interface PieChartSurface extends ChartSurface, ChartComponent {
    PieRenderableSeriesCollection getRenderableSeries();

    SizingMode getHoleRadiusSizingMode();

    void setLayoutManager(PieLayoutManager layoutManager);

    float getHoleRadius();

    PieChartModifierCollection getChartModifiers();

    void requestRedraw();

    float getSeriesSpacing();

    PieRenderableSeriesCollection getVisibleRenderableSeries();

    SizingMode getSeriesSpacingMode();

    @Override
    int read();

    void setHoleRadius(float f);

    void setHoleRadiusSizingMode(SizingMode sizingMode);

    void setRenderedListener(RenderedListener listener);

    void setSeriesSpacing(float f);

    void setSeriesSpacingMode(SizingMode sizingMode);
}
