/*
 * Shows one control's values as a scrolling line chart inside a list row, with three horizontal
 * reference lines and a marker on the newest point. The constructors inflate the row layout and
 * wire up touch and auto-scroll handling. The owner then calls setControlInfo so darkMode is
 * known, setupSeries to build lines, series and axes, and attachAxesAndModifiers to put the axes
 * and tooltip on the surface. Each later setControlInfoLabels call appends one parsed value, moves
 * the reference lines and recomputes the visible axis ranges, unless the chart is being touched or
 * auto scroll is off.
 */
package app;
import charting.PointMarker;
import o.AxisLabelProvider;
import o.ChartAxis;
import o.ChartBuilder;
import o.SeriesData;
import o.ValueRange;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.ixvevio.charting.visuals.annotations.LabelPlacement;
import com.ixvevio.charting.visuals.axes.AxisAlignment;

import java.util.Collections;

public class SplineChartRowView extends FrameLayout {
    
    Context context;
    private TextView labelView;
    private View legendView;
    private ChartSurface surface;

    HorizontalLine upperLimitLine;
    HorizontalLine baselineLine;
    HorizontalLine lowerLimitLine;
    ChartAxis yAxis;
    ChartAxis xAxis;

    LineSeries lineSeries;
    private XyData<Double, Double> dataSeries;
    /**
     * Holds only the most recent point: with a FIFO capacity of 1, each append pushes out the
     * previous point, so the scatter series built from it draws a single marker at the newest
     * value. It is built during field initialization, before any constructor body runs.
     */
    private final XySeriesData<Double, Double> lastPointSeries = createLastPointSeries(1);
    private ControlInfo controlInfo;

    /**
     * Read only by setupSeries to pick colors, so it must be set through setControlInfo before
     * setupSeries runs; changing it afterwards does not recolor the chart.
     */
    boolean darkMode = false;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on the surface; while it is set,
     * setControlInfoLabels leaves the visible ranges where the user put them.
     */
    private boolean touching = false;
    private boolean autoScroll = false;

    ChartBuilder builder;

    /**
     * Assigned in setupSeries before createAxisFormatter reads it, so the marker takes the theme
     * color rather than this default.
     */
    private int markerColor = Color.WHITE;

    public SplineChartRowView(Context context) {
        super(context);
        initView(context);
    }

    public SplineChartRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SplineChartRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The parameter becomes the FIFO capacity; accepting unsorted data means appends are not
     * checked against x order.
     */
    private static XySeriesData<Double, Double> createLastPointSeries(int epsilon) {
        XySeriesData<Double, Double> series = new XySeriesData<>(Double.class, Double.class);
        series.setFifoCapacity(epsilon);
        series.setAcceptsUnsortedData(true);
        return series;
    }

    public void setControlInfo(ControlInfo controlInfo, boolean darkMode) {
        this.controlInfo = controlInfo;
        this.darkMode = darkMode;

        // Shows the id until setControlInfoLabels replaces it with the label, when the control has
        // one.
        labelView.setText(controlInfo.getId());
    }

    private void initView(Context context) {

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this view, so the findViewById calls below search the
        // row's own children.
        inflater.inflate(R.layout.row_p4_spline_line_chart, this, true);
        surface = findViewById(R.id.ixveVioSurface);
        labelView = findViewById(R.id.txtParameterName);
        legendView = findViewById(R.id.bgLegend);
        ((CheckBox) findViewById(R.id.chbxAutoScroll)).setOnCheckedChangeListener(this::onAutoScrollChanged);

        // Auto scroll starts on here whatever the checkbox's initial state; only a later checkbox
        // change turns it off.
        autoScroll = true;

        surface.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeping the parent from intercepting during down and move stops a scrolling
                // parent from taking over pan or tooltip gestures; up and cancel hand control
                // back. The touching flag covers the same span.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow parent scroll
                        v.getParent().requestDisallowInterceptTouchEvent(true);

                        // Stop auto-ranging while touched
                        setTouching(SplineChartRowView.this, true);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow parent scroll
                        v.getParent().requestDisallowInterceptTouchEvent(false);

                        setTouching(SplineChartRowView.this, false);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        // Allow parent scroll
                        v.getParent().requestDisallowInterceptTouchEvent(false);

                        setTouching(SplineChartRowView.this, false);
                        break;

                }

                // Process the touch event
                v.onTouchEvent(event);

                // Consume the event
                return true;
            }
        });
    }

    /**
     * Mirrors the checkbox state; it takes effect on the next setControlInfoLabels call, which is
     * the only reader of autoScroll.
     */
    private void onAutoScrollChanged(CompoundButton button, boolean autoScrollOn) {
        if (autoScrollOn) {
            autoScroll = true;
        } else {
            autoScroll = false;
        }
    }

    /**
     * ChartBuilder.init runs before instance(). The builder is kept for the pens made in
     * setControlInfoLabels and for attachAxesAndModifiers, so both depend on this method having
     * run first.
     */
    public void setupSeries() {
        ChartBuilder.init(context);
        builder = ChartBuilder.instance();

        int xAxisTextColor, yAxisTextColor, axisLabelColor;

        if (darkMode) {
            xAxisTextColor = context.getColor(R.color.p4_gray_very_light);
            yAxisTextColor = context.getColor(R.color.p4_gray_medium_light);
            axisLabelColor = Color.WHITE;
            markerColor = Color.WHITE;

        } else {
            xAxisTextColor = context.getColor(R.color.p4_gray_medium_dark);
            yAxisTextColor = context.getColor(R.color.p4_gray_slightly_lighter);
            axisLabelColor = Color.BLACK;
            markerColor = Color.GRAY;
        }

        // All three lines start at y 0 and move only when a control supplies exactly three y-axis
        // values. Upper and lower share the out-of-range label and the thinner stroke; the
        // baseline uses a thicker stroke and z-index -1.
        upperLimitLine =
                builder
                        .newHorizontalLine()
                        .withY1(0.0)
                        .withLabel(
                                LabelPlacement.Right,
                                getContext().getString(R.string.str_p4_out_of_range)
                        )
                        .withStroke(1f, yAxisTextColor)
                        .withZIndex(10)
                        .build();

        baselineLine =
                builder
                        .newHorizontalLine()
                        .withY1(0.0)
                        .withLabel(
                                LabelPlacement.Right,
                                getContext().getString(R.string.str_p4_baseline)
                        )
                        .withStroke(1.5f, xAxisTextColor)
                        .withZIndex(-1)
                        .build();

        lowerLimitLine =
                builder
                        .newHorizontalLine()
                        .withY1(0.0)
                        .withLabel(
                                LabelPlacement.Right,
                                getContext().getString(R.string.str_p4_out_of_range)
                        )
                        .withStroke(1f, yAxisTextColor)
                        .withZIndex(Color.WHITE)
                        .build();


        surface.getAnnotations().add(upperLimitLine);
        surface.getAnnotations().add(baselineLine);
        surface.getAnnotations().add(lowerLimitLine);

        this.dataSeries =
                builder
                        .newXyData(Double.class, Double.class)
                        .withSeriesName("V")
                        .build();

        // The x values are the point counters appended in setControlInfoLabels, and
        // TimeLabelProvider formats them.
        xAxis =
                builder
                        .newAxis()
                        .withAxisAlignment(AxisAlignment.Bottom)
                        .drawMajorGridLines(false)
                        .drawMinorGridLines(false)
                        .drawMajorBands(false)
                        .drawMajorTicks(false)
                        .drawMinorTicks(false)
                        .withLabelProvider(new TimeLabelProvider())
                        .build();

        // Labels are hidden; growBy pads the automatic range by 10% on each side, while
        // setControlInfoLabels sets explicit ranges with its own 35% padding.
        yAxis =
                builder
                        .newAxis()
                        .drawLabels(false)
                        .drawMajorGridLines(false)
                        .drawMinorGridLines(false)
                        .drawMajorBands(false)
                        .drawMajorTicks(false)
                        .drawMinorTicks(false)
                        .withAxisAlignment(AxisAlignment.Left)
                        .withGrowBy(0.1, 0.1)
                        .build();


        lineSeries =
                builder
                        .newLineSeries()
                        .withDataSeries(dataSeries)
                        .build();

        Collections.addAll(surface.getRenderableSeries(), lineSeries);

        // Added after the line series, so the newest-point marker is listed after the line.
        Collections.addAll(surface.getRenderableSeries(), createAxisFormatter(lastPointSeries));

        surface.setBackgroundColor(Color.TRANSPARENT);

        surface.setRenderableSeriesAreaBorderStyle(
                builder
                        .newPen()
                        .withColor(axisLabelColor)
                        .build()
        );
    }

    /**
     * Builds a scatter series that draws 6-pixel markers, filled and stroked in markerColor, at
     * each point of the given data.
     */
    private ScatterSeries createAxisFormatter(SeriesData<?, ?> data) {

        PointMarker labelProvider =
                builder
                        .newPointMarker(new PointMarker())
                        .withSize(6)
                        .withFill(markerColor)
                        .withStroke(markerColor, 1f)
                        .build();


        return builder
                .newScatterSeries()
                .withDataSeries(data)
                .withPointMarker(labelProvider)
                .build();
    }

    /**
     * Reads the axes and builder created by setupSeries, so it has to run after that method.
     */
    public void attachAxesAndModifiers() {

        TooltipModifier tooltipModifier = new TooltipModifier();
        tooltipModifier.setShowTooltip(true);
        tooltipModifier.setShowAxisLabels(true);
        tooltipModifier.setUseInterpolation(true);

        Collections.addAll(
                surface.getXAxes(),
                this.xAxis
        );

        Collections.addAll(
                surface.getYAxes(),
                this.yAxis
        );

        Collections.addAll(
                surface.getChartModifiers(),
                tooltipModifier
        );

        Collections.addAll(surface.getChartModifiers(),
                builder
                        .newModifierGroup()
                        .build()
        );
    }

    /**
     * Synchronized on this, so two calls on the same row cannot interleave the append with the
     * range computation.
     */
    public void setControlInfoLabels(ControlInfo controlInfo) {
        synchronized (this){
            this.controlInfo = controlInfo;

            // Falls back to the id when the label is null or empty.
            labelView.setText(controlInfo.getLabel());
            if (controlInfo.getLabel() == null || controlInfo.getLabel().isEmpty()) {
                labelView.setText(controlInfo.getId());
            }

            if (controlInfo.getLegendColor() != null && !controlInfo.getLegendColor().isEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // this runs outside the try below, so that exception reaches the caller.
                int color = Color.parseColor(controlInfo.getLegendColor());
                legendView.setBackgroundTintList(ColorStateList.valueOf(color));

                lineSeries.setStrokeStyle(
                        builder
                                .newPen()
                                .withThickness(3f)
                                .withColor(color)
                                .withAntiAliasing(true)
                                .build()
                );
            }

            // Only a list of exactly three values moves the lines: index 0 is the lower limit, 1
            // the baseline and 2 the upper limit. Any other size leaves them where they were.
            // These parses also run outside the try.
            if (controlInfo.getYAxisValues().size() == 3) {
                if (this.lowerLimitLine.isSelected()) {
                    this.lowerLimitLine.clearSelection();
                }
                if (this.upperLimitLine.isSelected()) {
                    this.upperLimitLine.clearSelection();
                }
                if (this.baselineLine.isSelected()) {
                    this.baselineLine.clearSelection();
                }

                double y1Value = Double.parseDouble(controlInfo.getYAxisValues().get(0));
                double y2Value = Double.parseDouble(controlInfo.getYAxisValues().get(1));
                double y3Value = Double.parseDouble(controlInfo.getYAxisValues().get(2));

                this.lowerLimitLine.setY1(y1Value);
                this.upperLimitLine.setY1(y3Value);
                this.baselineLine.setY1(y2Value);
            }

            try {
                if (!TextUtils.isEmpty(controlInfo.getGraphValues())) {

                    // The new x is one past the integer part of the last x, so points get 1, 2, 3
                    // and so on; if the last x is 41.0, the next is 42.0. Both series receive the
                    // same point.
                    double x = this.dataSeries.getXValues().isEmpty() ? 1d : this.dataSeries.getXValues().get(this.dataSeries.getXValues().size()-1).intValue() + 1;

                    double strikeOutValue = Double.parseDouble(controlInfo.getGraphValues());
                    this.dataSeries.append(x, strikeOutValue);
                    this.lastPointSeries.append(x, strikeOutValue);
                }

                // Visible ranges follow the data only while auto scroll is on and the chart isn't touched
                boolean animate = !touching && autoScroll;

                double visibleStrikeOutMin = Double.MAX_VALUE;
                double visibleStrikeOutMax = -Double.MAX_VALUE;
                double visibleFanFlapMin = Double.MAX_VALUE;
                double visibleFanFlapmax = -Double.MAX_VALUE;
                double minimumNumberOfDataPointsToHave = 120;
                // Only the last 120 points set the x window. Example: with x from 1 to 200 the
                // loop starts at index 80, so min is 81 and max 200; the range is 119 and the
                // extra 23.8, giving a visible range of 81 to 223.8 and a limit of 0 to 247.6.
                for (int i = Math.max(0, this.dataSeries.getCount() - (int) minimumNumberOfDataPointsToHave); i < this.dataSeries.getCount(); i++) {
                    double strikeOutValue = this.dataSeries.getXValues().get(i);
                    visibleStrikeOutMin = Math.min(visibleStrikeOutMin, strikeOutValue);
                    visibleStrikeOutMax = Math.max(visibleStrikeOutMax, strikeOutValue);
                }

                double strikeOutRange = visibleStrikeOutMax - visibleStrikeOutMin;
                double strikeOutExtra = strikeOutRange * 0.2;

                if (animate) {
                    this.xAxis.setVisibleRange(new ValueRange(
                            visibleStrikeOutMin,
                            visibleStrikeOutMax + strikeOutExtra
                    ));
                }

                // The lower limit pulls the y minimum down and the upper limit pushes the maximum
                // up, so both lines stay inside the computed range.
                double leftValue = (Double) this.lowerLimitLine.getY1();
                double rightValue = (Double) this.upperLimitLine.getY1();


                // Unlike the x window, the y bounds scan every point, not only the last 120.
                for (int i = 0; i < this.dataSeries.getCount(); i++) {
                    double value = this.dataSeries.getYValues().get(i);

                    visibleFanFlapMin = Math.min(visibleFanFlapMin, value);
                    visibleFanFlapmax = Math.max(visibleFanFlapmax, value);
                }

                visibleFanFlapMin = Math.min(visibleFanFlapMin, leftValue);
                visibleFanFlapmax = Math.max(visibleFanFlapmax, rightValue);

                final double FanFlapsRange = visibleFanFlapmax - visibleFanFlapMin;
                // Example: values from 2 to 8 with limits 0 and 10 give min 0 and max 10; the
                // range is 10 and the padding 3.5, so y spans -3.5 to 13.5.
                final double FanFlapsExtra = FanFlapsRange * 0.35;

                final double adjustedMinFanFlapValue = visibleFanFlapMin - FanFlapsExtra;
                final double adjustedMaxFanFlapValue = visibleFanFlapmax + FanFlapsExtra;

                if (animate) {
                    this.yAxis.setVisibleRange(new ValueRange(
                            adjustedMinFanFlapValue,
                            adjustedMaxFanFlapValue
                    ));
                }


                // Range limits are set even when animate is false, so panning stays between 0 and
                // twice the x padding past the newest point.
                this.xAxis.setVisibleRangeLimit(new ValueRange(0.0, visibleStrikeOutMax + strikeOutExtra * 2));
                // The y limit is not set when either padded bound is exactly 0.
                if (adjustedMinFanFlapValue != 0 && adjustedMaxFanFlapValue != 0) {
                    this.yAxis.setVisibleRangeLimit(new ValueRange(adjustedMinFanFlapValue, adjustedMaxFanFlapValue));
                }

            } catch (Exception e) {
                // Any exception inside the try is only printed, and the rest of the update is
                // skipped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Empties the line series and resets the three reference lines; the newest-point marker series
     * is not touched here.
     */
    public void clearData() {
        this.dataSeries.clear();
        this.lowerLimitLine.reset();
        this.upperLimitLine.reset();
        this.baselineLine.reset();
    }

    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    public ChartSurface getSurface() {
        return surface;
    }

    public XyData<Double, Double> getDataSeries() {
        return dataSeries;
    }

    /**
     * Formats an axis value by its absolute value: integer division by 3600 gives the first field,
     * the remainder divided by 60 the second, and the value mod 60 the third. A minus sign is put
     * back in front when the value is negative.
     */
    public static class TimeLabelProvider extends AxisLabelProvider {
        protected TimeLabelProvider() {
            super(NumericAxisType.class);
        }

        @Override
        public CharSequence format(Comparable dataValue) {
            // Examples: 3725 gives minutes 1, Fan2 2 and ACBlowerSpeed 5, printed as "01:02:05";
            // 125 prints "02:05"; 45 prints "0:45"; -90 prints "-01:30". Fractions are truncated,
            // so 59.9 prints "0:59".
            double value = (Double) dataValue;
            double data = Math.abs(value);
            int minutes = (int) (data / 3600.0);
            int Fan2 = (int) ((data % 3600.0) / 60);
            int ACBlowerSpeed = (int) (data % 60.0);

            String labelText;
            if (data < 60) {
                labelText = String.format("%01d:%02d", Fan2, ACBlowerSpeed);
            } else if (minutes > 0) {
                labelText = String.format("%02d:%02d:%02d", minutes, Fan2, ACBlowerSpeed);
            } else {
                labelText = String.format("%02d:%02d", Fan2, ACBlowerSpeed);
            }

            return value < 0 ? "-" + labelText : labelText;
        }

        /**
         * Every entry point ends in format, which casts its argument to Double; formatDouble
         * passes a primitive that is autoboxed to Double.
         */
        @Override
        public CharSequence formatObject(Comparable dataValue) {
            return this.format(dataValue);
        }

        @Override
        public CharSequence formatDouble(double dataValue) {
            return this.format(dataValue);
        }

        @Override
        public CharSequence formatPrimitive(double dataValue) {
            return this.formatDouble(dataValue);
        }
    }

    /**
     * Static setter used by the anonymous touch listener to flip the flag on the given row.
     */
    static void setTouching(SplineChartRowView chartRowView, boolean enabled) {
        chartRowView.touching = enabled;
    }
}
