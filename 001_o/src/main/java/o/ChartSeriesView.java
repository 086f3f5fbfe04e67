/*
 * Turns a GraphChartItems model into a stacked-column chart on a ChartSurface. Callers must call
 * setChartData, then buildChart, then initChart. buildChart reads chartItems and stores its
 * results in fields: two axes with index-based label formatters, a collection with one stacked
 * column series per data series, and one text annotation per model annotation. initChart then
 * attaches those fields to the surface on the UI thread and starts an animation. xCount and yCount
 * cache the number of values on each axis and are set again by buildChart.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.animation.AccelerateInterpolator;

import com.draravel.guidanz.ui.features.specialfeatures.model.DataSeriesValues;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.Values;
import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.renderableSeries.VerticallyStackedColumnsCollection;

import java.util.ArrayList;
import java.util.Collections;

public class ChartSeriesView extends ChartSurface {

    ChartRenderer renderer;
    VerticallyStackedColumnsCollection seriesCollection;
    StackedColumnSeries seriesBuilder;
    Context context;
    int xCount;
    int yCount;
    GraphChartItems chartItems;
    boolean showLegend;
    ChartAxis chartAxis;
    ChartAxis yAxis;
    /**
     * Maps an axis position to the x label at that index. formatLabel(double) calls
     * formatLabelValue(double), which calls formatLabel(Comparable), so all four overloads end in
     * the same lookup. For example, with labels [A, B, C], 1.7 truncates to index 1 and gives "B",
     * while 3.0 gives "".
     */
    public static class XLabelFormatter extends NumberAxisFormatter {

        ArrayList<String> labels;

        protected XLabelFormatter(Class valueType) {
            super(valueType);
        }

        /**
         * Must be called before any formatting, because a null list makes formatLabel throw
         * NullPointerException.
         */
        public void setLabels(ArrayList<String> labels) {
            this.labels = labels;
        }

        /**
         * Axis values are positions 0..n-1. A value at or past the label count, or below zero,
         * gives an empty label. Any Comparable that is not a Double throws ClassCastException.
         */
        @Override
        public CharSequence formatLabel(Comparable comparable) {
            Double value = (Double)comparable;
            if(value >= labels.size() || value < 0) {
                return "";
            }
            else {
                return labels.get(value.intValue());
            }
        }

        @Override
        public CharSequence formatLabelValue(Comparable comparable) {
            return formatLabel(comparable);
        }

        @Override
        public CharSequence formatLabelValue(double value) {
            return formatLabel(Double.valueOf(value));
        }

        /**
         * This overload does not recurse without end, because the chain of calls ends in the
         * Comparable version.
         */
        @Override
        public CharSequence formatLabel(double value) {
            return formatLabelValue(value);
        }


    }
    /**
     * Uses the same position-to-label lookup as XLabelFormatter, applied to the y labels.
     */
    static class YLabelFormatter extends NumberAxisFormatter {

        ArrayList<String> labels;

        protected YLabelFormatter(Class valueType) {
            super(valueType);
        }

        public void setLabels(ArrayList<String> labels) {
            this.labels = labels;
        }

        @Override
        public CharSequence formatLabel(Comparable comparable) {
            // Fractional positions truncate toward zero, so 0.9 gives the label at index 0.
            Double value = (Double)comparable;
            if(value >= labels.size() || value < 0) {
                return "";
            }
            else {
                return labels.get(value.intValue());
            }
        }

        @Override
        public CharSequence formatLabelValue(Comparable comparable) {
            return formatLabel(comparable);
        }

        @Override
        public CharSequence formatLabelValue(double value) {
            return formatLabel(Double.valueOf(value));
        }

        @Override
        public CharSequence formatLabel(double value) {
            return formatLabelValue(value);
        }
    }

    /**
     * chartItems stays null until setChartData runs. The builder and collection created here are
     * replaced when buildChart runs.
     */
    public ChartSeriesView(Context context) {
        super(context);
        this.context = context;
        seriesBuilder = new StackedColumnSeries();
        seriesCollection = new VerticallyStackedColumnsCollection();
    }

    /**
     * Both axes must have non-null value arrays, because their lengths are read immediately.
     */
    public void setChartData(GraphChartItems  chartItems, boolean showLegend){
        this.chartItems = chartItems;
        this.showLegend = showLegend;
        xCount = chartItems.getx_Axis().getValues().length;
        yCount = chartItems.gety_Axis().getValues().length;
    }


    /**
     * Returns the key at this position on the x axis. An index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getXValue(int index){
        return chartItems.getx_Axis().getValues()[index].getKey();
    }

    public int getYValue(int index){
        return chartItems.gety_Axis().getValues()[index].getKey();
    }

    /**
     * After addAnnotations runs, this holds the last annotation built.
     */
    ChartAnnotation annotation;
    /**
     * Matching is exact and case-sensitive. Any unmatched name falls back to white, the same as
     * "White", and a null name throws NullPointerException from the string switch.
     */
    public int colorFromName(String colorName) {
        switch (colorName) {
            case "Black":
                return Color.BLACK;
            case "Blue":
                return Color.BLUE;
            case "White":
                return Color.WHITE;
            case "Red":
                return Color.RED;
            case "Green":
                return Color.GREEN;
            default:
                return Color.WHITE;
        }
    }

    /**
     * Requires setChartData first. setContext must run before getRenderer so that the renderer is
     * obtained with this view's context.
     */
    public void buildChart() {
        ChartRenderer.setContext(this.context);
        renderer = ChartRenderer.getRenderer();
        ArrayList<String> xLabels = new ArrayList<>();
        for (Values value: chartItems.getx_Axis().getValues()
        ) {
            xLabels.add(value.getLabel());
        }
        // The formatter looks up labels by axis position, so the x label list keeps the model's
        // value order.
        XLabelFormatter path = new XLabelFormatter(NumericChartAxis.class);
        path.setLabels(xLabels);
        ArrayList<String> yLabels = new ArrayList<>();
        for (Values value: chartItems.gety_Axis().getValues()
        ) {
            yLabels.add(value.getLabel());
        }

        YLabelFormatter name = new YLabelFormatter(NumericChartAxis.class);
        name.setLabels(yLabels);



        xCount = chartItems.getx_Axis().getValues().length;
        yCount = chartItems.gety_Axis().getValues().length;
        Double[] xAxis = new Double[xCount];
        Double[] yAxis = new Double[yCount];
        for(int x=0; x < xCount; x++)
                xAxis[x] = (double)x;
        for(int y=0; y < yCount; y++)
            yAxis[y] = (double) y;


        // The x axis is hidden and its labels are off. Its range runs from 0 to the last x key
        // plus 10, so a last key of 50 gives 0 to 60. An empty x axis makes xCount - 1 equal to
        // -1, and getXValue throws.
        chartAxis = (ChartAxis)renderer.createBuilder().
                renderer(chartItems.getx_Axis().getTitle()).
                setVisible(false).
                setGrid(true).
                setAlignment(AxisAlignment.Bottom).
                setRange(0d, getXValue(xCount - 1) + 10d).
                setLabelsEnabled(false).
                setFormatter(path).
                setAutoRange(true).
                done();

        // The y axis is visible with a white grid line style. Its range runs from 0 to the last y
        // key plus 10, so an empty y axis throws the same way as the x axis.
        this.yAxis = (ChartAxis)renderer.createBuilder().
                renderer(chartItems.gety_Axis().getTitle()).
                setAlignment(AxisAlignment.Left).
                setGrid(true).
                setVisible(true).
                setGridLineStyle(new ChartPenStyle(Color.WHITE,false,0.5f,null)).
                setRange(0d, getYValue(yCount - 1) + 10d).
                setLabelsEnabled(false).
                setFormatter(name).
                setAutoRange(true).
                done();

        // Points of the first entry of getDataSeries(). An empty array throws here.
        // Unsorted x values are accepted in the order they are appended.
        ChartDataSeries dataSeries = (ChartDataSeries)renderer.newDataSeries(Double.class, Double.class).
                setSeriesName(chartItems.getTitle()).
                build();
        dataSeries.setAcceptsUnsortedData(true);
        for (DataSeriesValues value : chartItems.getDataSeries()[0].getValues()) {
            dataSeries.append(value.getX(), value.getY());
        }
        // Each entry of getDataSeries() becomes one stacked column series with its own points.
        // seriesBuilder holds the last one, and initChart uses seriesCollection.
        seriesCollection = new VerticallyStackedColumnsCollection();
        for (int i = 0; i < chartItems.getDataSeries().length; i++) {
            // Index 0 reuses the series built above. Every later index gets a new series under the
            // same title, filled from its own entry.
            ChartDataSeries seriesData = dataSeries;
            if (i > 0) {
                seriesData = (ChartDataSeries)renderer.newDataSeries(Double.class, Double.class).
                        setSeriesName(chartItems.getTitle()).
                        build();
                seriesData.setAcceptsUnsortedData(true);
                for (DataSeriesValues value : chartItems.getDataSeries()[i].getValues()) {
                    seriesData.append(value.getX(), value.getY());
                }
            }
            seriesBuilder = new StackedColumnSeries();
            seriesBuilder.setDataSeries(seriesData);
            // All stacked series get the same fill and stroke colour and a column width of 2.0.
            seriesBuilder.setFillStyle(new ChartBrushStyle(0xFF22579D));
            seriesBuilder.setStrokeStyle(new ChartPenStyle(0xFF22579D, false, 2.0f, null));
            seriesBuilder.setColumnWidth(2.0);
            seriesCollection.add(seriesBuilder);
        }

        // Annotations are built only after the axes and series exist, and they use the same
        // renderer.
        addAnnotations();
    }

    /**
     * Adds one text annotation per model annotation, placed at its x with y fixed at 5, and
     * appends each to getAnnotations(). An empty array adds nothing.
     */
    private void addAnnotations() {
        for (int i = 0; i < this.chartItems.getAnnotation().length; i++) {
            this.annotation  = renderer.newTextAnnotation().
                text(this.chartItems.getAnnotation()[i].getX(), 5d).
                style( Typeface.DEFAULT_BOLD, 42.0f, 0x22FFFFFF).
                size(12.0f, Color.WHITE).
                label(this.chartItems.getAnnotation()[i].getLabel()).
                build();
            Collections.addAll(getAnnotations(), annotation);
        }

    }

    /**
     * Must follow buildChart, otherwise the fields added below are still null or still hold the
     * constructor's empty collection. The host is configured on the calling thread, and the
     * surface collections are changed only inside runOnUi.
     */
    public void initChart() {
        ChartHost host = new ChartHost(getContext());
        host.setEnabled(true);
        host.setMode(SourceMode.AllVisibleSeries);
        host.setAnimated(false);
        host.setLayer(0);
        ChartUpdates.runOnUi(this, new Runnable() {
            @Override
            public void run() {
                Collections.addAll(getAxes(), seriesCollection);
                Collections.addAll(getXAxes(),  chartAxis);
                Collections.addAll(getYAxes(), yAxis);
                Collections.addAll(getChartModifiers(), host);
                Collections.addAll(getChartModifiers(), new DefaultChartModifier());
                // The legend modifier group is added only when setChartData was given showLegend
                // true.
                if (showLegend) {
                    ChartModifierGroup group = new ChartModifierGroup();
                    Collections.addAll(group.getLegend(), new LegendModifier(), new DefaultChartModifier());
                    Collections.addAll(getChartModifiers(), group);
                }

                ((ChartBuilder.Animation) renderer.apply(seriesBuilder).
                        start().
                        interpolator(new AccelerateInterpolator()).
                        duration(3000).
                        delay(150)).
                        run();
            }

        });

    }
}
