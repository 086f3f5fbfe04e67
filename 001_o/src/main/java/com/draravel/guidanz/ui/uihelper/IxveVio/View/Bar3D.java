/*
 * Builds a 3D column chart from a GraphChartItems. init stores the items, the axis titles and the
 * gesture flag. createDataSeries calls setupAxes and builds one red cube-column series per data
 * series. createRenderableSeries then attaches the camera, legend, axes and, when enabled, the
 * orbit and zoom gestures. Axis labels come from the nested label providers, which map a numeric
 * coordinate to the label at that index. The order init, createDataSeries, createRenderableSeries
 * is required, because each step reads fields the previous one sets.
 */
package com.draravel.guidanz.ui.uihelper.IxveVio.View;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.draravel.guidanz.ui.features.specialfeatures.model.DataSeriesValues;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.Values;
import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting3d.modifiers.LegendModifier3D;
import com.ixvevio.charting3d.modifiers.ModifierGroup3D;
import com.ixvevio.charting3d.modifiers.OrbitModifier3D;
import com.ixvevio.charting3d.modifiers.PinchZoomModifier3D;
import com.ixvevio.charting3d.visuals.axes.NumericAxis3D;
import com.ixvevio.charting3d.visuals.camera.Camera3D;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnSpacingMode;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;
import com.ixvevio.core.framework.UpdateSuspender;

import core.ChartSurface3D;
import o.AxisLabelFormatter;
import o.AxisLabelProvider;
import o.CameraPanModifier;
import o.TextStyle;
import o.XyzValueSeries;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds one 3D column chart. Call setData, then buildSeries, then configure; configure reads the
 * axes that buildSeries creates, so another order hands null axes to the surface.
 */
public class Bar3D extends ChartSurface3D {
    /**
     * Set by init and read by createDataSeries and setupAxes; both dereference it without a null
     * check.
     */
    private GraphChartItems chartItems;
    private String xTitle;
    private String yTitle;
    private String zTitle;
    /**
     * Static, so every instance shares these counts and the latest buildSeries call overwrites
     * them.
     */
    private static int xCount;
    private static int yCount;
    private static int zCount;
    XyzValueSeries<Double, Double, Double> seriesPoints;
    /**
     * Created by setupAxes and null until it runs; createRenderableSeries hands these to the
     * surface.
     */
    private NumericAxis3D xAxis;
    private NumericAxis3D yAxis;
    private NumericAxis3D zAxis;
    /**
     * Stays false unless init receives true, so gestures are off by default.
     */
    private boolean enabled = false;

    public Bar3D(Context context) {
        super(context);
    }

    /**
     * A null chartItem, a missing axis or a null isEnabled fails here with a NullPointerException.
     */
    public void init(GraphChartItems chartItem, Boolean isEnabled) {
        this.chartItems = chartItem;
        // Titles are read once here, so later changes to the items' axes do not reach the axis
        // titles.
        this.xTitle = this.chartItems.getx_Axis().getTitle();
        this.yTitle = this.chartItems.gety_Axis().getTitle();
        this.zTitle = this.chartItems.getz_Axis().getTitle();
        this.enabled = isEnabled;
    }

    /**
     * Series are appended to the renderable series without clearing them, so a second call adds
     * every series again.
     */
    public void createDataSeries() {
        // Counts of axis entries; a missing Values array on any axis fails here before any series
        // is built.
        this.xCount = this.chartItems.getx_Axis().getValues().length;
        this.yCount = this.chartItems.gety_Axis().getValues().length;
        this.zCount = this.chartItems.getz_Axis().getValues().length;
        // set up axes..
        this.setupAxes();

        // Zero data series leave the chart with axes but no columns.
        for (int i = 0; i < this.chartItems.getDataSeries().length; i++) {
            ColumnRenderableSeries3D surfaceMeshSeries = new ColumnRenderableSeries3D();
            // A new series per data set; after the loop the field keeps only the last one.
            seriesPoints = new XyzValueSeries<>(Double.class, Double.class, Double.class);
            for (DataSeriesValues point : this.chartItems.getDataSeries()[i].getValues()) {
                // Points are added in array order, with X, Y and Z passed as the boxed Doubles
                // read from JSON.
                seriesPoints.add(point.getX(), point.getY(), point.getZ());
            }
            // set data parameters:
            seriesPoints.setSeriesName(this.chartItems.getDataSeries()[i].getName());
            surfaceMeshSeries.setDataSeries(seriesPoints);
            surfaceMeshSeries.setDefaultColor(Color.RED);
            surfaceMeshSeries.setMeshTemplate(IxveVioMeshTemplate.Cube);
            // Thickness is truncated to int, so 2.9 gives a point size of 2.
            surfaceMeshSeries.setPointSize(this.chartItems.getDataSeries()[i].getThickness().intValue());
            surfaceMeshSeries.setColumnSpacingMode(ColumnSpacingMode.FixedSize);
            // With n data series the surface gains n renderable series, each of which the legend
            // added in createRenderableSeries can list.
            Collections.addAll(this.getRenderableSeries(), surfaceMeshSeries);
        }
    }

    /**
     * Builds the three axes the same way: a title style made from the axis default's text size and
     * colour, the title from init, automatic ticks, and a label provider holding that axis's
     * labels in value order.
     */
    public void setupAxes() {
        xAxis = new NumericAxis3D();
        TextStyle xDefaultStyle = xAxis.getTitleStyle();
        this.xAxis.setTitleStyle(new TextStyle(xDefaultStyle.getTextSize(), xDefaultStyle.getTextColor()));
        this.xAxis.setAxisTitle(this.xTitle);
        this.xAxis.setAutoTicks(true);

        // Labels keep axis value order, so the value at position i labels data coordinate i.
        ArrayList<String> xLabelsArray = new ArrayList<>();
        for (Values value : this.chartItems.getx_Axis().getValues()) {
            xLabelsArray.add(value.getLabel());
        }
        XLabels xLabelProvider = new XLabels(AxisLabelFormatter.class);
        // setLabels keeps this same list by reference, so the provider reads labels from
        // xLabelsArray itself.
        xLabelProvider.setLabels(xLabelsArray);
        xAxis.setLabelProvider(xLabelProvider);

        yAxis = new NumericAxis3D();
        TextStyle yDefaultStyle = yAxis.getTitleStyle();
        this.yAxis.setTitleStyle(new TextStyle(yDefaultStyle.getTextSize(), yDefaultStyle.getTextColor()));
        this.yAxis.setAxisTitle(this.yTitle);
        this.yAxis.setAutoTicks(true);

        ArrayList<String> yLabelsArray = new ArrayList<>();
        for (Values value : this.chartItems.gety_Axis().getValues()) {
            yLabelsArray.add(value.getLabel());
        }
        YLabels yLabelProvider = new YLabels(AxisLabelFormatter.class);
        yLabelProvider.setLabels(yLabelsArray);
        yAxis.setLabelProvider(yLabelProvider);

        zAxis = new NumericAxis3D();
        TextStyle zDefaultStyle = zAxis.getTitleStyle();
        this.zAxis.setTitleStyle(new TextStyle(zDefaultStyle.getTextSize(), zDefaultStyle.getTextColor()));
        this.zAxis.setAxisTitle(this.zTitle);
        this.zAxis.setAutoTicks(true);
        ArrayList<String> zLabelsArray = new ArrayList<>();

        for (Values value : this.chartItems.getz_Axis().getValues()) {
            zLabelsArray.add(value.getLabel());
        }
        ZLabels zLabelProvider = new ZLabels(AxisLabelFormatter.class);
        zLabelProvider.setLabels(zLabelsArray);
        zAxis.setLabelProvider(zLabelProvider);
    }

    /**
     * Despite the name, no series are created here. It builds the camera, a vertical legend
     * without checkboxes covering all visible series, and a group of orbit, pan and pinch-zoom
     * modifiers, then applies them.
     */
    public void createRenderableSeries() {
        // Set up Camera.
        final Camera3D camera = new Camera3D();
        final LegendModifier3D legendModifier = new LegendModifier3D(this.getContext());
        legendModifier.setShowLegend(true);
        legendModifier.setSourceMode(SourceMode.AllVisibleSeries);
        legendModifier.setShowCheckBoxes(false);
        legendModifier.setOrientation(LinearLayout.VERTICAL);

        final PinchZoomModifier3D rotateZoomGesture = new PinchZoomModifier3D();
        final CameraPanModifier zoomPanGesture = new CameraPanModifier();
        final OrbitModifier3D orbitModifier = new OrbitModifier3D();
        // The orbit modifier also receives events that other modifiers have already handled.
        orbitModifier.setReceiveHandledEvents(true);
        orbitModifier.setExecuteOn(1);

        final ModifierGroup3D modifierGroup = new ModifierGroup3D();
        // The three gestures are grouped so they can be added or left out together in the
        // suspended block below.
        Collections.addAll(modifierGroup.getChildModifiers(), orbitModifier, zoomPanGesture, rotateZoomGesture);

        // apply camera, axes and modifiers in one suspended update
        UpdateSuspender.using(this, new Runnable() {
            @Override
            public void run() {
                setCamera(camera);
                setXAxis(xAxis);
                setYAxis(yAxis);
                setZAxis(zAxis);
                // Each call appends another legend modifier and, when enabled, another gesture
                // group to the modifier collection.
                Collections.addAll(getChartModifiers(), legendModifier);
                // The legend is always added; orbit, zoom-pan and rotate-zoom gestures only when
                // setData received true.
                if (enabled) {
                    Collections.addAll(getChartModifiers(), modifierGroup);
                }
            }
        });
    }

    /**
     * Maps a data coordinate to the label at that index. setLabels must run before any formatting,
     * since labels starts null.
     */
    public static class XLabels extends AxisLabelProvider {

        ArrayList<String> labels;

        public void setLabels(ArrayList<String> labels) {
            this.labels = labels;
        }

        protected XLabels(Class mainPropertyClass) {
            super(mainPropertyClass);
        }

        @Override
        public CharSequence formatLabel(Comparable dataValue) {
            // dataValue must be a Double; any other Comparable, such as an Integer, throws
            // ClassCastException on this cast.
            Double index = (Double) dataValue;
            // Fractions truncate and indexes past the end give an empty label: with labels A, B,
            // C, 1.0 gives B, 2.9 gives C and 3.0 gives "".
            return (index >= labels.size()) ? "" : labels.get(index.intValue());
        }

        @Override
        public CharSequence formatCursorLabel(Comparable xValue) {
            // The cursor label is the same text as the axis label.
            return this.formatLabel(xValue);
        }

        @Override
        public CharSequence formatCursorLabel(double dataValue) {
            // The boxed Double makes this call the Comparable overload; passing the primitive
            // would bounce back through formatLabel(double) without end.
            return this.formatLabel(Double.valueOf(dataValue));
        }

        @Override
        public CharSequence formatLabel(double xValue) {
            // All four overloads end in formatLabel(Comparable).
            return this.formatCursorLabel(xValue);
        }
    }

    /**
     * Same index-to-label mapping as XLabels, applied to the y axis.
     */
    static class YLabels extends AxisLabelProvider {

        ArrayList<String> labels;

        public void setLabels(ArrayList<String> labels) {
            this.labels = labels;
        }

        protected YLabels(Class mainPropertyClass) {
            super(mainPropertyClass);
        }

        @Override
        public CharSequence formatLabel(Comparable dataValue) {
            Double index = (Double) dataValue;
            // Example: y labels Low and High give "Low" for 0.4 and "" for 2.0.
            return (index >= labels.size()) ? "" : labels.get(index.intValue());
        }

        @Override
        public CharSequence formatCursorLabel(Comparable xValue) {
            return this.formatLabel(xValue);
        }

        @Override
        public CharSequence formatCursorLabel(double dataValue) {
            return this.formatLabel(Double.valueOf(dataValue));
        }

        @Override
        public CharSequence formatLabel(double xValue) {
            return this.formatCursorLabel(xValue);
        }
    }

    /**
     * Same index-to-label mapping as XLabels, applied to the z axis.
     */
    public static class ZLabels extends AxisLabelProvider {

        ArrayList<String> labels;

        public void setLabels(ArrayList<String> labels) {
            this.labels = labels;
        }

        protected ZLabels(Class mainPropertyClass) {
            super(mainPropertyClass);
        }

        @Override
        public CharSequence formatLabel(Comparable dataValue) {
            Double index = (Double) dataValue;
            // With no labels at all, every non-negative value gives "", since the size is 0.
            return (index >= labels.size()) ? "" : labels.get(index.intValue());
        }

        @Override
        public CharSequence formatCursorLabel(Comparable xValue) {
            return this.formatLabel(xValue);
        }

        @Override
        public CharSequence formatCursorLabel(double dataValue) {
            return this.formatLabel(Double.valueOf(dataValue));
        }

        @Override
        public CharSequence formatLabel(double xValue) {
            return this.formatCursorLabel(xValue);
        }
    }

}
