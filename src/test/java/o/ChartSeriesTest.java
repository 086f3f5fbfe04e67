/*
 * Four Robolectric tests share one setup, buildChart. It puts a LineRenderSeries over five points
 * (x from 0 to 4, y from 10 to 30) on a ChartView with one X and one Y DoubleAxis, and lays the
 * view out at 400 by 300. Each test calls buildChart first. It then zooms, sends MotionEvents
 * straight to onTouchEvent, or binds the axes and series by hand, before checking the ranges or
 * pixels. The double-tap test also idles the main looper for two seconds before its check.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries;
import com.ixvevio.drawing.common.SolidPenStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A line series on a chart surface with its two axes: the axes zoom to its data, it is prepared in
 * pixels for drawing, and without a licence it draws nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ChartSeriesTest {

    /**
     * These fields are assigned afresh by buildChart, so each test must call it before reading
     * them.
     */
    private ChartView chart;
    private DoubleAxis xAxis;
    private DoubleAxis yAxis;
    private LineRenderSeries series;

    private void buildChart() {
        chart = new ChartView(RuntimeEnvironment.getApplication());
        xAxis = new DoubleAxis(RuntimeEnvironment.getApplication());
        yAxis = new DoubleAxis(RuntimeEnvironment.getApplication());
        // The points are y = 10 + 5i for i from 0 to 4: (0,10), (1,15), (2,20), (3,25) and (4,30).
        XyValueSeries<Double, Double> data = new XyValueSeries<>(Double.class, Double.class);
        for (int i = 0; i <= 4; i++) {
            data.append((double) i, 10d + 5 * i);
        }
        series = new LineRenderSeries();
        series.setDataSeries(data);
        series.setStrokeStyle(new SolidPenStyle(Color.RED, false, 4f, null));
        chart.getXAxes().add(xAxis);
        chart.getYAxes().add(yAxis);
        chart.getRenderableSeries().add(series);
        // Measuring with EXACTLY specs fixes the view at 400 by 300 before layout assigns those
        // bounds.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
    }

    @Test
    public void theAxesZoomToTheSeriesData() {
        buildChart();
        // asNullNode on the series returns the chart that the series was added to.
        assertSame(chart, series.asNullNode());
        assertTrue(series.isAttached());

        // After zoomExtents, the X range matches the keys (0 to 4) and the Y range matches the
        // values (10 to 30).
        chart.zoomExtents();

        assertEquals(0d, xAxis.getVisibleRange().getMinAsDouble(), 0d);
        assertEquals(4d, xAxis.getVisibleRange().getMaxAsDouble(), 0d);
        assertEquals(10d, yAxis.getVisibleRange().getMinAsDouble(), 0d);
        assertEquals(30d, yAxis.getVisibleRange().getMaxAsDouble(), 0d);
    }

    @Test
    public void aDoubleTapZoomsToTheData() {
        buildChart();
        chart.getChartModifiers().add(new com.ixvevio.charting.modifiers.ZoomExtentsModifier());
        // The X range is moved to 100 to 200, far from the data, so the check can show that the
        // taps brought back 0 to 4.
        xAxis.setVisibleRange(new com.ixvevio.data.model.DoubleRange(100d, 200d));

        long time = android.os.SystemClock.uptimeMillis();
        for (int tap = 0; tap < 2; tap++) {
            // Two down and up pairs at the same point, 100 ms apart with each press held 20 ms,
            // make up the double tap; all the events share the down time `time`.
            chart.onTouchEvent(android.view.MotionEvent.obtain(time, time + tap * 100, android.view.MotionEvent.ACTION_DOWN, 200, 150, 0));
            chart.onTouchEvent(android.view.MotionEvent.obtain(time, time + tap * 100 + 20, android.view.MotionEvent.ACTION_UP, 200, 150, 0));
        }
        // Idling the main looper for two seconds lets work posted by the touch handling run before
        // the ranges are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(0d, xAxis.getVisibleRange().getMinAsDouble(), 1e-9);
        assertEquals(4d, xAxis.getVisibleRange().getMaxAsDouble(), 1e-9);
    }

    @Test
    public void aDragPansAHorizontalYAxisWithTheFinger() {
        buildChart();
        // With orientation 1 and the layouts below, the X axis becomes 40 wide by 300 tall and the
        // Y axis 400 wide by 40 tall, the horizontal Y axis that the drag acts on.
        xAxis.setAxisOrientation(1);
        chart.getChartModifiers().add(new PanModifier());
        chart.zoomExtents();
        xAxis.layout(0, 0, 40, 300);
        yAxis.layout(0, 0, 400, 40);
        Cache assets = new Cache();
        xAxis.bind(assets, new ValidationLog(false));
        yAxis.bind(assets, new ValidationLog(false));

        // Dragging 100 of the Y axis's 400 pixels to the right moves its range 5 of 20 down.
        long time = android.os.SystemClock.uptimeMillis();
        chart.onTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 100, 150, 0));
        chart.onTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_MOVE, 200, 150, 0));

        // After zoomExtents the Y range is 10 to 30, a span of 20; 100 of 400 pixels is a quarter,
        // or 5 units, so the range moves from 10 to 30 down to 5 to 25.
        assertEquals(5d, yAxis.getVisibleRange().getMinAsDouble(), 1e-9);
        assertEquals(25d, yAxis.getVisibleRange().getMaxAsDouble(), 1e-9);
    }

    @Test
    public void thePreparedSeriesDrawsNothingWithoutALicence() {
        buildChart();
        chart.zoomExtents();
        // The X axis takes the bottom 40-pixel strip, and the Y axis takes the left 40 pixels of
        // the 260 above it.
        xAxis.layout(0, 260, 400, 300);
        yAxis.layout(0, 0, 40, 260);
        Cache assets = new Cache();
        xAxis.bind(assets, new ValidationLog(false));
        yAxis.bind(assets, new ValidationLog(false));
        // After bindAxes, the series' key serializer holds one x coordinate per data point, five
        // here.
        series.bindAxes(xAxis, yAxis, new ValidationLog(false));
        assertEquals(5, series.getKeySerializer().xCoords.size());

        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        CanvasDrawer drawer = new CanvasDrawer();
        drawer.init(new Canvas(bitmap), 400, 300);
        // Only draw is called on the series, and the all-zero check below means that call left
        // every pixel of the 400 by 300 bitmap at zero.
        series.draw(drawer, assets);

        int[] pixels = new int[400 * 300];
        bitmap.getPixels(pixels, 0, 400, 0, 0, 400, 300);
        assertArrayEquals(new int[400 * 300], pixels);
    }
}
