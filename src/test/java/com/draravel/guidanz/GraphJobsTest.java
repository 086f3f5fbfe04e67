/*
 * Tests the app's graphs under Robolectric by building them from JSON rather than from a live
 * feature. graph() reads a JSON feature graph into GraphChartItems with Jackson, and openGraph()
 * hands it to the N4 graph dialog on a newly built N4 screen. openGraph() then returns the single
 * chart view the dialog put in its full-screen box, and each test casts that view to the chart
 * class its type string leads to. The tests check series, axes, modifiers and annotations, then
 * assertRefusalShows draws the chart. Every openGraph call prepares the device and resets the core
 * before building the screen, so each graph begins from the core's reset state. The last two tests
 * check the mail N4's share builds from a seeded feature page and the PNG that shareCharts writes.
 */
package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesGraphDialog;
import com.draravel.picwrapper.CPortableINSITECore;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import com.draravel.guidanz.ui.uihelper.IxveVio.View.Bar3D;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.DutyCycleChart;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.LineChart;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;
import com.ixvevio.charting3d.modifiers.LegendModifier3D;
import com.ixvevio.charting3d.visuals.axes.NumericAxis3D;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app's graphs: the N4 screen opens its graph dialog with a feature's graph data,
 * the dialog builds the chart of that data's type, and the chart shows the licence refusal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GraphJobsTest {

    /**
     * Axes shared by every graph: four X keys 0 to 3 titled Speed, Y keys 0 and 50 titled Load, Z
     * keys 0 and 5 titled Time, and one annotation labelled Peak at (1, 20). The tests read these
     * titles and the label back from the built charts.
     */
    private static final String AXES = "'X-Axis':{'Title':'Speed','Values':[{'Key':0,'Label':'0'},{'Key':1,'Label':'1'},"
            + "{'Key':2,'Label':'2'},{'Key':3,'Label':'3'}]},"
            + "'Y-Axis':{'Title':'Load','Values':[{'Key':0,'Label':'0'},{'Key':50,'Label':'50'}]},"
            + "'Z-Axis':{'Title':'Time','Values':[{'Key':0,'Label':'0'},{'Key':5,'Label':'5'}]},"
            + "'Annotations':[{'X':1.0,'Y':20.0,'Label':'Peak'}]";

    /** A feature's graph as the core sends it (the N4 screen reads it with the app's JSON mapper). */
    private static GraphChartItems graph(String type, String series) throws Exception {
        // Keys that GraphChartItems has no property for are skipped instead of failing the read,
        // so the JSON only has to carry what the dialog uses.
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(json(type, series), GraphChartItems.class);
    }

    private static String json(String type, String series) {
        // The fragment is written with single quotes and turned into JSON by swapping each one for
        // a double quote: 'Type':'2DLine' becomes "Type":"2DLine". Because every single quote is
        // swapped, no label or name may contain an apostrophe.
        return ("{'Title':'Engine','IsTitleEditable':false,'Type':'" + type + "'," + AXES + ",'DataSeries':[" + series + "]}")
                .replace('\'', '"');
    }

    /** Opens the graph dialog over the N4 screen as its graph buttons do; returns the chart it shows. */
    private static View openGraph(GraphChartItems items) {
        // The device is prepared before the screen is built, because N4's setup needs it in place.
        StartApp.prepareDevice();
        // a fresh core: the session state its data file seeds
        CPortableINSITECore.getInstance().reset();
        // setup() runs create, start and resume, so the fragment manager is ready to commit the
        // dialog's show.
        N4IndividualFeaturesActivity screen = Robolectric.buildActivity(N4IndividualFeaturesActivity.class).setup().get();
        N4IndividualFeaturesGraphDialog dialog = new N4IndividualFeaturesGraphDialog();
        Bundle graphBundle = new Bundle();
        graphBundle.putString("GraphHeader", items.getTitle());
        // The bundle keys are the ones the dialog reads its title and graph from. GraphChartItems
        // travels as a Serializable, so it must stay serializable.
        graphBundle.putSerializable("GraphChartItems", items);
        dialog.setArguments(graphBundle);
        dialog.show(screen.getSupportFragmentManager(), "N4IndividualFeaturesGraphDialog");
        // show() only posts the fragment transaction. Idling the main looper runs it, which gives
        // the dialog its window and its chart before findViewById is called on getDialog().
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup section = dialog.getDialog().findViewById(R.id.graphfullscreen);
        // The full-screen box must hold exactly one child, the chart, or the returned view would
        // not be the graph.
        assertEquals(1, section.getChildCount());
        return section.getChildAt(0);
    }

    /** Draws the chart and looks for the licence refusal's reddish watermark text. */
    private static void assertRefusalShows(View chart) {
        // The chart is measured and laid out at exactly 640 by 480 pixels, because a view with no
        // size draws nothing into the bitmap.
        chart.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 640, 480);
        Bitmap screen = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(screen));
        boolean refusal = false;
        // Only rows 150 to 329, the middle band of the 480-pixel height, are scanned across all
        // 640 columns, and both loops stop at the first matching pixel.
        for (int x = 0; x < 640 && !refusal; x++) {
            for (int y = 150; y < 330 && !refusal; y++) {
                int pixel = screen.getPixel(x, y);
                // A pixel counts when it is not fully transparent and its red exceeds its green by
                // more than 50. For example, red 200 and green 120 counts because 200 > 170, while
                // red 200 and green 160 does not because 200 is not above 210.
                refusal = Color.alpha(pixel) > 0 && Color.red(pixel) > Color.green(pixel) + 50;
            }
        }
        assertTrue(refusal);
    }

    @Test
    public void barGraphHoldsItsStackedSeriesAxesAndAnnotation() throws Exception {
        View view = openGraph(graph("2DBar", "{'Name':'Load','Color':'Blue','Thickness':2.0,"
                + "'Values':[{'X':0.0,'Y':10.0},{'X':1.0,'Y':30.0},{'X':2.0,'Y':20.0}]}"));
        // The type 2DBar makes the dialog build the app's BarChart.
        com.draravel.guidanz.ui.uihelper.IxveVio.View.BarChart chart = (com.draravel.guidanz.ui.uihelper.IxveVio.View.BarChart) view;
        assertEquals(1, chart.getRenderableSeries().size());
        // The bar chart's one renderable series is a stacked collection, and stack.size() counts
        // the columns inside it, one per data series.
        com.ixvevio.charting.visuals.renderableSeries.VerticallyStackedColumnsCollection stack =
                (com.ixvevio.charting.visuals.renderableSeries.VerticallyStackedColumnsCollection) chart.getRenderableSeries().get(0);
        assertEquals(1, stack.size());
        o.XyValueSeries<?, ?> data = (o.XyValueSeries<?, ?>) ((o.StackedColumnRenderableSeries) stack.get(0)).getDataSeries();
        assertEquals(3, data.getCount());
        // Position 1 of the Y values holds 30, the second point of the Load series.
        assertEquals(30d, ((Number) data.getYValues().get(1)).doubleValue(), 0d);
        assertEquals(1, chart.getXAxes().size());
        assertEquals(1, chart.getYAxes().size());
        assertEquals("Speed", ((o.AxisCore) chart.getXAxes().get(0)).getAxisTitle().toString());
        assertEquals("Load", ((o.AxisCore) chart.getYAxes().get(0)).getAxisTitle().toString());
        // legend, zoom-extents, and the full screen's pinch-zoom group
        assertEquals(3, chart.getChartModifiers().size());
        assertEquals(1, chart.getAnnotations().size());
        assertEquals("Peak", ((com.ixvevio.charting.visuals.annotations.TextAnnotation) chart.getAnnotations().get(0)).getText().toString());
        assertRefusalShows(chart);
    }

    /**
     * With two series the stack holds two columns in the order the JSON lists them, so index 1 is
     * Fuel, whose second Y value is 15.
     */
    @Test
    public void barGraphStacksEachOfItsSeriesWithItsOwnValues() throws Exception {
        View view = openGraph(graph("2DBar", "{'Name':'Load','Color':'Blue','Thickness':2.0,"
                + "'Values':[{'X':0.0,'Y':10.0},{'X':1.0,'Y':30.0}]},"
                + "{'Name':'Fuel','Color':'Red','Thickness':2.0,'Values':[{'X':0.0,'Y':5.0},{'X':1.0,'Y':15.0}]}"));
        com.draravel.guidanz.ui.uihelper.IxveVio.View.BarChart chart = (com.draravel.guidanz.ui.uihelper.IxveVio.View.BarChart) view;
        com.ixvevio.charting.visuals.renderableSeries.VerticallyStackedColumnsCollection stack =
                (com.ixvevio.charting.visuals.renderableSeries.VerticallyStackedColumnsCollection) chart.getRenderableSeries().get(0);
        assertEquals(2, stack.size());
        o.XyValueSeries<?, ?> fuel = (o.XyValueSeries<?, ?>) ((o.StackedColumnRenderableSeries) stack.get(1)).getDataSeries();
        assertEquals(15d, ((Number) fuel.getYValues().get(1)).doubleValue(), 0d);
    }

    @Test
    public void barGraphLabelsItsAxesFromTheFirstValue() throws Exception {
        View chart = openGraph(graph("2DBar", "{'Name':'Load','Color':'Blue','Thickness':2.0,'Values':[{'X':0.0,'Y':10.0}]}"));
        // formatLabel(0) yields "0", the Label that AXES gives key 0 on both the X and Y axes.
        assertEquals("0", ((o.AxisCore) ((o.ChartView) chart).getXAxes().get(0)).formatLabel(0d).toString());
        assertEquals("0", ((o.AxisCore) ((o.ChartView) chart).getYAxes().get(0)).formatLabel(0d).toString());
    }

    @Test
    public void dutyCycleGraphLabelsItsAxesFromTheFirstValue() throws Exception {
        // This is the same label check for the duty-cycle chart, fed one horizontal series, a
        // torque series and a second horizontal series.
        DutyCycleChart chart = (DutyCycleChart) openGraph(graph("DutyCycleMonitorChart",
                "{'Name':'Horizontal','Thickness':2.0,'Values':[{'X':0.0,'Y':40.0},{'X':3.0,'Y':40.0}]},"
                + "{'Name':'Torque','Thickness':3.0,'Values':[{'X':0.0,'Y':10.0},{'X':1.0,'Y':35.0}]},"
                + "{'Name':'Horizontal','Thickness':1.0,'Values':[{'X':0.0,'Y':20.0},{'X':3.0,'Y':20.0}]}"));
        assertEquals("0", ((o.AxisCore) chart.getXAxes().get(0)).formatLabel(0d).toString());
        assertEquals("0", ((o.AxisCore) chart.getYAxes().get(0)).formatLabel(0d).toString());
    }

    @Test
    public void lineGraphHoldsItsSeriesAndAxes() throws Exception {
        LineChart chart = (LineChart) openGraph(graph("2DLine", "{'Name':'Load','Color':'Red','Thickness':2.0,"
                + "'Values':[{'X':0.0,'Y':10.0},{'X':1.0,'Y':30.0},{'X':2.0,'Y':20.0}]}"));
        assertEquals(1, chart.getRenderableSeries().size());
        // The single renderable series of a 2DLine graph is a LineRenderSeries, and its data keeps
        // the three points in order, so index 2 is Y 20.
        o.XyValueSeries<?, ?> data = (o.XyValueSeries<?, ?>) ((com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries) chart.getRenderableSeries().get(0)).getDataSeries();
        assertEquals(3, data.getCount());
        assertEquals(20d, ((Number) data.getYValues().get(2)).doubleValue(), 0d);
        assertEquals(1, chart.getXAxes().size());
        assertEquals(1, chart.getYAxes().size());
        assertEquals("Speed", ((o.AxisCore) chart.getXAxes().get(0)).getAxisTitle().toString());
        // tooltip, zoom-extents, the builder's group and the full screen's pan and zoom group
        assertEquals(4, chart.getChartModifiers().size());
        assertRefusalShows(chart);
    }

    @Test
    public void greenLineIsDrawnInGreen() throws Exception {
        LineChart chart = (LineChart) openGraph(graph("2DLine", "{'Name':'Load','Color':'Green','Thickness':2.0,"
                + "'Values':[{'X':0.0,'Y':10.0},{'X':1.0,'Y':30.0}]}"));
        com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries line =
                (com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries) chart.getRenderableSeries().get(0);
        // The colour name Green must resolve to Color.GREEN exactly, so the stroke style's colour
        // is compared as an int.
        assertEquals(Color.GREEN, line.getStrokeStyle().color);
    }

    @Test
    public void dutyCycleGraphHoldsItsLinesAxesAndAnnotation() throws Exception {
        DutyCycleChart chart = (DutyCycleChart) openGraph(graph("DutyCycleMonitorChart",
                "{'Name':'Horizontal','Thickness':2.0,'Values':[{'X':0.0,'Y':40.0},{'X':3.0,'Y':40.0}]},"
                + "{'Name':'Torque','Thickness':3.0,'Values':[{'X':0.0,'Y':10.0},{'X':1.0,'Y':35.0},{'X':2.0,'Y':25.0}]},"
                + "{'Name':'Horizontal','Thickness':1.0,'Values':[{'X':0.0,'Y':20.0},{'X':3.0,'Y':20.0}]},"
                + "{'Name':'Merge','Thickness':4.0,'Values':[{'X':1.0,'Y':35.0},{'X':2.0,'Y':25.0}]}"));
        // one line per x value and per horizontal series, the torque line, the first horizontal and
        // the torque line restyled again, and one point series per merge point
        assertEquals(4 + 2 + 1 + 2 + 2, chart.getRenderableSeries().size());
        // Index 2 holds a series with three points and 35 at position 1. That matches only Torque,
        // not a two-point horizontal or merge series.
        o.XyValueSeries<?, ?> torque = (o.XyValueSeries<?, ?>) ((com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries) chart.getRenderableSeries().get(2)).getDataSeries();
        assertEquals(3, torque.getCount());
        assertEquals(35d, ((Number) torque.getYValues().get(1)).doubleValue(), 0d);
        assertEquals(1, chart.getXAxes().size());
        assertEquals(1, chart.getYAxes().size());
        assertEquals("Load", ((o.AxisCore) chart.getYAxes().get(0)).getAxisTitle().toString());
        assertEquals(1, chart.getAnnotations().size());
        assertEquals("Peak", ((TextAnnotation) chart.getAnnotations().get(0)).getText().toString());
        assertRefusalShows(chart);
    }

    @Test
    public void threeDimensionalGraphHoldsItsSeriesAxesAndLegend() throws Exception {
        // BarChart3D builds the app's Bar3D, whose points carry a Z value as well as X and Y.
        Bar3D chart = (Bar3D) openGraph(graph("BarChart3D", "{'Name':'Load','Thickness':2.0,"
                + "'Values':[{'X':0.0,'Y':10.0,'Z':0.0},{'X':1.0,'Y':30.0,'Z':5.0}]}"));
        assertEquals(1, chart.getRenderableSeries().size());
        assertEquals("Speed", ((NumericAxis3D) chart.getXAxis()).getAxisTitle());
        assertEquals("Load", ((NumericAxis3D) chart.getYAxis()).getAxisTitle());
        assertEquals("Time", ((NumericAxis3D) chart.getZAxis()).getAxisTitle());
        // The first chart modifier is the 3D legend, which shows one text row per series, here the
        // single series named Load.
        LegendModifier3D legend = (LegendModifier3D) chart.getChartModifiers().get(0);
        assertEquals(1, legend.getLegend().getChildCount());
        assertEquals("Load", ((TextView) legend.getLegend().getChildAt(0)).getText().toString());
        assertRefusalShows(chart);
    }

    /**
     * N4 as N1's row opens it on a feature whose page holds a line graph: the page is put back on the window once the
     * licence refusal covers it (N4 adds its charts to boxes it looks up on the window, so it is started as setup()
     * starts it, the page back before visible() lets the core's answers land); the menu's share, which the refusal
     * hides, mails the page's values with the chart's picture.
     */
    @Test
    public void featureReportIsMailedWithThePageAndItsChart() throws Exception {
        // The device, a fresh core marked connected, and the PIC flag are set before N4 starts, so
        // N4's requests to the core get answers.
        StartApp.prepareDevice();
        ObjectNode state = StartApp.freshCore();
        StartApp.connected(state);
        MainApplication.setPICInitialised(true);
        ((ObjectNode) state.path("SpecialFeatures").get(0).path("Page").path("FeatureSections").path("GraphChartSection"))
                .set("GraphChartItems", new ObjectMapper().readTree("[" + json("2DLine", "{'Name':'Load','Color':'Red','Thickness':2.0,"
                + "'Values':[{'X':0.0,'Y':10.0},{'X':1.0,'Y':30.0}]}") + "]"));
        // the app's folder on shared storage, where N4 writes its charts' pictures
        new File(Environment.getExternalStorageDirectory(), "Android/data/com.draravel.guidanz").mkdirs();
        // The FeatureId and SpecialFeatureName extras pick the feature N4 asks the core for. The
        // lifecycle is stepped by hand so that visible() can come after the page is back.
        ActivityController<N4IndividualFeaturesActivity> start = Robolectric.buildActivity(N4IndividualFeaturesActivity.class,
                new Intent().putExtra("FeatureId", "ENGINEPROTECTION").putExtra("SpecialFeatureName", "Engine Protection"))
                .create().start().postCreate(null).resume();
        N4IndividualFeaturesActivity screen = start.get();
        View page = StartApp.pageBackOnTheWindow(screen);
        start.visible();
        // The core's answers land asynchronously, so the test polls until N4 has put a chart into
        // the page's 2DLine box.
        assertTrue(StartApp.await(() -> ((ViewGroup) page.findViewById(R.id.chart_layout2DLine)).getChildCount() > 0));

        // The mail is taken through the menu's share, using the same helper the shell tests use.
        Intent mail = ShellJobsTest.mailFromTheMenusShare(screen);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        // The subject and body come from the fresh core's data for this feature. The assertion
        // messages print the actual strings when a check fails.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("EQ-0001"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Coolant temperature: 2 events"));
        // Each attached picture is a Uri that is opened through the content resolver and decoded.
        // Every one must be 1280 pixels wide, the width of the chart pictures N4 writes.
        List<Uri> pictures = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(!pictures.isEmpty());
        for (Uri picture : pictures) {
            try (InputStream in = screen.getContentResolver().openInputStream(picture)) {
                assertEquals(1280, BitmapFactory.decodeStream(in).getWidth());
            }
        }
    }

    @Test
    public void sharedChartIsExportedAsAnImage() throws Exception {
        LineChart chart = (LineChart) openGraph(graph("2DLine", "{'Name':'Load','Color':'Red','Thickness':2.0,"
                + "'Values':[{'X':0.0,'Y':10.0},{'X':1.0,'Y':30.0}]}"));
        // The chart's context is the N4 screen that openGraph built, and shareCharts is called on
        // that screen.
        N4IndividualFeaturesActivity screen = (N4IndividualFeaturesActivity) chart.getContext();
        // This is the path the test expects shareCharts to write to: the package's folder under
        // Android/data on external storage. Its parent folders are made first, or the write has no
        // folder to go into.
        File png = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + screen.getPackageName(), "Engine.png");
        png.getParentFile().mkdirs();
        screen.shareCharts(chart, "Engine.png");
        byte[] bytes = java.nio.file.Files.readAllBytes(png.toPath());
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The test checks the exported picture is 1280 by 1024. That width matches the mailed
        // pictures, even though this chart was never measured.
        assertEquals(1280, image.getWidth());
        assertEquals(1024, image.getHeight());
    }
}
