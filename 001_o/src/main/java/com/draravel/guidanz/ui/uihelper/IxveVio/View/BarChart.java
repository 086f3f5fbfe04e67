/*
 * Draws a stacked-column chart on a chart surface from one GraphChartItems object. init stores the
 * items and counts the labels on each axis. createDataSeries builds label providers, both numeric
 * axes, one data series per item data set stacked in a single collection, and text annotations.
 * renderGraphOnSurface adds the collection, axes, legend and zoom modifiers to the surface and
 * starts an animation. The three calls must run in that order, since each reads fields the one
 * before it sets.
 */
package com.draravel.guidanz.ui.uihelper.IxveVio.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.animation.AccelerateInterpolator;

import com.draravel.guidanz.ui.features.specialfeatures.model.DataSeriesValues;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.Values;
import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.modifiers.ModifierGroup;
import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting.modifiers.ZoomExtentsModifier;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.renderableSeries.VerticallyStackedColumnsCollection;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

import app.LegendPanel;
import o.AxisCore;
import o.ChartAxis;
import o.ChartBuilder;
import o.ChartView;
import o.StackedColumnRenderableSeries;
import o.LabelListBase;
import o.XyValueSeries;
import o.ZoomGestureListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * This class creates the bar chart
 */

public class BarChart extends ChartView {

    GraphChartItems graphChartItems;
    /**
     * Counts of x- and y-axis label values; the last index of each, size minus one, picks the key
     * that caps that axis's visible range.
     */
    int xSeriesSize, ySeriesSize;
    ChartAxis xAxis;
    ChartAxis yAxis;
    boolean isFullScreen;
    Context context;
    ChartBuilder ixveVioBuilder;
    AnnotationCollection annotationCollection;
    /**
     * Holds the annotation most recently built by configureGraphAnnotaions; each one is also added
     * to the surface.
     */
    TextAnnotation textAnnotation;

    public BarChart(Context context) {
        super(context);
        this.context = context;

        // Placeholder instances so these fields start non-null; createDataSeries replaces both
        // before rendering.
        series = new StackedColumnRenderableSeries();
        verticalCollection = new VerticallyStackedColumnsCollection();

    }

    StackedColumnRenderableSeries series;
    VerticallyStackedColumnsCollection verticalCollection;

    /**
     * initializing the data sets
     */
    public void init(GraphChartItems graphChartItems, boolean isFullScreen) {

        this.graphChartItems = graphChartItems;
        this.isFullScreen = isFullScreen;
        // Sizes are computed here and again in createDataSeries from the same arrays, so they
        // follow the current items.
        xSeriesSize = graphChartItems.getx_Axis().getValues().length;
        ySeriesSize = graphChartItems.gety_Axis().getValues().length;

    }

    /**
     * getter for the x value
     */
    public int getXSeriesData(int i) {
        // Returns the key of the i-th x-axis value. createDataSeries passes the last index, so if
        // the last key is 50 the x visible range becomes 0 to 60. An index outside the array,
        // including -1 from an empty axis, throws ArrayIndexOutOfBoundsException.
        return graphChartItems.getx_Axis().getValues()[i].getKey();
    }

    /**
     * getter for the y value
     */
    public int getYSeriesData(int i) {
        // Same lookup on the y-axis values; the last key plus 10 becomes the top of the y visible
        // range.
        return graphChartItems.gety_Axis().getValues()[i].getKey();
    }

    /**
     * maps a color name to its color value
     */
    public int graphColor(String color) {
        // Matching is exact and case-sensitive, so "red" or any unknown name falls to the default
        // white; a null name throws NullPointerException from the string switch.
        switch (color) {
            case "Black":
                return Color.BLACK;
            case "White":
                return Color.WHITE;
            case "Red":
                return Color.RED;
            case "Blue":
                return Color.BLUE;
            case "Green":
                return Color.GREEN;
            default:
                return Color.WHITE;
        }

    }

    public void createDataSeries() {

        // ChartBuilder.instance() is only usable after init has been called with a context.
        ChartBuilder.init(context);

        ixveVioBuilder = ChartBuilder.instance();
        /**
         * adding the values to the x label list & setting to the labelProvider
         */
        ArrayList<String> xLabelList = new ArrayList<>();
        // Labels keep the order of the values array, so the provider shows label n at axis value
        // n.
        Values[] xValues = graphChartItems.getx_Axis().getValues();
        for (Values obj : xValues) {
            xLabelList.add(obj.getLabel());
        }

        /*Setting labels to the x Axis*/
        XAxisLabelProvider xlabelProvider = new XAxisLabelProvider(AxisCore.class);
        // The list must be set before the axis formats anything, because formatLabel reads it
        // without a null check.
        xlabelProvider.setxLabels(xLabelList);

        /**
         * adding the values to the y label list & setting to the labelProvider
         */
        ArrayList<String> yLabelList = new ArrayList<>();
        Values[] yValues = graphChartItems.gety_Axis().getValues();
        for (Values obj : yValues) {
            yLabelList.add(obj.getLabel());
        }
        /*setting labels to the y Axis*/
        YAxisLabelProvider ylabelProvider = new YAxisLabelProvider(AxisCore.class);
        ylabelProvider.setyLabels(yLabelList);
        /**
         *data series size for x & y Axis
         */
        xSeriesSize = graphChartItems.getx_Axis().getValues().length;
        ySeriesSize = graphChartItems.gety_Axis().getValues().length;

        /**
         * Axixvalues **/
        Double[] xaxixValues = new Double[xSeriesSize];
        Double[] yaxixValues = new Double[ySeriesSize];
        for (int i = 0; i < xSeriesSize; i++) {
            xaxixValues[i] = Double.valueOf(i);
        }
        for (int i = 0; i < ySeriesSize; i++) {
            yaxixValues[i] = Double.valueOf(i);
        }

        /*setting x-Axis properties*/
        xAxis = ixveVioBuilder.newNumericAxis()
                .withAxisTitle(graphChartItems.getx_Axis().getTitle())
                .withDrawMajorGridLines(false)
                .withDrawMajorBands(true)
                .withAxisAlignment(AxisAlignment.Bottom)
                .withVisibleRange(0, getXSeriesData(xSeriesSize - 1) + 10)
                .withFlipCoordinates(false)
                .withLabelProvider(xlabelProvider)
                .withDrawLabels(true)
                .build();

        /*setting y-Axis properties*/
        yAxis = ixveVioBuilder.newNumericAxis()
                .withAxisTitle(graphChartItems.gety_Axis().getTitle())
                .withAxisAlignment(AxisAlignment.Left)
                .withDrawMajorBands(true)
                .withDrawMajorGridLines(true)
                .withMajorGridLineStyle(new SolidPenStyle(Color.WHITE, false, 0.5f, null))
                .withVisibleRange(0, getYSeriesData(ySeriesSize - 1) + 10)
                .withFlipCoordinates(false)
                .withLabelProvider(ylabelProvider)
                .withDrawLabels(true)
                .build();

        /*setting x,y value*/
        XyValueSeries<Double, Double> ds = ixveVioBuilder.
                newXyDataSeries(Double.class, Double.class)
                .withSeriesName(graphChartItems.getTitle())
                .build();
        // Lets append accept points in any x order, since they are added in whatever order the
        // items give them.
        ds.setAcceptsUnsortedData(true);

        /*setting the values to the dataset*/
        DataSeriesValues[] datasets = graphChartItems.getDataSeries()[0].getValues();
        // ds holds the first data set, read above at index 0, which throws if getDataSeries() is
        // empty; each (x, y) pair is appended in array order.
        for (DataSeriesValues values : datasets) {
            ds.append(values.getX(), values.getY());
        }

        /**
         *rendering the graph
         *
         */

        verticalCollection = new VerticallyStackedColumnsCollection();
        // Builds one column series per data set, all in the same vertically stacked collection so
        // their columns stack: with three data sets, index 0 reuses ds and indexes 1 and 2 get new
        // series built the same way.
        for (int i = 0; i < graphChartItems.getDataSeries().length; i++) {
            XyValueSeries<Double, Double> seriesData = ds;
            if (i > 0) {
                // Each extra series takes the chart title as its name, the same as ds.
                seriesData = ixveVioBuilder.newXyDataSeries(Double.class, Double.class)
                        .withSeriesName(graphChartItems.getTitle())
                        .build();
                seriesData.setAcceptsUnsortedData(true);
                for (DataSeriesValues values : graphChartItems.getDataSeries()[i].getValues()) {
                    seriesData.append(values.getX(), values.getY());
                }
            }
            // The series field is overwritten on each pass, so after the loop it refers to the
            // last data set's columns, which renderGraphOnSurface animates.
            series = new StackedColumnRenderableSeries();
            series.setDataSeries(seriesData);
            // Every data set gets the same fill colour, stroke colour and point width.
            series.setFillBrushStyle(new SolidBrushStyle(0xFF22579D));
            series.setStrokeStyle(new SolidPenStyle(0xFF22579D, false, 2f, null));
            series.setDataPointWidth(2);
            verticalCollection.add(series);
        }

        //configuring the graph annotations
        configureGraphAnnotaions();
    }

    /**
     * Creates one bold text annotation per item annotation, at its x value and a fixed y of 5, and
     * adds each to the surface's annotation list. It needs ixveVioBuilder, so only
     * createDataSeries calls it.
     */
    private void configureGraphAnnotaions() {

        annotationCollection = new AnnotationCollection();
        for (int i = 0; i < graphChartItems.getAnnotation().length; i++) {
            textAnnotation = ixveVioBuilder.newTextAnnotation()
                    .withPosition(graphChartItems.getAnnotation()[i].getX(), 5d)
                    .withFontStyle(Typeface.DEFAULT_BOLD, 42, 0x22FFFFFF)
                    .withFontStyle(12, Color.WHITE)
                    .withText(graphChartItems.getAnnotation()[i].getLabel())
                    .build();

            // Adds the single annotation just built to the surface.
            Collections.addAll(getAnnotations(), textAnnotation);
        }
    }

    int i;

    /**
     * Needs createDataSeries to have run, since ixveVioBuilder, the axes and series come from it.
     * A second call adds the axes and modifiers again.
     */
    public void renderGraphOnSurface() {

        // The legend lists every visible series, stays attached to the chart and shows no
        // checkboxes.
        LegendPanel legendModifier = new LegendPanel(getContext());
        legendModifier.setLegendAttached(true);
        legendModifier.setSourceMode(SourceMode.AllVisibleSeries);
        legendModifier.setShowCheckboxes(false);
        legendModifier.setLegendOrientation(0);
        // The additions and the animator start are grouped in one runnable given to
        // UpdateSuspender.using for this surface.
        UpdateSuspender.using(this, new Runnable() {
            @Override
            public void run() {
                // The stacked collection is added as one renderable series holding every data
                // set's columns.
                Collections.addAll(getRenderableSeries(), verticalCollection);
                Collections.addAll(getXAxes(), xAxis);
                Collections.addAll(getYAxes(), yAxis);

                Collections.addAll(getChartModifiers(), legendModifier);
                Collections.addAll(getChartModifiers(), new ZoomExtentsModifier());
                // Full screen adds a group with a zoom gesture listener and a second zoom-extents
                // modifier, on top of the one added above.
                if(isFullScreen){
                    ModifierGroup modifierGroup = new ModifierGroup();
                    Collections.addAll(modifierGroup.getChildModifiers(), new ZoomGestureListener(), new ZoomExtentsModifier());
                    Collections.addAll(getChartModifiers(), modifierGroup);
                }

                // Only the series field, the last data set's columns, is animated: a wave
                // transformation over 3000 ms that starts after 150 ms.
                ixveVioBuilder.newAnimator(series).
                        withWaveTransformation()
                        .withInterpolator(new AccelerateInterpolator())
                        .withDuration(3000).withStartDelay(150).start();

            }
        });
    }

    /**
     * Turns a y-axis value into the label at that index; the labels come from setyLabels.
     */
    class YAxisLabelProvider extends LabelListBase {
        ArrayList<String> yLabels;

        protected YAxisLabelProvider(Class axisType) {
            super(axisType);
        }

        public void setyLabels(ArrayList<String> yLabels) {
            this.yLabels = yLabels;
        }

        @Override
        public CharSequence formatLabel(Comparable comparable) {
            // The cast expects the axis to pass Double values; any other Comparable type throws
            // ClassCastException.
            Double data = (Double) comparable;
            // Only values from 0 up to below the list size get a label: with four labels, 0 shows
            // index 0 and 2.7 shows index 2, while -1 and 4 show nothing.
            if (data >= yLabels.size() || data < 0) {
                return "";
            } else {
                return yLabels.get(data.intValue());
            }
        }

        @Override
        public CharSequence formatCursorLabel(Comparable comparable) {
            // Cursor text follows the same index rule as the axis labels.
            return formatLabel(comparable);
        }
    }

    /**
     * Same index-to-label mapping as YAxisLabelProvider, applied to the x axis.
     */
    public class XAxisLabelProvider extends LabelListBase {
        ArrayList<String> xLabels;

        protected XAxisLabelProvider(Class axisType) {
            super(axisType);
        }

        public void setxLabels(ArrayList<String> xLabels) {
            this.xLabels = xLabels;
        }

        @Override
        public CharSequence formatLabel(Comparable comparable) {
            // Same Double cast as the y provider; xLabels must be set first, since a null list
            // throws here.
            Double data = (Double) comparable;
            // Same range rule as the y provider: values below 0, or at or past the list
            // size, give an empty label.
            if (data >= xLabels.size() || data < 0) {
                return "";
            } else {
                return xLabels.get(data.intValue());
            }
        }

        @Override
        public CharSequence formatCursorLabel(Comparable comparable) {
            // Cursor labels match the axis labels.
            return formatLabel(comparable);
        }
    }

}
