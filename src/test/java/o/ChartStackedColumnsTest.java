package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixvevio.charting.visuals.renderableSeries.VerticallyStackedColumnsCollection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Column series stacked in one collection (the 2D bar chart's series): each column stands on the
 * one below it, positive and negative values stack apart, the Y range is the stack's, and without
 * a licence the collection draws nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ChartStackedColumnsTest {

    @Test
    public void columnsStackOnEachOtherAndDrawNothingWithoutALicence() {
        DoubleAxis yAxis = new DoubleAxis(RuntimeEnvironment.getApplication());
        StackedColumnRenderableSeries lower = columns(5d, -2d);
        StackedColumnRenderableSeries upper = columns(3d, 4d);
        VerticallyStackedColumnsCollection stack = new VerticallyStackedColumnsCollection();
        stack.add(lower);
        stack.add(upper);
        Cache assets = onAChart(stack, yAxis);

        assertEquals(-2d, stack.getRenderedDataType().getMinAsDouble(), 0d);
        assertEquals(8d, stack.getRenderedDataType().getMaxAsDouble(), 0d);

        CoordinateCalculator y = yAxis.getCurrentCoordinateCalculator();
        // At x = 0 the upper column runs from 5 to 8; at x = 1 it runs from 0 to 4, beside the
        // lower column's 0 to -2.
        assertEquals(y.getCoordinate(5d), upper.baseCoords.get(0), 1e-3);
        assertEquals(y.getCoordinate(8d), upper.getKeySerializer().yCoords.get(0), 1e-3);
        assertEquals(y.getCoordinate(0d), upper.baseCoords.get(1), 1e-3);
        assertEquals(y.getCoordinate(-2d), lower.getKeySerializer().yCoords.get(1), 1e-3);

        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        CanvasDrawer drawer = new CanvasDrawer();
        drawer.init(new Canvas(bitmap), 400, 300);
        stack.draw(drawer, assets);

        int[] pixels = new int[400 * 300];
        bitmap.getPixels(pixels, 0, 400, 0, 0, 400, 300);
        assertArrayEquals(new int[400 * 300], pixels);
    }

    @Test
    public void percentStackingLeavesAllZeroPointsAtZero() {
        DoubleAxis yAxis = new DoubleAxis(RuntimeEnvironment.getApplication());
        StackedColumnRenderableSeries lower = columns(5d, 0d);
        StackedColumnRenderableSeries upper = columns(3d, 0d);
        VerticallyStackedColumnsCollection stack = new VerticallyStackedColumnsCollection();
        stack.add(lower);
        stack.add(upper);
        stack.setDirty(true);
        onAChart(stack, yAxis);

        // At x = 0 the upper column runs from 62.5 to 100 percent; at x = 1, where both are zero,
        // it stays at 0.
        CoordinateCalculator y = yAxis.getCurrentCoordinateCalculator();
        assertEquals(y.getCoordinate(62.5d), upper.baseCoords.get(0), 1e-3);
        assertEquals(y.getCoordinate(0d), upper.baseCoords.get(1), 1e-3);
        assertEquals(y.getCoordinate(0d), upper.getKeySerializer().yCoords.get(1), 1e-3);
    }

    /** Puts the stack on a 400 x 300 chart zoomed to its data and binds it to the axes; returns the axes' assets. */
    private static Cache onAChart(VerticallyStackedColumnsCollection stack, DoubleAxis yAxis) {
        ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
        DoubleAxis xAxis = new DoubleAxis(RuntimeEnvironment.getApplication());
        chart.getXAxes().add(xAxis);
        chart.getYAxes().add(yAxis);
        chart.getRenderableSeries().add(stack);
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        chart.zoomExtents();
        xAxis.layout(0, 260, 400, 300);
        yAxis.layout(0, 0, 40, 260);
        Cache assets = new Cache();
        xAxis.bind(assets, new ValidationLog(false));
        yAxis.bind(assets, new ValidationLog(false));
        stack.bindAxes(xAxis, yAxis, new ValidationLog(false));
        return assets;
    }

    private static StackedColumnRenderableSeries columns(double first, double second) {
        XyValueSeries<Double, Double> data = new XyValueSeries<>(Double.class, Double.class);
        data.append(0d, first);
        data.append(1d, second);
        StackedColumnRenderableSeries series = new StackedColumnRenderableSeries();
        series.setDataSeries(data);
        return series;
    }
}
