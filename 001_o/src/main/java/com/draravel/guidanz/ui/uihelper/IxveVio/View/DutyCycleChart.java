/*
 * Draws a line chart from a GraphChartItems model. It sets up axis titles and index-based tick
 * labels, white horizontal lines, a medium-blue torque line, black single-point series for "merge"
 * data, and white text annotations. Callers run init, then createDataSeries, then
 * createRenderableSeries. createDataSeries sizes the series list from the x-axis value count and
 * builds the axes, series and annotations. createRenderableSeries attaches the axes and
 * annotations to the chart, and adds pan and zoom modifiers when torque is enabled. Series are
 * found by list position: a horizontal series keeps its index from the data array, and the torque
 * series sits at x-axis count minus two.
 */
package com.draravel.guidanz.ui.uihelper.IxveVio.View;

import android.content.Context;
import android.graphics.Color;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.model.DataSeries;
import com.draravel.guidanz.ui.features.specialfeatures.model.DataSeriesValues;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.Values;
import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.modifiers.ModifierGroup;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;
import com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.charting.visuals.axes.AxisAlignment;

import o.ChartAxis;
import o.ChartView;
import o.DoubleAxis;
import o.FontStyle;
import o.LabelListBase;
import o.PanModifier;
import o.XyValueSeries;
import o.ZoomGestureListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Chart view that builds its axes, line series and annotations from {@link GraphChartItems}.
 */
public class DutyCycleChart extends ChartView {
    /**
     * Built fresh by addAnnotations and handed to the chart only in createRenderableSeries, so it
     * is null until createDataSeries has run.
     */
    private AnnotationCollection annotationCollection;
    /**
     * Decides in createRenderableSeries whether the pan and zoom modifiers are added.
     */
    private boolean torqueEnabled = false;
    /**
     * One entry per x-axis value plus the inserted horizontal and torque series. createDataSeries
     * reads entries by position, not by name.
     */
    private ArrayList<XyValueSeries<Double, Double>> horizontalSeriesBases;
    private GraphChartItems chartItems;
    DoubleAxis xAxis = new DoubleAxis(getContext());
    DoubleAxis yAxis = new DoubleAxis(getContext());
    /**
     * Set from the data series at index 0 for the first thickness and from any later one for the
     * second. A value like 2.7 is cut to 2.0, because it is read through intValue.
     */
    Double firstHorizontalThickness;
    Double secondHorizontalThickness;
    Double torqueThickness;
    /**
     * Static, so every DutyCycleChart shares these counts, and each call to createDataSeries
     * overwrites them for all instances.
     */
    private static int xAxisValueCount, yAxisValueCount;

    public DutyCycleChart(Context context) {
        super(context);
    }

    /**
     * Must run before createDataSeries, which reads chartItems. Passing a null onTorque throws on
     * unboxing.
     */
    public void init(GraphChartItems items, Boolean onTorque) {
        this.chartItems = items;
        this.torqueEnabled = onTorque;
    }

    /**
     * The steps run in a fixed order. prepareHorizontalSeries sets the thickness fields and the
     * base list that addMergedSeries then reads.
     */
    public void createDataSeries() {
        // Needs at least two x-axis values, because the torque series is later inserted at this
        // count minus two.
        xAxisValueCount = chartItems.getx_Axis().getValues().length;
        yAxisValueCount = chartItems.gety_Axis().getValues().length;
        configureAxes();
        prepareHorizontalSeries();
        addMergedSeries();
        addAnnotations();

        /*
         * set the data for merged series
         */
        for (int i = 0; i < chartItems.getDataSeries().length; i++) {
            // Names are matched ignoring case, so "Merge" and "MERGE" are both treated as merge
            // data.
            if ((chartItems.getDataSeries()[i].getName()).equalsIgnoreCase("merge")) {
                XyValueSeries<Double, Double> base;
                for (DataSeriesValues val : chartItems.getDataSeries()[i].getValues()) {
                    // Each point gets its own one-point series, drawn black with the float
                    // thickness of its data series, which is not truncated as the horizontal ones
                    // are.
                    base = new XyValueSeries<>(Double.class, Double.class);
                    base.append(val.getX(), val.getY());
                    LineRenderSeries nSeriez = new LineRenderSeries();
                    nSeriez.setDataSeries(base);
                    int black = Color.BLACK;
                    float thickness = chartItems.getDataSeries()[i].getThickness().floatValue();
                    nSeriez.setStrokeStyle(new SolidPenStyle(black, false, thickness, null));
                    Collections.addAll(getRenderableSeries(), nSeriez);
                }

            }
        }

    }

    /**
     * Each annotation is drawn as 12-size white text on a transparent background, placed at the
     * item's x and y with its label as text.
     */
    private void addAnnotations() {
        annotationCollection = new AnnotationCollection();
        for (int i = 0; i < chartItems.getAnnotation().length; i++) {
            TextAnnotation tAnnotation = new TextAnnotation(getContext());
            tAnnotation.setFontStyle(new FontStyle(12, (getResources().getColor(R.color.color_white))));
            tAnnotation.setBackgroundColor(Color.TRANSPARENT);
            tAnnotation.setX1(chartItems.getAnnotation()[i].getX());
            tAnnotation.setY1(chartItems.getAnnotation()[i].getY());
            tAnnotation.setText(chartItems.getAnnotation()[i].getLabel());
            Collections.addAll(annotationCollection, tAnnotation);
        }

    }

    /**
     * Every base is first drawn white at the second horizontal thickness. Then the series at
     * positions 1 and xAxisValueCount - 2 are restyled. If no horizontal series exists after index
     * 0, secondHorizontalThickness stays null and unboxing it throws.
     */
    private void addMergedSeries() {
        for (XyValueSeries<Double, Double> base : horizontalSeriesBases) {
            LineRenderSeries series = new LineRenderSeries();
            series.setDataSeries(base);
            int white = getResources().getColor(R.color.color_white);
            float thick = secondHorizontalThickness.floatValue();
            series.setStrokeStyle(new SolidPenStyle(white, false, thick, null));
            Collections.addAll(getRenderableSeries(), series);
        }

        // Position 1 counts from the start of the chart's renderable list, so this matches
        // horizontalSeriesBases[1] only when the list was empty before this method ran.
        LineRenderSeries series = (LineRenderSeries) getRenderableSeries().get(1);
        int white = getResources().getColor(R.color.color_white);
        float thick = firstHorizontalThickness.floatValue();
        series.setStrokeStyle(new SolidPenStyle(white, false, thick, null));
        Collections.addAll(getRenderableSeries(), series);

        // This position matches the one where prepareHorizontalSeries inserted the torque base.
        // The series is restyled in medium blue at the torque thickness and passed to the
        // collection again.
        LineRenderSeries torqueSeries = (LineRenderSeries) getRenderableSeries().get(xAxisValueCount - 2);
        torqueSeries.setStrokeStyle(new SolidPenStyle(getResources().getColor(R.color.color_medium_blue_graph), false, torqueThickness.floatValue(), null));
        Collections.addAll(getRenderableSeries(), torqueSeries);
    }

    /**
     * Fills the list with xAxisValueCount empty series, then inserts real series into it, which
     * shifts the empty ones to the right.
     */
    private void prepareHorizontalSeries() {
        horizontalSeriesBases = new ArrayList<>(xAxisValueCount);

        XyValueSeries<Double, Double> base;

        // The capacity given to ArrayList does not set its size, so this loop adds the empty
        // placeholders that the later positional inserts rely on.
        while (horizontalSeriesBases.size() < xAxisValueCount) {
            base = new XyValueSeries<>(Double.class, Double.class);
            horizontalSeriesBases.add(base);
        }

        base = new XyValueSeries<>(Double.class, Double.class);

        for (int i = 0; i < chartItems.getDataSeries().length; i++) {
            DataSeries dataSeries = chartItems.getDataSeries()[i];

            if (dataSeries.getName().equalsIgnoreCase("horizontal")) {
                // Only index 0 sets the first thickness. Any other horizontal index overwrites the
                // second thickness, so the last one found wins.
                if (i == 0) {
                    firstHorizontalThickness = (double) chartItems.getDataSeries()[i].getThickness().intValue();
                } else {
                    secondHorizontalThickness = (double) chartItems.getDataSeries()[i].getThickness().intValue();
                }
                XyValueSeries<Double, Double> horizontalBase = new XyValueSeries<>(Double.class, Double.class);
                for (DataSeriesValues val : dataSeries.getValues()) {
                    horizontalBase.append(val.getX(), val.getY());
                }
                // Example with 5 x-axis values and horizontal series at 0 and 1: five empties
                // become [h0, e, e, e, e, e], then [h0, h1, e, e, e, e, e].
                horizontalSeriesBases.add(i, horizontalBase);
            }

            if (dataSeries.getName().equalsIgnoreCase("torque")) {
                torqueThickness = (double) chartItems.getDataSeries()[i].getThickness().intValue();
                // Torque points are appended in data order, so unsorted x values have to be
                // accepted.
                base.setAcceptsUnsortedData(true);
                for (DataSeriesValues val : dataSeries.getValues()) {
                    base.append(val.getX(), val.getY());
                }

            }
        }

        // Continuing the example, 5 - 2 = 3 gives [h0, h1, e, T, e, e, e, e]. The base is inserted
        // even when no torque series was found, in which case it holds no points.
        horizontalSeriesBases.add(xAxisValueCount - 2, base);
    }

    /**
     * define basic x and y axis column for line graph
     */
    private void configureAxes() {

        /*
         * Configure X axis values and ranges
         */
        xAxis.setAxisTitle(chartItems.getx_Axis().getTitle());
        // Copies the axis's current visible range into a new DoubleRange.
        DoubleRange xRange = (DoubleRange) xAxis.getVisibleRange();
        xAxis.setVisibleRange(new DoubleRange(xRange.getMin(), xRange.getMax()));
        // Zooming and panning are limited to the range from 0 to the current maximum.
        xAxis.setVisibleRangeLimit(new DoubleRange(0.00, xRange.getMax()));
        xAxis.setDrawMajorBands(false);
        xAxis.setDrawMajorGridLines(true);
        xAxis.setMajorGridLineStyle(new SolidPenStyle(getResources().getColor(R.color.color_white), false, 1f, null));
        xAxis.setDrawMinorGridLines(false);

        ArrayList<String> labels = new ArrayList<>();

        Values[] xValueLabel = chartItems.getx_Axis().getValues();

        for (Values label : xValueLabel) {
            labels.add(label.getLabel());
        }

        // Tick values are shown as labels by their index, so value 2 shows the third x-axis label.
        XLabelFormatter xLabelFormatter = new XLabelFormatter(ChartAxis.class);
        xLabelFormatter.setLabels(labels);
        xAxis.setLabelProvider(xLabelFormatter);
        
        /*
         * configure Y Axis values and ranges
         */
        yAxis.setAxisTitle(chartItems.gety_Axis().getTitle());
        DoubleRange yRange = (DoubleRange) yAxis.getVisibleRange();
        yAxis.setVisibleRange(new DoubleRange(yRange.getMin(), yRange.getMax()));
        yAxis.setAxisAlignment(AxisAlignment.Left);
        yAxis.setVisibleRangeLimit(new DoubleRange(0.00, xRange.getMax()));
        yAxis.setDrawMajorBands(false);
        yAxis.setDrawMajorGridLines(false);
        yAxis.setMajorGridLineStyle(new SolidPenStyle(getResources().getColor(R.color.color_gray_graph), false, 1f, null));
        yAxis.setDrawMinorGridLines(false);

        ArrayList<String> yLabels = new ArrayList<>();

        Values[] yValueLabel = chartItems.gety_Axis().getValues();
        for (Values label : yValueLabel) {
            yLabels.add(label.getLabel());
        }
        YLabelFormatter yLabelFormatter = new YLabelFormatter(ChartAxis.class);
        yLabelFormatter.setLabels(yLabels);
        yAxis.setLabelProvider(yLabelFormatter);

    }

    /**
     * Depends on createDataSeries having run first, otherwise a null annotation collection is set.
     */
    public void createRenderableSeries() {
        Runnable addAxesTask = new Runnable() {
            @Override
            public void run() {
                Collections.addAll(getXAxes(), xAxis);
                Collections.addAll(getYAxes(), yAxis);
                setAnnotations(annotationCollection);

                ModifierGroup series = new ModifierGroup();
                Collections.addAll(series.getChildModifiers(), new PanModifier(), new ZoomGestureListener());

                // The modifier group is built every time, but it is attached only when torque is
                // enabled.
                if (torqueEnabled) {
                    Collections.addAll(getChartModifiers(), series);
                }
            }
        };

        // The axis, annotation and modifier changes are handed to UpdateSuspender.using as one
        // task bound to this chart.
        UpdateSuspender.using(this, addAxesTask);
    }

    /**
     * Custom text formatter for x Axis
     */
    public static class XLabelFormatter extends LabelListBase {
        /**
         * Must be set before any label is formatted, because formatLabel reads its size.
         */
        ArrayList<String> labels;

        public void setLabels(ArrayList<String> labels) {
            this.labels = labels;
        }

        protected XLabelFormatter(Class axisType) {
            super(axisType);
        }

        /**
         * Values are truncated to a label index. Positions below 0, and positions at or past the
         * size, give an empty string. Example: with 4 labels, 0 gives labels[0], 3.9 gives
         * labels[3] and 4 gives "". A non-Double value throws ClassCastException.
         */
        @Override
        public CharSequence formatLabel(Comparable dataValue) {
            Double index = ((Double) dataValue).doubleValue();
            if (index >= labels.size() || index < 0) {
                return "";
            } else {

                return labels.get(index.intValue());
            }
        }

        @Override
        public CharSequence formatCursorLabel(Comparable dataValue) {
            return formatLabel(dataValue);
        }

        @Override
        public CharSequence formatCursorLabelValue(double v) {
            return formatLabel(Double.valueOf(v));
        }

        /**
         * All four format methods end in formatLabel, so axis ticks and cursor labels give the
         * same text for the same value.
         */
        @Override
        public CharSequence formatLabelValue(double v) {
            return formatCursorLabelValue(v);
        }
    }

    /**
     * Custom text formatter for y Axis
     */
    static class YLabelFormatter extends LabelListBase {
        ArrayList<String> labels;

        public void setLabels(ArrayList<String> labels) {
            this.labels = labels;
        }

        protected YLabelFormatter(Class axisType) {
            super(axisType);
        }

        /**
         * Maps a y value to a label with the same truncation and bounds as
         * XLabelFormatter.formatLabel.
         */
        @Override
        public CharSequence formatLabel(Comparable dataValue) {
            Double index = ((Double) dataValue).doubleValue();
            if (index >= labels.size() || index < 0) {
                return "";
            } else {

                return labels.get(index.intValue());
            }
        }

        @Override
        public CharSequence formatCursorLabel(Comparable dataValue) {
            return formatLabel(dataValue);
        }

        @Override
        public CharSequence formatCursorLabelValue(double v) {
            return formatLabel(Double.valueOf(v));
        }

        @Override
        public CharSequence formatLabelValue(double v) {
            return formatCursorLabelValue(v);
        }
    }

}
