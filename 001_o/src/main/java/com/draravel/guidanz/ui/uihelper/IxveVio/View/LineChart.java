/*
 * Builds a line chart from GraphChartItems through ChartBuilder in three calls, in the order init,
 * createDataSeries, createRenderableSeries. init stores the items, the extras flag and the x and y
 * value counts. createDataSeries creates two numeric axes whose visible ranges run from the first
 * axis key to the last key plus 10, and one width-2 line series per data series, coloured by name.
 * createRenderableSeries attaches the axes and adds a tooltip, zoom-extents, a modifier group and,
 * when includeExtras is set, pan and zoom.
 */
package com.draravel.guidanz.ui.uihelper.IxveVio.View;

import android.content.Context;
import android.graphics.Color;

import com.draravel.guidanz.ui.features.specialfeatures.model.DataSeriesValues;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.ixvevio.charting.modifiers.ModifierGroup;
import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting.modifiers.ZoomExtentsModifier;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries;
import com.ixvevio.drawing.common.SolidPenStyle;

import o.ChartAxis;
import o.ChartModifier;
import o.ChartView;
import o.ChartBuilder;
import o.PanModifier;
import o.SeriesTooltipModifier;
import o.XyValueSeries;
import o.ZoomGestureListener;

import java.util.Collections;

/**
 * Builds a chart from GraphChartItems. Call setChartData, then buildChart, then setupChartView,
 * because each step reads fields set by the one before it.
 */
public class LineChart extends ChartView {
    int xValuesCount;
    int yValuesCount;
    ChartAxis xAxis;
    ChartAxis yAxis;
    /**
     * Set by createDataSeries and used again in createRenderableSeries for the modifier group, so
     * it stays null until the former runs.
     */
    ChartBuilder chartSurface;
    /**
     * currentSeries and lineSeries are overwritten on each loop pass in createDataSeries, so
     * afterwards they hold only the last series built.
     */
    XyValueSeries<Double, Double> currentSeries;
    /**
     * Kept from the constructor for ChartBuilder.init in createDataSeries.
     */
    Context context;
    LineRenderSeries lineSeries;
    GraphChartItems chartItems;
    boolean includeExtras = false;

    public LineChart(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Caches the value counts. An empty x or y value array gives a count of 0, and buildChart then
     * reads index -1 and throws ArrayIndexOutOfBoundsException.
     */
    public void init(GraphChartItems chartItems, boolean includeExtras) {
        this.chartItems = chartItems;
        this.includeExtras = includeExtras;
        xValuesCount = chartItems.getx_Axis().getValues().length;
        yValuesCount = chartItems.gety_Axis().getValues().length;
    }

    /**
     * i must lie in 0..count-1. The key is boxed, so a null key throws NullPointerException when
     * buildChart unboxes it for arithmetic.
     */
    public Integer getXValue(int i) {
        return chartItems.getx_Axis().getValues()[i].getKey();
    }

    public Integer getYValue(int i) {
        // Same bounds and null rule as getXValue, applied to the y axis values.
        return chartItems.gety_Axis().getValues()[i].getKey();
    }

    // Maps a series color name to an ARGB color; unknown names give -1.
    public int getColorValue(String colorString) {
        int result = -1;

        // The match is exact and case-sensitive, so "red" gives -1; a null name throws
        // NullPointerException at the switch.
        switch (colorString) {
            case "Red": result = Color.RED; break;
            case "Blue": result = Color.BLUE; break;
            case "Black": result = Color.BLACK; break;
            case "Green": result = Color.GREEN; break;
            case "White": result = Color.WHITE; break;
        }

        return result;
    }

    /**
     * Needs setChartData first. It sets chartSurface and the axes, which setupChartView needs;
     * without this step, chartSurface.newModifierGroup throws NullPointerException.
     */
    public void createDataSeries() {
        // The builder is initialised with the stored context before instance() is read, on every
        // call to this method.
        ChartBuilder.init(context);
        chartSurface = ChartBuilder.instance();
        // The range uses only the first and last keys, so keys must be ascending to be covered.
        // For example, keys 0..100 give a range of 0 to 110.
        xAxis = chartSurface
                .newNumericAxis()
                .withAxisTitle(chartItems.getx_Axis().getTitle())
                .withAxisAlignment(AxisAlignment.Left)
                .withGrowBy(0.1, 0.1)
                .withVisibleRange(getXValue(0), getXValue(xValuesCount - 1) + 10.0)
                .withDrawMajorGridLines(true)
                .withMajorGridLineStyle(new SolidPenStyle(Color.WHITE, false, 1.0f, null))
                .withAutoFitLabels(true)
                .build();

        // The y range follows the x rule, first key to last key plus 10, but no major grid lines
        // are requested for it.
        yAxis =  chartSurface
                .newNumericAxis()
                .withAxisTitle(chartItems.gety_Axis().getTitle())
                .withAxisAlignment(AxisAlignment.Bottom)
                .withGrowBy(0.1, 0.1)
                .withVisibleRange(getYValue(0), getYValue(yValuesCount - 1) + 10.0)
                .withAutoFitLabels(true)
                .build();

        // Each data series gets its own point series and line series. An unknown colour name gives
        // -1, which is opaque white as ARGB.
        for(int i = 0; i < chartItems.getDataSeries().length; i++) {
            currentSeries = chartSurface.newXyDataSeries(Double.class, Double.class)
                    .withSeriesName(chartItems.getDataSeries()[i].getName())
                    .build();
            for (DataSeriesValues dataSeriesValues : chartItems.getDataSeries()[i].getValues()) {
                currentSeries
                    .append(dataSeriesValues.getX(), dataSeriesValues.getY());
            }

            // Every line has a fixed width of 2; only the colour comes from the data.
            lineSeries = chartSurface.newLineSeries()
                    .withDataSeries(currentSeries)
                    .withStroke(getColorValue(chartItems.getDataSeries()[i].getColor()), 2f, false)
                    .build();
            // Series are appended, never replaced, so calling this method twice leaves two copies
            // of every line.
            Collections.addAll(getRenderableSeries(), lineSeries);
        }
    }

    public void createRenderableSeries() {
        Collections.addAll(getXAxes(), xAxis);
        Collections.addAll(getYAxes(), yAxis);
        // The tooltip draws from all visible series, hides axis labels and uses a marker size of
        // 1.
        SeriesTooltipModifier tooltipModifier = new SeriesTooltipModifier(getContext());
        tooltipModifier.setShowTooltip(true);
        tooltipModifier.setSourceMode(SourceMode.AllVisibleSeries);
        tooltipModifier.setShowAxisLabels(false);
        tooltipModifier.setMarkerSize(1);
        Collections.addAll(getChartModifiers(), tooltipModifier);

        Collections.addAll(getChartModifiers(), new ZoomExtentsModifier());

        Collections.addAll(getChartModifiers(), chartSurface.newModifierGroup()
                .build());

        // Drag-pan and scale-zoom are added only when includeExtras was set, and they share one
        // modifier group.
        if (includeExtras) {
            ModifierGroup extraModifiers = new ModifierGroup();
            Collections.addAll(extraModifiers.getChildModifiers(), new ChartModifier[]{
                        new PanModifier(),
                        new ZoomGestureListener()});
            Collections.addAll(getChartModifiers(), extraModifiers);
        }
    }
}
